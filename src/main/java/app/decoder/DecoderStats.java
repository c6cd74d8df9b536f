package app.decoder;

/** Counts of a decoder's work (the program's name for ExoPlayer's DecoderCounters). */
public class DecoderStats {
    /** How many times the decoder was set up. */
    public int count;
}
