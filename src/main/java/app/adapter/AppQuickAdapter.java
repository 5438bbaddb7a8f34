package app.adapter;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/** The app's list adapter: rows of one layout, bound by position in bindItem. */
public abstract class AppQuickAdapter extends BaseQuickAdapter<Object, AppViewHolder> {

    private RecyclerView recyclerView;

    public AppQuickAdapter(FragmentActivity activity, List<Object> data, int layoutResId) {
        super(layoutResId, data);
    }

    public abstract void bindItem(AppViewHolder holder, Object item, int position);

    @Override
    protected void convert(AppViewHolder holder, Object item) {
        bindItem(holder, item, holder.getLayoutPosition());
    }

    @Override
    protected AppViewHolder createBaseViewHolder(View view) {
        return new AppViewHolder(view);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    /** The holder now showing position, or null when that row is not laid out. */
    public AppViewHolder findHolder(int position) {
        return recyclerView == null ? null : (AppViewHolder) recyclerView.findViewHolderForLayoutPosition(position);
    }
}
