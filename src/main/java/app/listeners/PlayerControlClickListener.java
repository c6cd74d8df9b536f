/*
 * Runs one action on the overlay buttons of a YouTube player, chosen by kind when the listener is
 * made. Kind 1 calls into the player object. Kind 2 hides a view.
 */
package app.listeners;

import android.view.View;

import com.google.android.youtube.player.internal.k_2;

/** Buttons over a YouTube player: kind 1 plays the video, kind 2 closes the player panel. */
public final class PlayerControlClickListener implements View.OnClickListener {
    public final k_2 player;
    public final int kind;

    public PlayerControlClickListener(k_2 player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                player.c();
                return;
            case 2:
                ((View) view.getParent()).setVisibility(View.GONE);
                return;
            default:
                // Other kinds are accepted by the constructor but throw when tapped.
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
