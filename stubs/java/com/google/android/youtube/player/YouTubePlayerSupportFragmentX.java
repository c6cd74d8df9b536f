package com.google.android.youtube.player;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the YouTube Android Player API's YouTubePlayerSupportFragmentX (not served here).
 * No YouTube service can be reached: initialising (U) reports SERVICE_MISSING to the listener and
 * hands out no player.
 */
public class YouTubePlayerSupportFragmentX extends Fragment implements YouTubePlayer.Provider {

    @Override
    public void U(String developerKey, a_2.b_2 listener) {
        if (listener != null) {
            listener.l5(this, jc.b_2.SERVICE_MISSING);
        }
    }
}
