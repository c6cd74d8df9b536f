package y8;

import java.util.List;

/**
 * The shrunken build's name for ExoPlayer 2.18's track-selection override (see
 * {@link com.google.android.exoplayer2.w_2}): the tracks chosen in a group.
 */
public class i_2 {
    public final h8.e0_2 group;
    public final List<Integer> trackIndices;

    public i_2(h8.e0_2 group, List<Integer> trackIndices) {
        this.group = group;
        this.trackIndices = trackIndices;
    }
}
