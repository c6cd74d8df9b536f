package app.review;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.tasks.PendingTask;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

/**
 * Starts the in-app review flow (the program's name for Play review's manager): its handler takes
 * the flow's result; requestReviewFlow hands on to the Play review library.
 */
public class ReviewLauncher {
    public final Object handler = new Handler(Looper.getMainLooper());
    private final ReviewManager manager;

    public ReviewLauncher(Context context) {
        manager = ReviewManagerFactory.create(context);
    }

    /** Asks Play for a review flow; the task ends with its ReviewInfo or the library's error. */
    public PendingTask<ReviewInfo> requestReviewFlow() {
        PendingTask<ReviewInfo> request = new PendingTask<>();
        manager.requestReviewFlow().addOnCompleteListener(done -> {
            if (done.isSuccessful()) {
                request.setResult(done.getResult());
            } else {
                request.setException(done.getException());
            }
        });
        return request;
    }
}
