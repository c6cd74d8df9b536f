package androidx.activity;

import android.content.Context;

import app.form.AppUtils;

/** The program's connectivity check, which the shrunken build placed under this name. */
public final class k_2 {

    private k_2() {
    }

    /** True when the device has a network connection (see AppUtils.isNetworkAvailable). */
    public static boolean e(Context context) {
        return AppUtils.isNetworkAvailable(context);
    }
}
