/*
 * Stateless completion callback that restarts whichever MediaPlayer finished, so the single shared
 * INSTANCE can serve every player.
 */
package app.adapters;

import android.media.MediaPlayer;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
	public static final PlaybackCompletionListener INSTANCE = new PlaybackCompletionListener();

	@Override
	public final void onCompletion(MediaPlayer mediaPlayer) {
		int viewType = AudioAdapter.AudioViewHolder.viewType;
		// Restart on completion so playback loops
		mediaPlayer.start();
	}
}
