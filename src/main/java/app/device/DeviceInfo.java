package app.device;

import android.os.Build;

/** Facts about the device the program runs on. */
public final class DeviceInfo {

    /** The platform's API level. */
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private DeviceInfo() {
    }
}
