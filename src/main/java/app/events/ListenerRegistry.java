package app.events;

/** The events a set of listeners is told of. */
public final class ListenerRegistry {
    private ListenerRegistry() {
    }

    /** An event run against each listener. */
    public interface Event {
        void invoke(Object listener);
    }

    /** Run against each listener once an iteration of events ends. */
    public interface FinishEvent {
        void onIterationFinished(Object listener, EventFlags flags);
    }
}
