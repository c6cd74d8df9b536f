package app.listeners;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.YoutubePlayer2Activity;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import app.ui.binding.MixedPanelBinding;
import dh.b_2;
import lk.a_2;
import bk.i_2;
import s2.o_2;

/**
 * Switches between the normal layout and a fullscreen container. a() and b() must undo each
 * other's visibility, system UI and orientation changes.
 */
public final class YoutubePlayerFullscreenListener
    implements b_2 {
    public final YoutubePlayer2Activity activity;
    /**
     * Leaves fullscreen: shows the player and surrounding views again, then hides and empties
     * summaryView.
     */
    @Override
    public final void a() {
        this.activity.isFullscreen = false;
        MixedPanelBinding binding;
        TextView hintView;
        RecyclerView loaderView;
        YouTubePlayerView webPanel;
        FrameLayout summaryView;
        // binding is re-read and null-checked before each access. A null binding ends in throw
        // null, a NullPointerException.
        if ((binding = this.activity.binding) != null) {
            webPanel = (YouTubePlayerView)binding.webPanel;
        }
        else {
            o_2.u("binding");
            throw null;
        }
        webPanel.setVisibility(0);
        if ((binding = this.activity.binding) != null) {
            hintView = (TextView)binding.hintView;
        }
        else {
            o_2.u("binding");
            throw null;
        }
        hintView.setVisibility(0);
        if ((binding = this.activity.binding) != null) {
            binding.titleView.setVisibility(0);
        }
        else {
            o_2.u("binding");
            throw null;
        }
        if ((binding = this.activity.binding) != null) {
            loaderView = (RecyclerView)binding.loaderView;
        }
        else {
            o_2.u("binding");
            throw null;
        }
        loaderView.setVisibility(0);
        if ((binding = this.activity.binding) != null) {
            summaryView = (FrameLayout)binding.summaryView;
        }
        else {
            o_2.u("binding");
            throw null;
        }
        summaryView.setVisibility(8);
        // Removes the view added in b(). Without this, the next fullscreen entry would stack a
        // second child in the container.
        if ((binding = this.activity.binding) != null) {
            ((FrameLayout)binding.summaryView).removeAllViews();
        }
        else {
            o_2.u("binding");
            throw null;
        }
        // 0 clears the flags set on entry, so the status and navigation bars come back.
        this.activity.getWindow().getDecorView().setSystemUiVisibility(0);
        // This step is skipped when w5() returns null.
        if (this.activity.w5() != null) {
            final androidx.appcompat.app.a_2 actionBar = this.activity.w5();
            o_2.i(actionBar);
            actionBar.w();
        }
        // 1 is portrait.
        this.activity.setRequestedOrientation(1);
   }

    /**
     * Enters fullscreen with the view supplied by the player. 8 is View.GONE and 0 is
     * View.VISIBLE.
     */
    @Override
    public final void b(final View fullscreenView , final a_2<i_2> exitFullscreen) {
        o_2.m(fullscreenView, "fullscreenView");
        this.activity.isFullscreen = true;
        MixedPanelBinding binding;
        TextView hintView;
        RecyclerView loaderView;
        YouTubePlayerView webPanel;
        FrameLayout summaryView;
        if ((binding = this.activity.binding) != null) {
            webPanel = (YouTubePlayerView)binding.webPanel;
        }
        else {
            o_2.u("binding");
            throw null;
        }
        webPanel.setVisibility(8);
        if ((binding = this.activity.binding) != null) {
            hintView = (TextView)binding.hintView;
        }
        else {
            o_2.u("binding");
            throw null;
        }
        hintView.setVisibility(8);
        if ((binding = this.activity.binding) != null) {
            binding.titleView.setVisibility(8);
        }
        else {
            o_2.u("binding");
            throw null;
        }
        if ((binding = this.activity.binding) != null) {
            loaderView = (RecyclerView)binding.loaderView;
        }
        else {
            o_2.u("binding");
            throw null;
        }
        loaderView.setVisibility(8);
        if ((binding = this.activity.binding) != null) {
            summaryView = (FrameLayout)binding.summaryView;
        }
        else {
            o_2.u("binding");
            throw null;
        }
        summaryView.setVisibility(0);
        // Added only after summaryView is visible, and removed again in a().
        if ((binding = this.activity.binding) != null) {
            ((FrameLayout)binding.summaryView).addView(fullscreenView);
        }
        else {
            o_2.u("binding");
            throw null;
        }
        // 4102 is SYSTEM_UI_FLAG_HIDE_NAVIGATION | SYSTEM_UI_FLAG_FULLSCREEN |
        // SYSTEM_UI_FLAG_IMMERSIVE_STICKY.
        this.activity.getWindow().getDecorView().setSystemUiVisibility(4102);
        if (this.activity.w5() != null) {
            final androidx.appcompat.app.a_2 actionBar = this.activity.w5();
            o_2.i(actionBar);
            actionBar.f();
        }
        // 6 is sensor landscape, so either landscape direction is allowed.
        this.activity.setRequestedOrientation(6);
   }

    public YoutubePlayerFullscreenListener(final YoutubePlayer2Activity activity) {
        this.activity = activity;
    }
}
