/*
 * Static pass-throughs to AndroidX ContextCompat. Each method hands its arguments unchanged to the
 * matching ContextCompat call and returns that call's result, and the nested class holds the
 * drawable lookup. Nothing here caches, checks or changes a value.
 */
package d0;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** AndroidX ContextCompat under its shrunken name. */
public final class a_2 {

    /** ContextCompat's lock (the callers only read it). */
    public static final Object a = new Object();

    /**
     * The class has only static members, so it is never instantiated.
     */
    private a_2() {
    }

    /** ContextCompat.checkSelfPermission. */
    public static int a(Context context, String permission) {
        // The result is PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED.
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /** ContextCompat.getColor. */
    public static int b(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /** ContextCompat.getColorStateList. */
    public static ColorStateList c(Context context, int colorRes) {
        return ContextCompat.getColorStateList(context, colorRes);
    }

    /** ContextCompat's drawable lookup. */
    public static final class c_2 {

        /**
         * The drawable holder is static-only too.
         */
        private c_2() {
        }

        /** ContextCompat.getDrawable. */
        public static Drawable b(Context context, int drawableRes) {
            return ContextCompat.getDrawable(context, drawableRes);
        }
    }
}
