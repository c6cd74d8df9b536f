package media;

/**
 * Weighted samples as the player's bandwidth estimate keeps them (ExoPlayer keeps its own
 * private; the code's comparator names them so): Cue is one sample and its weight.
 */
public final class Subtitles {
    private Subtitles() {
    }

    /** One weighted sample. */
    public static final class Cue {
        public final int index;
        public final float weight;

        public Cue(int index, float weight) {
            this.index = index;
            this.weight = weight;
        }
    }
}
