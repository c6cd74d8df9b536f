/*
 * Handles two kinds of tap on the live player screen, chosen by the mode given at construction.
 * Mode 0 calls c() on the activity's player Q and swaps the play and pause buttons. Any other mode
 * builds a cancelable dialog from IncludedRowBinding and stores the binding in the activity's s0
 * field. It wires its two options and submit button to listeners that share one url string and one
 * Boolean[] holder, then shows it.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.databinding.IncludedRowBinding;

import com.appx.core.activity.LivePlayer2Activity;

import java.util.Objects;

public final class LivePlayerClickListener3 implements View.OnClickListener {
    public final LivePlayer2Activity activity;
    public final int mode;

    public LivePlayerClickListener3(LivePlayer2Activity livePlayer2Activity, int mode) {
        this.mode = mode;
        this.activity = livePlayer2Activity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        LivePlayer2Activity livePlayer2Activity = this.activity;
        switch (mode) {
            case 0:
                com.google.android.youtube.player.a_2 youTubePlayer = livePlayer2Activity.Q;
                // Q can be null; the tap then does nothing, and both buttons keep their current
                // visibility.
                if (youTubePlayer != null) {
                    com.google.android.youtube.player.internal.k_2 playerImpl = (com.google.android.youtube.player.internal.k_2) youTubePlayer;
                    playerImpl.c();
                    // Play and pause swap visibility only after c() has been called on the player.
                    livePlayer2Activity.playback.playButton.setVisibility(View.GONE);
                    livePlayer2Activity.playback.pauseButton.setVisibility(View.VISIBLE);
                }
                return;

            default:
                int i = LivePlayer2Activity.w0;
                Objects.requireNonNull(livePlayer2Activity);
                final Dialog dialog = new Dialog(livePlayer2Activity.d0_3);
                dialog.setCancelable(true);
                // The same drawable is later set as the trailing compound drawable of both
                // options.
                Drawable drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(livePlayer2Activity, 2131231676);
                dialog.requestWindowFeature(1);
                // Each tap inflates a fresh binding and overwrites s0, so s0 always refers to the
                // most recently opened dialog.
                livePlayer2Activity.s0 = IncludedRowBinding.inflate(livePlayer2Activity.getLayoutInflater());
                dialog.setContentView(livePlayer2Activity.s0.getRoot());
                ((TextView) livePlayer2Activity.s0.firstOption).setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
                ((TextView) livePlayer2Activity.s0.secondOption).setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
                String url = "";
                // The one-element array acts as a mutable holder that starts as FALSE. Both option
                // listeners and the submit listener receive the same array object, so a change one
                // of them makes through it is seen by the others. A local Boolean could not be
                // shared that way.
                Boolean[] array = {
                        Boolean.FALSE
                };
                ((TextView) livePlayer2Activity.s0.firstOption).setOnClickListener(new CourseActionClickListener(livePlayer2Activity, url, array, 8));
                ((TextView) livePlayer2Activity.s0.secondOption).setOnClickListener(new ClickDispatchListener(livePlayer2Activity, url, array, 6));
                ((Button) livePlayer2Activity.s0.submitButton).setOnClickListener(new CourseClickHandler(livePlayer2Activity, array, dialog, 8));
                dialog.show();
        }
    }
}
