package app.home;

import com.ralrenia.cache.bean.Actor;
import com.ralrenia.cache.ui.fragment.VideoIntroFragment;

import org.greenrobot.eventbus.EventBus;

import event.StarSubscribeEvent;

/** Presenter of the intro tab's actors: keeps an actor's follow state in step with the server. */
public final class ActorPresenter {

    public final VideoIntroFragment view;

    public ActorPresenter(VideoIntroFragment view) {
        this.view = view;
    }

    /** The follow request toggled the actor at position: show it and tell the star screens. */
    public void toggleFollow(int position) {
        Actor actor = view.actorAdapter.getItem(position);
        actor.setIs_follow(actor.getIs_follow() == 1 ? 0 : 1);
        view.actorAdapter.notifyItemChanged(position);
        EventBus.getDefault().post(new StarSubscribeEvent(String.valueOf(actor.getId()), actor.getIs_follow()));
    }
}
