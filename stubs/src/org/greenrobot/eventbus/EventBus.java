// Stand-in for greenrobot's EventBus (called members only): keeps the registered subscribers.
package org.greenrobot.eventbus;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class EventBus {
    private static final EventBus DEFAULT = new EventBus();

    /** Held weakly, as nothing is posted to them. */
    private final Set<Object> subscribers = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    public static EventBus getDefault() {
        return DEFAULT;
    }

    /** Registers the subscriber; registering it again changes nothing. */
    public void register(Object subscriber) {
        subscribers.add(subscriber);
    }

    /** Unregisters the subscriber. */
    public void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }
}
