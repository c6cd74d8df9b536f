package com.google.android.play.core.review;

import android.app.PendingIntent;

/**
 * Hands out a review's confirmation intent, which Play review keeps package-private (so this
 * stands in that package).
 */
public final class ReviewFlowIntent {
    private ReviewFlowIntent() {
    }

    public static PendingIntent of(ReviewInfo reviewInfo) {
        return reviewInfo.zza();
    }
}
