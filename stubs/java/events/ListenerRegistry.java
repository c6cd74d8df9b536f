package events;

import java.util.ArrayList;
import java.util.List;

/**
 * The listener set DispatchRunnable's default kind tells of an event (a library's internals that
 * the shrunken build merged into the program's dispatcher; not served here, and nothing in the
 * program builds a DispatchRunnable of such a kind): each listener's onEvent, in order.
 */
public final class ListenerRegistry {
    public final List<Listener> listeners = new ArrayList<>();

    public interface Listener {
        void onEvent();
    }
}
