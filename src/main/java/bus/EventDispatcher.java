package bus;

import org.greenrobot.eventbus.EventBus;

/** EventBus's default bus under the app's name. */
public final class EventDispatcher {

    private static final EventDispatcher INSTANCE = new EventDispatcher();

    public static EventDispatcher getInstance() {
        return INSTANCE;
    }

    public void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
