package scheduling;

/** The work scheduler's runner and clock (WorkManager's RunnableScheduler; not served here). */
public interface SchedulerAndClock {
    void scheduleWithDelay(long delayMillis, Runnable runnable);

    void cancel(Runnable runnable);
}
