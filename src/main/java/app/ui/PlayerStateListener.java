/*
 * Drives the playerContainer of a CourseDetailFragment from YouTube player callbacks; visibility
 * is the only state it changes, and Q3 and h2 leave it untouched.
 */
package app.ui;

import android.view.View;

/**
 * The overlay is hidden in one callback and shown in two others.
 */
public final class PlayerStateListener implements com.google.android.youtube.player.a_2.c_2 {
    public final CourseDetailFragment host;

    public PlayerStateListener(CourseDetailFragment host) {
        this.host = host;
    }

    @Override
    public void Q2() {
        host.playerContainer.setVisibility(View.GONE);
    }

    @Override
    public void Q3() {
    }

    @Override
    public void e0() {
        host.playerContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void h2() {
    }

    @Override
    public void m() {
        host.playerContainer.setVisibility(View.VISIBLE);
    }
}
