package persistence;

import app.tasks.PendingTask;

import config.PreferenceStore;

import tasks.SuccessStep;
import tasks.TaskFactory;

/**
 * Finishes activating remote settings once the activated and default sets have loaded (kind 4).
 * Nothing newer than the activated set is ever fetched here, so nothing is activated: the result
 * is false.
 */
public final class ContinuationDispatcher implements SuccessStep {

    public final PreferenceStore store;
    public final PendingTask activatedTask;
    public final PendingTask defaultsTask;
    public final int kind;

    public ContinuationDispatcher(PreferenceStore store, PendingTask activatedTask, PendingTask defaultsTask, int kind) {
        this.store = store;
        this.activatedTask = activatedTask;
        this.defaultsTask = defaultsTask;
        this.kind = kind;
    }

    @Override
    public PendingTask continueOnSuccess(Object result) {
        return TaskFactory.completed(Boolean.FALSE);
    }
}
