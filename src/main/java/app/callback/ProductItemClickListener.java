package app.callback;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralrenia.cache.bean.Movies;
import com.ralrenia.cache.ui.fragment.ProductDetailListFragment;

import app.util.MiscUtils;

/** Movie tap in a producer's movie grid (kind 1, the only one built): opens that movie's player page. */
public final class ProductItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final ProductDetailListFragment fragment;

    public ProductItemClickListener(int kind, ProductDetailListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Movies movie = (Movies) fragment.adapter.getItem(position);
        MiscUtils.navigateTo("/movie/player", "movieId", movie.getId());
    }
}
