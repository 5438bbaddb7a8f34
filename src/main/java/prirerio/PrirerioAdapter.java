/*
 * Binds each PrirerioBean row: the initial image goes into the cover and the finished image into
 * the icon, both with the head drawable as placeholder. It also sets the name, picks a highlighted
 * foreground for the selected position, and attaches a click handler holding this adapter, the
 * position and the bean.
 */
package prirerio;

import kotlin.jvm.internal.Intrinsics;
import com.ralrenia.cache.bean.PrirerioBean;
import com.player.app.R;

import listadapter.ItemClickHandler;

public final class PrirerioAdapter extends listadapter.BaseListAdapter {
    /**
     * The default click action does nothing beyond a null check, until a caller replaces it.
     */
    public kotlin.jvm.functions.Function1<? super PrirerioBean, kotlin.Unit> onItemClick = PrirerioItemClickLambda.INSTANCE;
    /**
     * This starts at 0, so the first row is highlighted until it changes. A change shows on a row
     * only when that row is bound again.
     */
    public int selectedPosition;

    public PrirerioAdapter(androidx.fragment.app.FragmentActivity fragmentActivity) {
        super(fragmentActivity, null, R.layout.item_prirerio);
    }

    @Override
    public final void convert(listadapter.ListViewHolder holder, Object item, int position) {
        PrirerioBean bean = (PrirerioBean) item;

        Intrinsics.checkNotNullParameter(holder, "holder");

        Intrinsics.checkNotNullParameter(bean, "item");

        holder.loadImage(R.id.iv_cover, R.drawable.ic_head_l, 60, bean.getInitImage());

        holder.loadImage(R.id.iv_icon, R.drawable.ic_head_l, 60, bean.getFinishImage());

        holder.setText(R.id.tv_name, bean.getName());

        holder.setImageResource(R.id.iv_fore, this.selectedPosition == position ? R.drawable.ai_prirerio_item_fore : R.drawable.app_prirerio_fore_bg);

        holder.setOnClickListener(new ItemClickHandler(this, position, bean));
    }
}
