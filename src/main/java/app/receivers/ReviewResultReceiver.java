package app.receivers;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import app.support.TaskCompletionHolder;

/**
 * Receives the in-app review flow's end (the program's name for Play review's result receiver)
 * and completes the holder's task.
 */
public class ReviewResultReceiver extends ResultReceiver {
    private final TaskCompletionHolder holder;

    public ReviewResultReceiver(Handler handler, TaskCompletionHolder holder) {
        super(handler);
        this.holder = holder;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        holder.setResult(null);
    }
}
