package com.google.android.youtube.player;

/**
 * Stand-in for the YouTube Android Player API's YouTubePlayer (not served here): the same types
 * as {@link a_2}, the shrunken name most of the code uses.
 */
public interface YouTubePlayer extends a_2 {

    /** YouTubePlayer.OnInitializedListener. */
    interface OnInitializedListener extends a_2.b_2 {
    }

    /** YouTubePlayer.Provider. */
    interface Provider extends a_2.f_2 {
    }
}
