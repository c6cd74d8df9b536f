package com.google.android.youtube.player;

/**
 * Stand-in for the YouTube Android Player API's YouTubePlayer (not served here), under the
 * shrunken name the code uses. b_2 is OnInitializedListener (P2 success, l5 failure), f_2 the
 * Provider, c_2 the listener of the player's events. No YouTube service runs here: a player is
 * never handed out (see YouTubePlayerSupportFragmentX).
 */
public interface a_2 {

    /** Pauses the video. */
    void pause();

    /** YouTubePlayer.OnInitializedListener. */
    interface b_2 {
        /** onInitializationSuccess. */
        void P2(f_2 provider, a_2 player);

        /** onInitializationFailure. */
        void l5(f_2 provider, jc.b_2 result);
    }

    /** The player's event listener. */
    interface c_2 {
        void Q2();

        void Q3();

        void e0();

        void h2();

        void m();
    }

    /** YouTubePlayer.Provider. */
    interface f_2 {
        /** initialize(developerKey, listener). */
        void U(String developerKey, b_2 listener);
    }
}
