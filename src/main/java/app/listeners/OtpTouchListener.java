/*
 * Returning true consumes the touch. It is consumed only when e.y1() is true and
 * OTP_MANUAL_ENTRY_ENABLED is not "1". The listener holds no state, so a single shared INSTANCE
 * serves every view.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

public final class OtpTouchListener implements View.OnTouchListener {
    public static final OtpTouchListener INSTANCE = new OtpTouchListener();

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return !(com.paytm.pgsdk.e.y1()
                ? "1".equals(com.paytm.pgsdk.e.y().getBasic().getOTP_MANUAL_ENTRY_ENABLED())
                : true);
    }
}
