package com.stfalcon.chatkit.commons;

import android.widget.ImageView;

/** Stand-in for ChatKit's ImageLoader (com.github.stfalcon:chatkit, not served here): loads a message's picture into its view. */
public interface ImageLoader {
    void loadImage(ImageView imageView, String url);
}
