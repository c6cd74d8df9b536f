/*
 * Copies the rating bar's value into the video download screen's rating field each time it
 * changes, dropping any fraction.
 */
package app.listeners;

import android.widget.RatingBar;

import com.appx.core.activity.VideoDownloadActivity;

public final class VideoRatingListener implements RatingBar.OnRatingBarChangeListener {
    public final VideoDownloadActivity activity;

    public VideoRatingListener(VideoDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // The float is truncated, so 3.5 stars becomes 3 and 0.5 becomes 0.
        this.activity.rating = (int) rating;
    }
}
