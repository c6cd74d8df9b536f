/*
 * Holds player state for playing a downloaded file. onCreate only stores the support action bar in
 * actionBarCompat; it sets no content view and builds no player.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.ImageView;
import androidx.appcompat.app.ActionBar;
import app.ui.binding.ListItemBinding;

/** Plays a downloaded video file. */
public class Exo2Activity extends CustomAppCompatActivity implements com.google.android.exoplayer2.Player.Listener {
    public ListItemBinding binding;
    public String path;
    public com.google.android.exoplayer2.SimpleExoPlayer player;
    public ImageView fullScreenBtn;
    public boolean isFullScreen;
    public ActionBar actionBarCompat;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getSupportActionBar returns null when the activity's theme provides no action bar.
        actionBarCompat = getSupportActionBar();
    }
}
