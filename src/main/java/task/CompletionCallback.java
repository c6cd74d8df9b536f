package task;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Told when a task finishes either way (Play services' OnCompleteListener). */
public interface CompletionCallback extends OnCompleteListener<Object> {

    void onComplete(ResultTask task);

    @Override
    default void onComplete(Task<Object> task) {
        onComplete(new ResultTask(task));
    }
}
