package app.ui;

import android.view.View;

/**
 * The overlay is shown by two callbacks and hidden by one; h2 and Q3 leave it as it is.
 * host.binding must already be set.
 */
public final class PlayerVisibilityListener implements com.google.android.youtube.player.a_2.c_2 {

    public final CourseDetailFragment3 host;

    public PlayerVisibilityListener(CourseDetailFragment3 host) {
        this.host = host;
    }

    @Override
    public final void m() {
        this.host.binding.videoContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public final void e0() {
        this.host.binding.videoContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public final void Q2() {
        this.host.binding.videoContainer.setVisibility(View.GONE);
    }

    @Override
    public final void h2() {
    }

    @Override
    public final void Q3() {
    }
}
