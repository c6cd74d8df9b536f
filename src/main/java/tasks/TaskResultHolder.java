package tasks;

/** Completes its task from outside (Play services' TaskCompletionSource). */
public final class TaskResultHolder<T> {

    public final TaskHandle<T> task = new TaskHandle<>();

    public void setResult(T result) {
        task.setResult(result);
    }

    public void setException(Exception exception) {
        task.setException(exception);
    }
}
