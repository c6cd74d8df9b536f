package app.work;

/** The scheduler that delayed work is handed to once its delay is over. */
public interface SchedulerContext {
    void schedule(Object... workSpecs);
}
