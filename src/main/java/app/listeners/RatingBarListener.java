package app.listeners;

import android.widget.RatingBar;

import com.appx.core.activity.StreamingActivity;

/**
 * The teacher rating dialog's stars: the chosen rating is kept in teacherRating until the submit
 * button sends it.
 */
public final class RatingBarListener implements RatingBar.OnRatingBarChangeListener {
    public final StreamingActivity activity;
    public final int kind;

    public RatingBarListener(StreamingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        activity.teacherRating = rating;
    }
}
