package continuations;

import app.tasks.PendingTask;

import instanceid.RequestCoalescer;

import tasks.TaskContinuation;

/**
 * Ends a coalesced request: once the request's task finishes, its key leaves the coalescer's
 * pending requests, and the finished task is handed on unchanged.
 */
public final class KeyedContinuation implements TaskContinuation {
    public final RequestCoalescer coalescer;
    public final Object key;
    public final int kind;

    public KeyedContinuation(RequestCoalescer coalescer, Object key, int kind) {
        this.coalescer = coalescer;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Object then(PendingTask task) {
        synchronized (coalescer) {
            coalescer.pendingRequests.remove(key);
        }
        return task;
    }
}
