package app.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import tasks.SuccessStep;
import tasks.TaskContinuation;
import tasks.TaskHandle;

/**
 * Work that finishes later with a result or an exception (a Play services Task). Listeners in
 * listeners run once it has finished: flushListeners hands each to its executor and forgets it.
 */
public class PendingTask<T> {

    public final List<TaskListenerEntry> listeners = new ArrayList<>();

    private boolean complete;
    private T result;
    private Exception exception;

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    /** The result; throws IllegalStateException if the task has not finished or has failed. */
    public synchronized T getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public void setResult(T value) {
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
        }
        flushListeners();
    }

    public void setException(Exception error) {
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            exception = error;
        }
        flushListeners();
    }

    /** Hands the waiting listeners to their executors once the task has finished. */
    public void flushListeners() {
        List<TaskListenerEntry> ready;
        synchronized (this) {
            if (!complete) {
                return;
            }
            ready = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (TaskListenerEntry entry : ready) {
            entry.dispatch(this);
        }
    }

    /** Adds a listener (OnTaskCompleteListener or FailureListener) run on executor. */
    public PendingTask<T> addListener(TaskExecutor executor, Object listener) {
        synchronized (this) {
            listeners.add(new TaskListenerEntry(executor, listener));
        }
        flushListeners();
        return this;
    }

    /**
     * When this task finishes, runs continuation on executor; its value, or the outcome of the
     * task it returns, becomes the outcome of the returned task.
     */
    public <R> TaskHandle<R> chain(Executor executor, final TaskContinuation continuation) {
        final TaskHandle<R> next = new TaskHandle<>();
        addListener(wrap(executor), new OnTaskCompleteListener() {
            @Override
            public void onComplete(PendingTask task) {
                try {
                    follow(next, continuation.then(task));
                } catch (Exception e) {
                    next.setException(e);
                }
            }
        });
        return next;
    }

    /**
     * When this task succeeds, runs step on executor with the result and follows the task it
     * returns; a failure passes straight to the returned task.
     */
    public <R> TaskHandle<R> onSuccessTask(Executor executor, final SuccessStep step) {
        final TaskHandle<R> next = new TaskHandle<>();
        addListener(wrap(executor), new OnTaskCompleteListener() {
            @Override
            public void onComplete(PendingTask task) {
                if (!task.isSuccessful()) {
                    next.setException(task.getException());
                    return;
                }
                try {
                    follow(next, step.continueOnSuccess(task.getResult()));
                } catch (Exception e) {
                    next.setException(e);
                }
            }
        });
        return next;
    }

    @SuppressWarnings("unchecked")
    private static <R> void follow(final TaskHandle<R> next, Object value) {
        if (!(value instanceof PendingTask)) {
            next.setResult((R) value);
            return;
        }
        ((PendingTask<?>) value).addListener(Runnable::run, new OnTaskCompleteListener() {
            @Override
            public void onComplete(PendingTask task) {
                if (task.isSuccessful()) {
                    next.setResult((R) task.getResult());
                } else {
                    next.setException(task.getException());
                }
            }
        });
    }

    private static TaskExecutor wrap(final Executor executor) {
        if (executor instanceof TaskExecutor) {
            return (TaskExecutor) executor;
        }
        return executor::execute;
    }
}
