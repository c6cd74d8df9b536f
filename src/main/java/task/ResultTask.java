package task;

import com.google.android.gms.tasks.Task;

/** A finished Play services task as a completion listener reads it. */
public final class ResultTask {

    public final Task<?> task;

    public ResultTask(Task<?> task) {
        this.task = task;
    }

    public boolean isSuccessful() {
        return task.isSuccessful();
    }

    public Object getResult() {
        return task.getResult();
    }

    public Exception getException() {
        return task.getException();
    }
}
