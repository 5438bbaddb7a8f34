/*
 * Generic page adapter: getItemCount reports the list's size, each new holder inflates layoutId,
 * and each position's element is passed to the subclass's bindItem.
 */
package banner;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Pages of a banner (a ViewPager2 adapter): one item layout per entry, bound by bindItem.
 */
public abstract class BannerAdapter<T> extends RecyclerView.Adapter<BannerViewHolder> {

    /**
     * The list is kept by reference, so changes to it show only after a notify call.
     */
    public final List<T> list;
    private final int layoutId;

    public BannerAdapter(List<T> list, int layoutId) {
        this.list = list;
        this.layoutId = layoutId;
    }

    public abstract void bindItem(BannerViewHolder holder, T item);

    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false, so the pager adds the view itself while the parent still supplies
        // layout params.
        return new BannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BannerViewHolder holder, int position) {
        // position stays below list.size() only while the list matches the last reported count.
        bindItem(holder, list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
