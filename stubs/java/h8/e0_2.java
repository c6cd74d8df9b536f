package h8;

/**
 * The shrunken build's name for ExoPlayer 2.18's track group as the control view's settings cases
 * use it (see {@link com.google.android.exoplayer2.w_2}): x its track type.
 */
public class e0_2 {
    public final int x;

    public e0_2(int trackType) {
        this.x = trackType;
    }

    /** The track type (x). */
    public final int type() {
        return x;
    }
}
