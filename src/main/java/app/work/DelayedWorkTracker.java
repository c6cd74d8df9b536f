/*
 * Holds a SchedulerContext, a SchedulerAndClock and a HashMap of pending work, all set in the
 * constructor, with the map starting empty. TAG is built once through WorkLogger.createTag.
 */
package app.work;

import java.util.HashMap;

import scheduling.SchedulerAndClock;
import worklog.WorkLogger;

public final class DelayedWorkTracker {
    public final SchedulerContext context;
    public final HashMap pendingWork;
    public final SchedulerAndClock schedulerAndClock;

    public static final String TAG = WorkLogger.createTag("DelayedWorkTracker");

    public DelayedWorkTracker(SchedulerContext schedulerContext, SchedulerAndClock clock) {
        this.context = schedulerContext;
        this.schedulerAndClock = clock;
        this.pendingWork = new HashMap<>();
    }
}
