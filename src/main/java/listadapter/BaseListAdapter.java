/*
 * Adapter base whose subclasses fill rows in convert with a typed ListViewHolder instead of an
 * AppViewHolder.
 */
package listadapter;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import app.adapter.AppQuickAdapter;
import app.adapter.AppViewHolder;

/** An AppQuickAdapter whose rows are ListViewHolders, bound in convert. */
public abstract class BaseListAdapter extends AppQuickAdapter {

    public BaseListAdapter(FragmentActivity activity, List<Object> data, int layoutResId) {
        super(activity, data, layoutResId);
    }

    public abstract void convert(ListViewHolder holder, Object item, int position);

    @Override
    public void bindItem(AppViewHolder holder, Object item, int position) {
        // The cast holds as long as every holder comes from createBaseViewHolder below, which only
        // makes ListViewHolders.
        convert((ListViewHolder) holder, item, position);
    }

    @Override
    protected AppViewHolder createBaseViewHolder(View view) {
        return new ListViewHolder(view);
    }
}
