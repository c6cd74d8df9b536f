package listeners;

/** The events a group of listeners is told of. */
public final class ListenerGroup {
    private ListenerGroup() {
    }

    /** An event run against each listener of the group. */
    public interface Event {
        void invoke(Object listener);
    }
}
