package app.review;

import android.os.Handler;
import android.os.Looper;

/**
 * Starts the in-app review flow (the program's name for Play review's manager): its handler takes
 * the flow's result.
 */
public class ReviewLauncher {
    public final Object handler = new Handler(Looper.getMainLooper());
}
