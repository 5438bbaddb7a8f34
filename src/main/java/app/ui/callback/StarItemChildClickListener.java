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

    /**
     * The fragment's stars list is indexed by the same position i, so both lists must share order.
     */
    @Override public final void onItemChildClick(
            BaseQuickAdapter adapter, View view, int i) {
        StarListAdapter starAdapter = this.adapter;
        StarListFragment starFragment = this.fragment;
        ye.j_2.f(starAdapter, "$this_apply");
        ye.j_2.f(starFragment, "this$0");
        // Rapid repeated taps are dropped before the clicked view is examined.
        if (CryptoUtil.isFastClick()) {
            return;
        }
        // A tap on the row opens star detail with the id and avatar from the adapter's starList.
        if (view.getId() == R.id.rootView) {
            List<Star> starList = starAdapter.starList;
            MiscUtils.navigateTo("/star/starDetail", "id", starList.get(i).getId(), "avatar", starList.get(i).getAvatar());
        } else if (view.getId() == R.id.btnAction) {
            // Guests are sent to login instead of following.
            if (PlayerApplication.Companion.isGuest()) {
                MiscUtils.navigateTo("/app/login");
            } else {
                String id = starFragment.stars.get(i).getId();
                // The request is bound to the fragment's lifecycle, and its result goes to a
                // callback given position i.
                pd.d<BaseEntity<Object>> observable = ApiClient.getService().followStar(id.toString());
                pd.d request = observable.f(he.a_2.b).d(rd.a_2.a()).c(starFragment.bindToLifecycle());
                FragmentActivity activity = starFragment.getActivity();
                request.b(new StarSubscribeCallback(starFragment, i, activity));
            }
        }
    }
}
