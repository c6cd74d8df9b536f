package app.tasks;

/**
 * A listener waiting on a task and the executor it runs on. The listener is an
 * OnTaskCompleteListener (told of every outcome) or a FailureListener (told of failures only).
 */
public final class TaskListenerEntry {

    public final TaskExecutor executor;
    public final Object listener;

    public TaskListenerEntry(TaskExecutor executor, Object listener) {
        this.executor = executor;
        this.listener = listener;
    }

    void dispatch(final PendingTask task) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (listener instanceof OnTaskCompleteListener) {
                    ((OnTaskCompleteListener) listener).onComplete(task);
                } else if (listener instanceof FailureListener && !task.isSuccessful()) {
                    ((FailureListener) listener).onFailure(task.getException());
                }
            }
        });
    }
}
