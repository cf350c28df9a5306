/*
 * Lazily created singleton holding a public listener list; notifyListeners hands one event to each
 * listener in list order.
 */
package app.lock.events;

import java.util.ArrayList;
import java.util.List;

public class ListenerRegistry {
    public List<ResultListener> listeners = new ArrayList<>();

    public static ListenerRegistry instance;

    public static ListenerRegistry getInstance() {
        if (instance == null) instance = new ListenerRegistry();
        return instance;
    }


    public void notifyListeners(Object event) {

        for (ResultListener listener : listeners) {
            // Raw type, so any event object reaches every listener.
            listener.onResult(event);
        }
    }
}
