package persistence;

/** A piece of work on the event store, run under its lock. */
public interface EventStoreTask {
    Object execute();
}
