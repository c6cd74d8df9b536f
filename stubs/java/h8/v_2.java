package h8;

/**
 * The shrunken build's name for ExoPlayer's progressive media period as a dispatcher case calls
 * it: z() finishes preparing once the tracks are known. ExoPlayer's own period (exoplayer-core)
 * runs that job itself, so nothing here implements this.
 */
public interface v_2 {
    void z();
}
