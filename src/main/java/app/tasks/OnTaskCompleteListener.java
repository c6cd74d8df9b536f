package app.tasks;

/** Told when a task finishes, whether it succeeded or failed. */
public interface OnTaskCompleteListener {
    void onComplete(PendingTask task);
}
