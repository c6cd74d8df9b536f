/*
 * Toggles CourseDetailFragment2's video container from player callbacks: Q2 hides it, e0 and m
 * show it, and Q3 and h2 do nothing.
 */
package app.ui;

import android.view.View;

import app.ui.binding.CourseDetailBinding;

public final class VideoPlayerListener implements com.google.android.youtube.player.a_2.c_2 {
    public final CourseDetailFragment2 host;

    @Override
    public final void Q3() {
    }

    @Override
    public final void Q2() {
        CourseDetailBinding binding = host.binding;
        // The host's binding must be set. If it is null, s2.o_2.u is called with the field name
        // and throw null then raises a NullPointerException.
        if (binding != null) {
            binding.videoContainer.setVisibility(View.GONE);
        } else {
            s2.o_2.u("binding");
            throw null;
        }
    }

    @Override
    public final void e0() {
        CourseDetailBinding binding = host.binding;
        if (binding != null) {
            binding.videoContainer.setVisibility(View.VISIBLE);
        } else {
            s2.o_2.u("binding");
            throw null;
        }
    }

    @Override
    public final void h2() {
    }

    @Override
    public final void m() {
        CourseDetailBinding binding = host.binding;
        if (binding != null) {
            binding.videoContainer.setVisibility(View.VISIBLE);
        } else {
            s2.o_2.u("binding");
            throw null;
        }
    }

    public VideoPlayerListener(CourseDetailFragment2 courseDetailFragment) {
        this.host = courseDetailFragment;
    }
}
