/*
 * Reacts to the YouTube player view's fullscreen events in YoutubePlayer2Activity. Entering hides
 * the webPanel player, hint, title and list views, then shows the summaryView FrameLayout and
 * places the player's fullscreen view inside it. Exiting reverses each of those changes and
 * empties that container. Both methods also set the activity's isFullscreen flag, the decor view's
 * system UI flags, the support action bar and the requested orientation. Every view is reached
 * through activity.binding, which must be set before either event arrives.
 */
package app.listeners;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.YoutubePlayer2Activity;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import app.ui.binding.MixedPanelBinding;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import s2.o_2;

/**
 * Switches between the normal layout and a fullscreen container. onExitFullscreen() and onEnterFullscreen() must undo each
 * other's visibility, system UI and orientation changes.
 */
public final class YoutubePlayerFullscreenListener
    implements FullscreenListener {
    public final YoutubePlayer2Activity activity;
    @Override
    public final void onExitFullscreen() {
        // The flag is cleared before any binding check, so it reads false even if a null binding
        // later stops the method.
        this.activity.isFullscreen = false;
        MixedPanelBinding binding;
        TextView hintView;
        RecyclerView loaderView;
        YouTubePlayerView webPanel;
        FrameLayout summaryView;
        // binding is read again before each view. A null at any point calls o_2.u and throw null,
        // leaving the views already changed as they are.
        if ((binding = this.activity.binding) != null) {
            webPanel = (YouTubePlayerView)binding.webPanel;
        }
        else {
            o_2.u("binding");
            throw null;
        }
        webPanel.setVisibility(View.VISIBLE);
        if ((binding = this.activity.binding) != null) {
            hintView = (TextView)binding.hintView;
        }
        else {
            o_2.u("binding");
            throw null;
        }
        hintView.setVisibility(View.VISIBLE);
        if ((binding = this.activity.binding) != null) {
            binding.titleView.setVisibility(View.VISIBLE);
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
        loaderView.setVisibility(View.VISIBLE);
        if ((binding = this.activity.binding) != null) {
            summaryView = (FrameLayout)binding.summaryView;
        }
        else {
            o_2.u("binding");
            throw null;
        }
        summaryView.setVisibility(View.GONE);
        // Removes the view added in onEnterFullscreen(). Without this, the next fullscreen entry would stack a
        // second child in the container.
        if ((binding = this.activity.binding) != null) {
            ((FrameLayout)binding.summaryView).removeAllViews();
        }
        else {
            o_2.u("binding");
            throw null;
        }
        // Passing 0 clears every flag that onEnterFullscreen set with 4102.
        this.activity.getWindow().getDecorView().setSystemUiVisibility(0);
        // This step is skipped when getSupportActionBar() returns null.
        if (this.activity.getSupportActionBar() != null) {
            final androidx.appcompat.app.ActionBar actionBar = this.activity.getSupportActionBar();
            o_2.i(actionBar);
            actionBar.show();
        }
        // The requested orientation goes back to 1 from the 6 set on entry.
        this.activity.setRequestedOrientation(1);
   }

    /**
     * Enters fullscreen with the view supplied by the player.
     */
    @Override
    public final void onEnterFullscreen(final View fullscreenView , final Function0<Unit> exitFullscreen) {
        // fullscreenView goes through o_2.m before isFullscreen or any view is touched.
        o_2.m(fullscreenView, "fullscreenView");
        // isFullscreen is set before the binding checks, so a null binding leaves it true with the
        // layout unchanged.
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
        // This mirrors onExitFullscreen: each view hidden here is made visible there, and
        // summaryView goes the other way.
        webPanel.setVisibility(View.GONE);
        if ((binding = this.activity.binding) != null) {
            hintView = (TextView)binding.hintView;
        }
        else {
            o_2.u("binding");
            throw null;
        }
        hintView.setVisibility(View.GONE);
        if ((binding = this.activity.binding) != null) {
            binding.titleView.setVisibility(View.GONE);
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
        loaderView.setVisibility(View.GONE);
        if ((binding = this.activity.binding) != null) {
            summaryView = (FrameLayout)binding.summaryView;
        }
        else {
            o_2.u("binding");
            throw null;
        }
        summaryView.setVisibility(View.VISIBLE);
        // Added only after summaryView is visible, and removed again in onExitFullscreen().
        if ((binding = this.activity.binding) != null) {
            ((FrameLayout)binding.summaryView).addView(fullscreenView);
        }
        else {
            o_2.u("binding");
            throw null;
        }
        // 4102 replaces the decor view's whole system UI flag set; onExitFullscreen resets it to
        // 0.
        this.activity.getWindow().getDecorView().setSystemUiVisibility(4102);
        if (this.activity.getSupportActionBar() != null) {
            final androidx.appcompat.app.ActionBar actionBar = this.activity.getSupportActionBar();
            o_2.i(actionBar);
            actionBar.hide();
        }
        // Orientation 6 is requested here and 1 on exit, so leaving fullscreen returns to 1.
        this.activity.setRequestedOrientation(6);
   }

    /**
     * The activity is held for the listener's whole life and is the only state it reads or writes.
     */
    public YoutubePlayerFullscreenListener(final YoutubePlayer2Activity activity) {
        this.activity = activity;
    }
}
