/*
 * Once a MediaPlayer is prepared, hides the progress bar and the second binding view, starts
 * playback, and stretches the VideoView along one axis by the ratio of the video's aspect ratio to
 * the view's.
 */
package app.adapters;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import app.ui.binding.EmptyStateBinding;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final EmptyStateBinding binding;

    public VideoPreparedListener(EmptyStateBinding binding) {
        this.binding = binding;
    }

    public void onPrepared(MediaPlayer mp) {

            ((ProgressBar) binding.first).setVisibility(View.GONE);
            ((ImageView) binding.second).setVisibility(View.GONE);
            mp.start();

            // Example: a 1920x1080 video (ratio about 1.778) in a 1080x1920 view (ratio 0.5625)
            // gives a scale of about 3.16, so the view is stretched horizontally by 3.16. A scale
            // below 1 instead stretches it vertically by 1/scale.
            float videoRatio = (float) mp.getVideoWidth() / (float) mp.getVideoHeight();
            float screenRatio = (float) ((VideoView) binding.third).getWidth() / (float) ((VideoView) binding.third).getHeight();
            float scale = videoRatio / screenRatio;
            if (scale >= 1f) {
                ((VideoView) binding.third).setScaleX(scale);
            } else {
                ((VideoView) binding.third).setScaleY(1f / scale);
            }

    }
}
