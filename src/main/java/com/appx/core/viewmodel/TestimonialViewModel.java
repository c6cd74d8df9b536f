package com.appx.core.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.appx.core.R;

/** Testimonials: sends the user's rating and review. */
public class TestimonialViewModel extends BaseViewModel {

    public TestimonialViewModel(@NonNull Application application) {
        super(application);
    }

    public void postTestimonial(String userId, int rating, String review, Object screen) {
        enqueue(screen, getApi().insert_testimonial(userId, rating, review), body -> sent(screen, true), () -> sent(screen, false));
    }

    /** Tells the form's screen: when sent, thanks and closes; else asks to try again. */
    private static void sent(Object screen, boolean sent) {
        if (screen instanceof Activity) {
            Activity activity = (Activity) screen;
            Toast.makeText(activity, sent ? R.string.testimonial_sent : R.string.something_failed_try_again, Toast.LENGTH_SHORT).show();
            if (sent) {
                activity.finish();
            }
        }
    }
}
