package tasks;

import com.google.android.gms.tasks.OnSuccessListener;

/** Told a task's result when it succeeds (Play services' OnSuccessListener). */
public interface ResultListener extends OnSuccessListener<Object> {

    void onResult(Object result);

    @Override
    default void onSuccess(Object result) {
        onResult(result);
    }
}
