/*
 * Binds each tag string to tv_tag in item_tag rows; a tap removes that tag from the adapter's
 * list.
 */
package tags;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.player.app.R;

/** The tags chosen for an AI drawing; a tap removes one. */
public final class SelectTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SelectTagAdapter() {
        super(R.layout.item_tag);
        setOnItemClickListener((adapter, view, position) -> {
            // Removing shifts the later tags down, so the whole list is redrawn.
            getData().remove(position);
            notifyDataSetChanged();
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_tag, item);
    }
}
