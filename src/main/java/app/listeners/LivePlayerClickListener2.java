/*
 * Click handler shared by several controls of LivePlayer2Activity, with the action fixed at
 * construction choosing what a click does. Action 0 moves the embedded YouTube player forward, and
 * action 1 switches the activity into its full-screen layout. Any other value toggles the chat
 * header's message list. Every branch reads and writes the activity's own fields and view
 * bindings, so the listener must only be attached while that activity and its binding exist.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.LivePlayer2Activity;

public final class LivePlayerClickListener2 implements View.OnClickListener {
    public final int action;
    public final LivePlayer2Activity activity;

    public LivePlayerClickListener2(LivePlayer2Activity livePlayer2Activity, int action) {
        this.action = action;
        this.activity = livePlayer2Activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                LivePlayer2Activity livePlayer2Activity = this.activity;
                com.google.android.youtube.player.a_2 player = livePlayer2Activity.youtubePlayer;
                // Clicks before the activity has a player are ignored. The cast assumes the
                // activity's player is of that implementation type and would throw
                // ClassCastException otherwise.
                if (player != null) {
                    com.google.android.youtube.player.internal.k_2 playerImpl = (com.google.android.youtube.player.internal.k_2) player;
                    // Skip forward five seconds.
                    playerImpl.d(playerImpl.a() + 5000);
                    return;
                }
                return;
            case 1:
                LivePlayer2Activity livePlayer2Activity2 = this.activity;
                livePlayer2Activity2.isFullScreen = true;
                // Any exception from pausing is swallowed, so the chat listeners are still removed
                // and the layout still switches even when pausing fails.
                try {
                    livePlayer2Activity2.getPlayerController().pause();
                } catch (Exception ignored) {
                }
                LivePlayer2Activity livePlayer2Activity3 = this.activity;
                // The same chatListener object is detached from both the live chat feed and the
                // admin or pinned feed.
                livePlayer2Activity3.chatViewModel.removeLiveChatListener(livePlayer2Activity3.chatListener);
                LivePlayer2Activity livePlayer2Activity4 = this.activity;
                livePlayer2Activity4.chatViewModel.removeAdminOrPinnedListener(livePlayer2Activity4.chatListener);
                this.activity.getWindow().getDecorView().setSystemUiVisibility(4102);
                this.activity.setRequestedOrientation(6);
                this.activity.binding.headerLayout.setBackground(this.activity.getResources().getDrawable(2131099714));
                this.activity.binding.chatLayout.setBackground(this.activity.getResources().getDrawable(2131099714));
                this.activity.binding.titleText.setTextColor(this.activity.getResources().getColor(2131100889));
                this.activity.binding.descriptionText.setTextColor(this.activity.getResources().getColor(2131100889));
                this.activity.binding.fullscreenButton.setImageDrawable(this.activity.getResources().getDrawable(2131230879));
                this.activity.binding.minimizeButton.setImageDrawable(this.activity.getResources().getDrawable(2131230878));
                this.activity.binding.settingsButton.setImageDrawable(this.activity.getResources().getDrawable(2131231338));
                this.activity.binding.chatButton.setImageDrawable(this.activity.getResources().getDrawable(2131231562));
                // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the player container fills its
                // parent in both directions; the existing params object is edited in place.
                this.activity.binding.playerContainer.getLayoutParams().height = -1;
                this.activity.binding.playerContainer.getLayoutParams().width = -1;
                // The portrait layout is hidden and the landscape layout shown last, after the
                // header, chat area, texts and buttons have been restyled.
                this.activity.binding.portraitLayout.setVisibility(View.GONE);
                this.activity.binding.landscapeLayout.setVisibility(View.VISIBLE);
                return;
            default:
                LivePlayer2Activity livePlayer2Activity5 = this.activity;
                // Only a fully VISIBLE list is closed; GONE or INVISIBLE opens it. Closing sets
                // the arrow to 360 degrees, which draws the same as 0, and opening sets 180, so
                // the arrow flips with each toggle.
                if (((RecyclerView) livePlayer2Activity5.binding.chatBinding.headerBinding.messageList).getVisibility() == View.VISIBLE) {
                    ((ImageView) livePlayer2Activity5.binding.chatBinding.headerBinding.arrowIcon).setRotation(360.0f);
                    ((RecyclerView) livePlayer2Activity5.binding.chatBinding.headerBinding.messageList).setVisibility(View.GONE);
                    return;
                }
                ((ImageView) livePlayer2Activity5.binding.chatBinding.headerBinding.arrowIcon).setRotation(180.0f);
                ((RecyclerView) livePlayer2Activity5.binding.chatBinding.headerBinding.messageList).setVisibility(View.VISIBLE);
                return;
        }
    }
}
