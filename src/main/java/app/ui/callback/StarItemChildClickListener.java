/*
 * Handles taps on child views of a star list row, ignoring a tap whenever CryptoUtil.isFastClick
 * returns true. A tap on the row root opens the star detail route with that star's id and avatar.
 * A tap on the action button sends a user who is not logged in to the login route. Otherwise it
 * sends a follow request for that star and passes the result, with the row position, to
 * StarSubscribeCallback.
 */
package app.ui.callback;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import api.ApiClient;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralrenia.cache.PlayerApplication;
import com.ralrenia.cache.adapter.StarListAdapter;
import com.ralrenia.cache.bean.BaseEntity;
import com.ralrenia.cache.bean.Star;
import com.ralrenia.cache.ui.fragment.StarListFragment;
import com.player.app.R;

import app.util.MiscUtils;

import crypto.CryptoUtil;

import java.util.List;

public final class StarItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final StarListAdapter adapter;
    public final StarListFragment fragment;

    public StarItemChildClickListener(StarListAdapter adapter, StarListFragment fragment) {
        this.adapter = adapter;
        this.fragment = fragment;
    }

    @Override public final void onItemChildClick(
            BaseQuickAdapter adapter, View view, int i) {
        StarListAdapter starAdapter = this.adapter;
        StarListFragment starFragment = this.fragment;
        // Both checks throw NullPointerException if the constructor was given a null adapter or
        // fragment.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(starAdapter, "$this_apply");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(starFragment, "this$0");
        if (CryptoUtil.isFastClick()) {
            return;
        }
        if (view.getId() == R.id.rootView) {
            // The detail path reads the star from the adapter's starList, while the follow path
            // reads it from the fragment's stars list; each uses the same index i.
            List<Star> starList = starAdapter.starList;
            MiscUtils.navigateTo("/star/starDetail", "id", starList.get(i).getId(), "avatar", starList.get(i).getAvatar());
        } else if (view.getId() == R.id.btnAction) {
            if (PlayerApplication.instance.isNotLogin()) {
                MiscUtils.navigateTo("/app/login");
            } else {
                String id = starFragment.stars.get(i).getId();
                io.reactivex.Observable<BaseEntity<Object>> observable = ApiClient.getService().followStar(id.toString());
                // The request runs on the io scheduler, delivers its result on the main thread,
                // and bindToLifecycle stops delivery once the fragment's lifecycle ends.
                io.reactivex.Observable request = observable.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).compose(starFragment.bindToLifecycle());
                FragmentActivity activity = starFragment.getActivity();
                request.subscribe(new StarSubscribeCallback(starFragment, i, activity));
            }
        }
    }
}
