package app.support;

import tasks.TaskHandle;

/** A task and the means to finish it, for one request (kind says which). */
public final class TaskCompletionHolder {

    public final int kind;
    public final TaskHandle<Object> task = new TaskHandle<>();

    public TaskCompletionHolder(int kind) {
        this.kind = kind;
    }

    public void setResult(Object result) {
        task.setResult(result);
    }

    public void setException(Exception exception) {
        task.setException(exception);
    }
}
