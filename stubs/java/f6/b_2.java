package f6;

/** The shrunken build's name for MPAndroidChart's Easing (stand-in): a linear, b ease-in-out (quad). */
public final class b_2 {
    public static final b_2 a = new b_2(false);
    public static final b_2 b = new b_2(true);

    private final boolean inOut;

    private b_2(boolean inOut) {
        this.inOut = inOut;
    }

    public float getInterpolation(float t) {
        if (!inOut) return t;
        return t < 0.5f ? 2 * t * t : 1 - (float) Math.pow(-2 * t + 2, 2) / 2;
    }
}
