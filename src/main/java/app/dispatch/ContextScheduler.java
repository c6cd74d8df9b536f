package app.dispatch;

import store.EventStore;
import upload.WorkScheduler;

/**
 * Hands every target that has events waiting in the event store to the work scheduler (the run
 * is CallbackDispatcher's default compute()).
 */
public final class ContextScheduler {
    public final EventStore eventStore;
    public final WorkScheduler scheduler;

    public ContextScheduler(EventStore eventStore, WorkScheduler scheduler) {
        this.eventStore = eventStore;
        this.scheduler = scheduler;
    }
}
