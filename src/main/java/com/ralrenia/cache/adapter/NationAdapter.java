/*
 * Adapter over the public nations list; whoever replaces that list must notify the adapter itself,
 * while taps keep one nation checked and notify here.
 */
package com.ralrenia.cache.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.player.app.R;
import com.ralrenia.cache.bean.Nation;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** Nation filter chips; a tap checks that nation alone and hands it to the listener. */
public final class NationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<Nation> nations = new ArrayList<>();
    public final Consumer<Nation> listener;

    public NationAdapter(Consumer<Nation> listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tag, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Nation nation = nations.get(position);
        TextView tag = holder.itemView.findViewById(R.id.tv_tag);
        tag.setText(nation.getTitle());
        tag.setSelected(nation.isCheck());
        // The listener is set again on every bind so it captures the nation now at this row.
        tag.setOnClickListener((View v) -> {
            for (Nation n : nations) {
                // Every nation is unchecked except the tapped one, compared by reference, not by
                // content.
                n.setCheck(n == nation);
            }
            // A full refresh redraws the previously checked chip too, before the listener hears of
            // the new choice.
            notifyDataSetChanged();
            listener.accept(nation);
        });
    }

    @Override
    public int getItemCount() {
        return nations.size();
    }
}
