package com.appx.core.youtube;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The frame a YouTube player is shown in. */
public class YTubePlayerView extends FrameLayout {

    public YTubePlayerView(Context context) {
        super(context);
    }

    public YTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
