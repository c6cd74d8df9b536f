package app.listeners;

import android.widget.RatingBar;

import com.appx.core.activity.VideoDoubtPlayerActivity;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final mk.o_2 userRating;

    public RatingChangeListener(mk.o_2 userRating) {
        this.userRating = userRating;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
        final mk.o_2 userRating = this.userRating;
        final int constant = VideoDoubtPlayerActivity.Q;
        s2.o_2.m(userRating, "$userRating");
        // The cast drops the fraction, so a rating of 3.5 is stored as 3.
        userRating.v = (int) v;
    }
}
