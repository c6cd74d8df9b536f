/*
 * Plays one video with ExoPlayer, using the link and title taken from the serializable "model"
 * extra. onCreate builds the player, binds it to the player view, loads the link and starts
 * playback as soon as it is ready. The fullscreen icon goes through ActionClickListener with code
 * 9, and onDestroy releases the player.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import app.listeners.ActionClickListener;
import com.appx.core.R;
import com.appx.core.model.CustomExoPlayerBundle;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

/** Video player of a question's explanation, a chat video or a downloaded video ("model": its link and title). */
public class CustomExoPlayerActivity extends CustomAppCompatActivity {
    public BindingViews binding;
    public ImageView fullScreenBtn;
    public boolean isFullScreen;
    public SimpleExoPlayer player;
    public CustomExoPlayerBundle model;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_exo_player);
        // The extra is cast to CustomExoPlayerBundle, and its title and link are read below.
        model = (CustomExoPlayerBundle) getIntent().getSerializableExtra("model");
        binding = new BindingViews();
        binding.playerView = findViewById(R.id.player_view);
        binding.videoViewLayout = findViewById(R.id.video_view_layout);
        ((TextView) findViewById(R.id.player_title)).setText(model.getTitle());
        player = new SimpleExoPlayer.Builder(this).build();
        PlayerView playerView = (PlayerView) binding.playerView;
        playerView.setPlayer(player);
        // The media is set, then prepared, then played when ready; preparing loads the item that
        // was set first.
        player.setMediaItem(MediaItem.fromUri(model.getUrl()));
        player.prepare();
        player.setPlayWhenReady(true);
        fullScreenBtn = playerView.findViewById(R.id.exo_fullscreen_icon);
        fullScreenBtn.setOnClickListener(new ActionClickListener(this, 9));
    }

    @Override
    public void onDestroy() {
        // Releasing frees the player's decoders and network resources once the screen is gone.
        super.onDestroy();
        if (player != null) {
            player.release();
        }
    }

    /** Views of this screen that its listeners reach. */
    public static final class BindingViews {
        public View playerView;
        public View videoViewLayout;
    }
}
