package app.ui;

import android.view.View;

/**
 * A YouTube player listener that shows or hides the owner's player layout.
 */
public final class PlayerVisibilityListener2 implements com.google.android.youtube.player.a_2.c_2 {

    /**
     * Only this owner's videoLayout changes. Q2 hides it, e0 and m show it, and Q3 and
     * h2 leave it unchanged.
     */
    public final CourseDetailFragment4 playerVisibility;

    public PlayerVisibilityListener2(final CourseDetailFragment4 playerVisibility) {
        super();

        this.playerVisibility = playerVisibility;
    }

    /**
     * Hides the player layout.
     */
    @Override
    public final void Q2() {
        this.playerVisibility.videoLayout.setVisibility(View.GONE);
    }

    @Override
    public final void Q3() {
        // do nothing
    }

    /**
     * Makes the player layout visible.
     */
    @Override
    public final void e0() {
        this.playerVisibility.videoLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void h2() {
        // do nothing
    }

    /**
     * Makes the player layout visible.
     */
    @Override
    public final void m() {
        this.playerVisibility.videoLayout.setVisibility(View.VISIBLE);
    }
}
