/*
 * Click listener that, for every type value, casts the held player to internal k_2 and calls c()
 * on it; type 0 first passes the player and its name to s2.o_2.m.
 */
package app.ui;

import android.view.View;

public final class PlayerClickListener2 implements View.OnClickListener {

    public final int type;
    public final com.google.android.youtube.player.a_2 youTubePlayer;

    public PlayerClickListener2(com.google.android.youtube.player.a_2 player, int type) {
        this.type = type;
        this.youTubePlayer = player;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                com.google.android.youtube.player.a_2 player = this.youTubePlayer;
                // Only this branch makes this call before c().
                s2.o_2.m(player, "$youTubePlayer");
                ((com.google.android.youtube.player.internal.k_2) player).c();
                break;
            case 1:
                ((com.google.android.youtube.player.internal.k_2) this.youTubePlayer).c();
                break;
            default:
                ((com.google.android.youtube.player.internal.k_2) this.youTubePlayer).c();
                break;
        }
    }
}
