package app.home;

import android.app.Activity;

import api.ApiCallback;

/** Result of following or unfollowing an actor of the intro tab. */
public final class ActorSubscribeCallback extends ApiCallback<Object> {

    public final ActorPresenter presenter;
    public final int position;

    public ActorSubscribeCallback(ActorPresenter presenter, Activity activity, int position) {
        super(activity, true);
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onHandleSuccess(Object data) {
        presenter.toggleFollow(position);
    }
}
