/*
 * Stateless static wrappers over ActivityCompat. A request goes out through requestPermissions and
 * its answer arrives later through the activity's permission-result callback, tagged with the same
 * requestCode. The two rationale methods make the identical ActivityCompat query.
 */
package app.compat;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/** Runtime-permission calls of AndroidX's ActivityCompat under the names the program uses. */
public final class PermissionRequester {

    private PermissionRequester() {
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    public static boolean shouldShowRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
