/*
 * Copies each new RatingBar value into a shared RatingState, so any code holding the same
 * RatingState sees the current rating.
 */
package app.listeners;

import android.widget.RatingBar;

import app.model.RatingState;
import com.appx.core.activity.VideoDoubtPlayerActivity;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final RatingState userRating;

    public RatingChangeListener(RatingState userRating) {
        this.userRating = userRating;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
        final RatingState userRating = this.userRating;
        final int constant = VideoDoubtPlayerActivity.Q;
        s2.o_2.m(userRating, "$userRating");
        // The cast truncates toward zero, so a half-star rating of 3.5 is stored as 3.
        userRating.value = (int) v;
    }
}
