package tasks;

import app.tasks.PendingTask;

/** What follows a task that succeeded: a further task made from its result. */
public interface SuccessStep {
    PendingTask continueOnSuccess(Object result);
}
