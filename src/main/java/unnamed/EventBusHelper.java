package unnamed;

import org.greenrobot.eventbus.EventBus;

/** The app's event bus: org.greenrobot's EventBus, reached as getDefault() or getInstance(). */
public class EventBusHelper extends EventBus {
    public static final EventBusHelper instance = new EventBusHelper();

    public static EventBusHelper getDefault() {
        return instance;
    }

    public static EventBusHelper getInstance() {
        return instance;
    }
}
