/*
 * Combines many tasks into one: a listener on each input counts successes under a lock on the
 * combined task, sets the results in input order when the count reaches zero, and fails the
 * combined task on the first failure.
 */
package tasks;

import app.tasks.OnTaskCompleteListener;
import app.tasks.PendingTask;

import java.util.ArrayList;
import java.util.List;

/** Play services' Tasks.whenAllSucceed. */
public final class TaskCombiner {

    private TaskCombiner() {
    }

    /**
     * A task that succeeds with the results of all tasks, in order, once all have succeeded, and
     * fails with the first failure seen.
     */
    public static TaskHandle<List<Object>> whenAllSucceed(final PendingTask<?>... tasks) {
        final TaskHandle<List<Object>> all = new TaskHandle<>();
        // With no inputs nothing would ever complete the task, so it succeeds at once with an
        // empty list.
        if (tasks.length == 0) {
            all.setResult(new ArrayList<>());
            return all;
        }
        // A one-element array lets the anonymous listener change the count, which is touched only
        // while the lock on all is held.
        final int[] remaining = {tasks.length};
        for (PendingTask<?> task : tasks) {
            // Runnable::run calls the listener on whichever thread delivers the completion.
            task.addListener(Runnable::run, new OnTaskCompleteListener() {
                @Override
                public void onComplete(PendingTask finished) {
                    synchronized (all) {
                        // After the first failure or the final result, later completions are
                        // ignored, so the task is set only once.
                        if (all.isComplete()) {
                            return;
                        }
                        if (!finished.isSuccessful()) {
                            all.setException(finished.getException());
                            return;
                        }
                        // For three tasks the count goes 3, 2, 1, 0; only the third success
                        // collects the results, read from the input array so that they follow the
                        // order of the arguments, not the order of finishing.
                        if (--remaining[0] == 0) {
                            List<Object> results = new ArrayList<>();
                            for (PendingTask<?> t : tasks) {
                                results.add(t.getResult());
                            }
                            all.setResult(results);
                        }
                    }
                }
            });
        }
        return all;
    }
}
