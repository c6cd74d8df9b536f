package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

/** Testimonials: sends the user's rating and review. */
public class TestimonialViewModel extends BaseViewModel {

    public TestimonialViewModel(@NonNull Application application) {
        super(application);
    }

    public void postTestimonial(String userId, int rating, String review, Object screen) {
        enqueue(screen, getApi().insert_testimonial(userId, rating, review), body -> { }, null);
    }
}
