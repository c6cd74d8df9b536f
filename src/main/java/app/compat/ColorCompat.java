/*
 * Static pass-throughs to AndroidX ContextCompat: each method hands its context and resource id or
 * permission name straight to the matching ContextCompat call and returns that result unchanged.
 * Nothing is stored between calls, so the methods can be called in any order from any caller that
 * has a Context.
 */
package app.compat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * AndroidX ContextCompat's colour, drawable and permission lookups under the names the program
 * uses. The nested classes are the same drawable lookup under three more names.
 */
public final class ColorCompat {

    private ColorCompat() {
    }

    /**
     * Returns the resolved colour int for the resource, as ContextCompat resolves it for the
     * context.
     */
    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static ColorStateList getColorStateList(Context context, int colorRes) {
        return ContextCompat.getColorStateList(context, colorRes);
    }

    /**
     * Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED; checkPermission below makes
     * the identical call, so either name may be used.
     */
    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static final class ContextCompatHelper {
        private ContextCompatHelper() {
        }

        public static Drawable getDrawable(Context context, int drawableRes) {
            return ContextCompat.getDrawable(context, drawableRes);
        }
    }

    public static final class DrawableLoader {
        private DrawableLoader() {
        }

        public static Drawable getDrawable(Context context, int drawableRes) {
            return ContextCompat.getDrawable(context, drawableRes);
        }
    }

    public static final class DrawableHelper {
        private DrawableHelper() {
        }

        public static Drawable getDrawable(Context context, int drawableRes) {
            return ContextCompat.getDrawable(context, drawableRes);
        }
    }
}
