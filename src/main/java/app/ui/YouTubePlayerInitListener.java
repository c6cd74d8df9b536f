/*
 * Gets the result of initializing a YouTube player for CourseDetailsFragment. P2 casts the player
 * to the internal type, passes videoId to b and calls c. It then gives the fragment's closeButton
 * a PlayerControlClickListener that holds the player, and registers a VideoPlaybackListener for
 * this listener. l5 has an empty body.
 */
package app.ui;

import app.listeners.PlayerControlClickListener;

public final class YouTubePlayerInitListener implements com.google.android.youtube.player.a_2.b_2 {
    public final CourseDetailsFragment owner;
    public final String videoId;

    public YouTubePlayerInitListener(CourseDetailsFragment courseDetailsFragment, String videoId) {
        this.owner = courseDetailsFragment;
        this.videoId = videoId;
   }

    @Override
    public final void l5(com.google.android.youtube.player.a_2.f_2 provider, jc.b_2 result) { }

    @Override
    public final void P2(com.google.android.youtube.player.a_2.f_2 provider, com.google.android.youtube.player.a_2 player) {
        // Any player of another class makes this cast throw ClassCastException.
        com.google.android.youtube.player.internal.k_2 playerImpl = (com.google.android.youtube.player.internal.k_2) player;
        playerImpl.b(this.videoId);
        playerImpl.c();
        this.owner.closeButton.setOnClickListener(new PlayerControlClickListener(playerImpl, 2));
        playerImpl.e(new VideoPlaybackListener(this));
    }
}
