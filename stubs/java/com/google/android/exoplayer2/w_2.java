package com.google.android.exoplayer2;

/**
 * The shrunken build's name for ExoPlayer 2.18's Player as the player control view's settings
 * cases use it (see {@link com.google.android.exoplayer2.ui.e}): M() its track-selection
 * parameters, n(parameters) sets them. The ExoPlayer here (2.14, exoplayer-core) has no such
 * parameters on its players, so nothing implements this.
 */
public interface w_2 {
    y8.j_2 M();

    void n(y8.j_2 parameters);
}
