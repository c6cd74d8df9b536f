package app.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The executors tasks use: the main thread, and a background thread for continuations. */
public final class TaskExecutors {

    /** Runs on the main thread. */
    public static final TaskExecutor DEFAULT = new TaskExecutor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    /** One background thread for work that follows a finished task. */
    public static final ExecutorService continuationExecutor = Executors.newSingleThreadExecutor();

    private TaskExecutors() {
    }
}
