/*
 * Handles taps inside rows of the star match list in the search star fragment. A tap on the row
 * itself opens the star detail route with the star's id and avatar. A tap on the action button
 * sends a follow request for the star on an I/O thread and delivers the result on the main thread
 * to StarSubscribeCallback, which flips the row's subscription state.
 */
package search;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralrenia.cache.PlayerApplication;
import com.ralrenia.cache.adapter.StarMatchKeywordsAdapter;
import com.ralrenia.cache.bean.BaseEntity;
import com.ralrenia.cache.ui.page.search.SearchStarFragment;
import com.player.app.R;

import api.ApiService2;
import crypto.CryptoUtil;
import app.util.MiscUtils;

public final class StarMatchClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    public final StarMatchKeywordsAdapter adapter;
    public final SearchStarFragment fragment;

    public StarMatchClickListener(StarMatchKeywordsAdapter starMatchKeywordsAdapter, SearchStarFragment searchStarFragment) {
        this.adapter = starMatchKeywordsAdapter;
        this.fragment = searchStarFragment;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        StarMatchKeywordsAdapter starMatchKeywordsAdapter = this.adapter;
        SearchStarFragment searchStarFragment = this.fragment;
        // Taps that CryptoUtil.isFastClick reports as too quick are dropped before any view id is
        // checked, so both branches are guarded.
        if(CryptoUtil.isFastClick()) {
            return;
        }
        if(view.getId() == R.id.rootView) {
            // The id and avatar are read from the adapter's stars list at the tapped position and
            // passed as route extras.
            MiscUtils.navigateTo("/star/starDetail", "id", starMatchKeywordsAdapter.stars.get(position).getId(), "avatar", starMatchKeywordsAdapter.stars.get(position).getAvatar());
        } else if(view.getId() == R.id.btnAction) {
            // Only the follow button needs a login; opening the detail page does not.
            if(PlayerApplication.instance.isNotLogin()) {
                MiscUtils.navigateTo("/app/login");
                return;
            }
            io.reactivex.Observable<BaseEntity<Object>> subscribe = ApiService2.getInstance()
                    .followStar(searchStarFragment.starList.get(position).getId());
            io.reactivex.Observable observable = subscribe.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).compose(searchStarFragment.bindToLifecycle());
            FragmentActivity activity = searchStarFragment.getActivity();
            observable.subscribe(new StarSubscribeCallback(searchStarFragment, position, activity));
        }
    }
}
