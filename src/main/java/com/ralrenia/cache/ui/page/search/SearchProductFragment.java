/*
 * Shows producers for the keyword: the adapter binds title, icon and a follow label, and request
 * fetches a page of the keyword's results. Row taps go to TaggedCallback kind 4 and follow taps to
 * ProductFollowClickListener. FollowProductCallback applies a follow change to the row only after
 * the server accepts it, and then posts it on EventBus.
 */
package com.ralrenia.cache.ui.page.search;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.player.app.R;
import com.ralrenia.cache.bean.BaseEntity;
import com.ralrenia.cache.bean.ListEntity;
import com.ralrenia.cache.bean.ProductFollowEvent;
import com.ralrenia.cache.bean.ProductData;
import com.ralrenia.cache.utils.ToastUtils2;

import org.greenrobot.eventbus.EventBus;

import api.ApiCallback;
import api.ApiService2;
import app.callback.TaggedCallback;
import io.reactivex.Observable;
import search.ProductFollowClickListener;

/** The producers matching the search keyword; a row opens the producer, its follow button follows it. */
public final class SearchProductFragment extends SearchListFragment<ProductData> {


    @Override
    protected BaseQuickAdapter<ProductData, BaseViewHolder> createAdapter() {
        BaseQuickAdapter<ProductData, BaseViewHolder> productAdapter = new BaseQuickAdapter<ProductData, BaseViewHolder>(R.layout.item_product) {
            @Override
            protected void convert(BaseViewHolder helper, ProductData item) {
                // is_subscrib 1 shows "已关注"; any other value shows "+ 关注". Taps on tv_follow go to
                // the child click listener, not the row listener.
                helper.setText(R.id.tv_name, item.getTitle())
                        .setText(R.id.tv_follow, item.getIs_subscrib() == 1 ? "已关注" : "+ 关注")
                        .addOnClickListener(R.id.tv_follow);
                ImageView icon = helper.getView(R.id.iv_icon);
                Glide.with(icon).load(item.getIcon()).into(icon);
            }
        };
        productAdapter.setOnItemClickListener(new TaggedCallback(4, this));
        productAdapter.setOnItemChildClickListener(new ProductFollowClickListener(this));
        return productAdapter;
    }

    @Override
    protected Observable<BaseEntity<ListEntity<ProductData>>> request(int page) {
        // keyword comes from SearchListFragment; page is supplied by the paging base.
        return ApiService2.getInstance().getSearchProductList(keyword, page);
    }

    /** Result of a follow tap: flips the producer's follow state and count, redraws its row and tells other pages. */
    public static final class FollowProductCallback extends ApiCallback<Object> {
        /**
         * Mutated in place; the redraw shows the change only if this is the item at position in
         * the adapter.
         */
        private final ProductData product;
        private final SearchProductFragment fragment;
        private final int position;

        public FollowProductCallback(ProductData product, SearchProductFragment fragment, int position, Activity activity) {
            super(activity, true);
            this.product = product;
            this.fragment = fragment;
            this.position = position;
        }

        @Override
        public void onHandleSuccess(Object data) {
            // Only 1 counts as followed: from 1 with 10 followers the state becomes 0 and the
            // count 9; from 0 with 10 it becomes 1 and 11.
            int state = product.getIs_subscrib() == 1 ? 0 : 1;
            product.setIs_subscrib(state);
            product.setSubscribs(product.getSubscribs() + (state == 1 ? 1 : -1));
            fragment.adapter.notifyItemChanged(position);
            ToastUtils2.show(fragment.getContext(), state == 1 ? "关注成功" : "已取消关注");
            // The event carries the producer id, the new state and this class's name as sender.
            EventBus.getDefault().post(new ProductFollowEvent(product.getId(), state, SearchProductFragment.class.getName()));
        }
    }
}
