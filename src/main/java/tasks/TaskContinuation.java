package tasks;

import app.tasks.PendingTask;

import callbacks.HolderCallback;

/** What follows a finished task: a value, or a further task whose outcome is awaited. */
public interface TaskContinuation {

    /** A token fetcher continues by fetching the token for the finished task. */
    default Object then(PendingTask task) {
        if (this instanceof HolderCallback) {
            return ((HolderCallback) this).fetchToken((TaskHandle) task);
        }
        throw new UnsupportedOperationException(getClass().getName() + " continues no task");
    }
}
