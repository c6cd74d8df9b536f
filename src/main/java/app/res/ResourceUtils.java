/*
 * Static drawable lookups that pass straight to AndroidX. The outer getDrawable resolves through a
 * Context. DrawableLoader and Images take Resources and a Theme and call the same ResourcesCompat
 * method, so their results are the same.
 */
package app.res;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

/** AndroidX ResourcesCompat/ContextCompat drawable lookups under the names the program uses. */
public final class ResourceUtils {

    /** A per-thread TypedValue for resource lookups, as ResourcesCompat keeps one. */
    public static final ThreadLocal<TypedValue> TEMP_TYPED_VALUE = new ThreadLocal<>();

    /**
     * Not instantiable; every member is used statically.
     */
    private ResourceUtils() {
    }

    /**
     * Uses the context's own theme; an unknown id makes ContextCompat throw
     * Resources.NotFoundException.
     */
    public static Drawable getDrawable(Context context, int drawableRes) {
        return ContextCompat.getDrawable(context, drawableRes);
    }

    public static final class DrawableLoader {
        private DrawableLoader() {
        }

        /**
         * theme may be null, and ResourcesCompat then loads the drawable without theme attributes.
         */
        public static Drawable getDrawable(Resources resources, int drawableRes, Resources.Theme theme) {
            return ResourcesCompat.getDrawable(resources, drawableRes, theme);
        }
    }

    public static final class Images {
        private Images() {
        }

        /**
         * Same call as DrawableLoader.getDrawable, so either name gives the same drawable.
         */
        public static Drawable loadImage(Resources resources, int drawableRes, Resources.Theme theme) {
            return ResourcesCompat.getDrawable(resources, drawableRes, theme);
        }
    }
}
