/*
 * One stateless call through to ContextCompat.getDrawable. This top-level class is separate from
 * the nested ColorCompat.ContextCompatHelper of the same simple name, so a caller's import decides
 * which one it reaches.
 */
package app.compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** AndroidX ContextCompat's drawable lookup, reached as ContextCompatHelper.Impl.getDrawable. */
public final class ContextCompatHelper {

    private ContextCompatHelper() {
    }

    public static final class Impl {
        private Impl() {
        }

        public static Drawable getDrawable(Context context, int drawableRes) {
            return ContextCompat.getDrawable(context, drawableRes);
        }
    }
}
