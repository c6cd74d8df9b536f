/*
 * Handles clicks on the live player screen's controls, choosing by type among four actions. These
 * are: move the YouTube player's position, leave full screen, pass the click to the full-screen
 * button, or hide the overlay. It reads the player and view bindings from the activity, so those
 * must be set before a click arrives.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.appx.core.activity.LivePlayer2Activity;

public final class YouTubePlayerClickListener implements View.OnClickListener {
    private final LivePlayer2Activity activity;
    private final int type;

    public YouTubePlayerClickListener(LivePlayer2Activity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                LivePlayer2Activity livePlayer2Activity = activity;
                com.google.android.youtube.player.a_2 aVar = livePlayer2Activity.youTubePlayer;
                // When the activity has no player yet, the click does nothing.
                if (aVar != null) {
                    // Seek back by five seconds
                    ((com.google.android.youtube.player.internal.k_2) aVar).d(((com.google.android.youtube.player.internal.k_2) livePlayer2Activity.youTubePlayer).a() - 5000);
                    break;
                }
                break;
            case 1:
                LivePlayer2Activity livePlayer2Activity2 = activity;
                // The flag is cleared before updateScreenMode so that method sees the
                // non-full-screen state.
                livePlayer2Activity2.isFullScreen = false;
                livePlayer2Activity2.updateScreenMode();
                break;
            case 2:
                ((ImageView) activity.binding.playerLayout.controlsLayout.fullScreenButton).callOnClick();
                break;
            default:
                LivePlayer2Activity livePlayer2Activity3 = activity;
                ((RelativeLayout) livePlayer2Activity3.binding.overlayLayout.overlayContainer).setVisibility(View.GONE);
                livePlayer2Activity3.binding.playerLayout.playerContainer.setVisibility(View.VISIBLE);
                break;
        }
    }
}
