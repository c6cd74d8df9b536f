package task;

import com.google.android.gms.tasks.OnCanceledListener;

/** Told when a task is cancelled (Play services' OnCanceledListener). */
public interface CancelCallback extends OnCanceledListener {

    void onCancel();

    @Override
    default void onCanceled() {
        onCancel();
    }
}
