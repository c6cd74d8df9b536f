package q6;

import android.content.res.Resources;

/** The shrunken build's name for MPAndroidChart's Utils (stand-in). */
public final class f_2 {
    private f_2() {
    }

    /** Density-independent pixels to pixels (convertDpToPixel). */
    public static float c(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
