/*
 * When the user taps a child view of an actor row, this listener sends a follow request for that
 * row's actor to the server. A user who is not logged in is sent to the login route, and no
 * request is made. The request runs on the IO scheduler and is bound to the presenter view's
 * lifecycle. The result goes to an ActorSubscribeCallback, which is given the presenter, the host
 * activity and the tapped position.
 */
package app.ui.callback;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralrenia.cache.PlayerApplication;
import com.ralrenia.cache.bean.Actor;
import com.ralrenia.cache.bean.BaseEntity;
import com.ralrenia.cache.ui.fragment.VideoIntroFragment;

import api.ApiService2;

import app.home.ActorPresenter;
import app.home.ActorSubscribeCallback;
import app.util.MiscUtils;

public final class ActorItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final VideoIntroFragment fragment;

    public ActorItemClickListener(VideoIntroFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        kotlin.jvm.functions.Function0<kotlin.Unit> callback = VideoIntroFragment.callback;
        VideoIntroFragment fragment = this.fragment;
        // The login check comes before anything else, so a logged-out tap never reaches the
        // presenter or the API.
        if (PlayerApplication.instance.isNotLogin()) {
            MiscUtils.navigateTo("/app/login");
        } else {
            ActorPresenter presenter = fragment.presenter;
            // Without a presenter there is no view to bind the request to, so the tap is ignored.
            if (presenter != null) {
                int actorId;
                BaseQuickAdapter actorAdapter = fragment.actorAdapter;
                Actor item;
                Integer integer;
                if (actorAdapter != null && (item = (Actor) actorAdapter.getItem(position)) != null) {
                    integer = item.getId();
                } else {
                    integer = null;
                }
                actorId = integer;
                // The id is sent as a decimal string, so an actor with id 42 is sent as "42".
                io.reactivex.Observable<BaseEntity<Object>> observable = ApiService2.getInstance().followStar(actorId + "");
                // The presenter's view is cast to RxFragment because it supplies both the
                // lifecycle binding and the activity for the callback.
                com.trello.rxlifecycle2.components.support.RxFragment view2 = (com.trello.rxlifecycle2.components.support.RxFragment) presenter.view;
                // Network work runs on the IO scheduler and results come back on the main thread.
                // bindToLifecycle drops the subscription when the fragment's lifecycle ends, so
                // the callback does not touch a destroyed view.
                observable.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .compose(view2.<BaseEntity<Object>>bindToLifecycle())
                        .subscribe(new ActorSubscribeCallback(presenter, view2.getActivity(), position));
            }
        }
    }
}
