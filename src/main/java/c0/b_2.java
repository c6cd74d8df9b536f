/*
 * Static wrappers over ActivityCompat's permission calls: d shows the system permission request,
 * whose answer comes back to the activity under requestCode, and e reports whether a rationale
 * should be shown before asking again.
 */
package c0;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/** AndroidX ActivityCompat under its shrunken name. */
public final class b_2 {

    private b_2() {
    }

    /** ActivityCompat.requestPermissions. */
    public static void d(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    /** ActivityCompat.shouldShowRequestPermissionRationale. */
    public static boolean e(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
