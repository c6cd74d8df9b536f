package com.smarteist.autoimageslider.IndicatorView.animation.type;

/** Stand-in for autoimageslider's indicator animation types (not served here): names only. */
public enum IndicatorAnimationType {
    NONE, COLOR, SCALE, WORM, SLIDE, FILL, THIN_WORM, DROP, SWAP, SCALE_DOWN
}
