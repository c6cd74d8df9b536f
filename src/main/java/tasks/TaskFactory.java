/*
 * Makes tasks that are already finished, with either a result or an exception, so callers can hand
 * back a settled task without waiting.
 */
package tasks;

/** Tasks that have already finished. */
public final class TaskFactory {

    private TaskFactory() {
    }

    public static <T> TaskHandle<T> completed(T result) {
        TaskHandle<T> task = new TaskHandle<>();
        task.setResult(result);
        return task;
    }

    public static <T> TaskHandle<T> failed(Exception exception) {
        TaskHandle<T> task = new TaskHandle<>();
        task.setException(exception);
        return task;
    }
}
