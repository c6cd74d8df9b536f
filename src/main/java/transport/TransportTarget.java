package transport;

/** Where queued events go: a backend name and the priority of the queue. */
public final class TransportTarget {

    public final String backendName;
    public final int priority;

    public TransportTarget(String backendName, int priority) {
        this.backendName = backendName;
        this.priority = priority;
    }
}
