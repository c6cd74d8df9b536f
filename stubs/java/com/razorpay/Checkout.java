package com.razorpay;

import android.app.Activity;
import android.content.Context;

import org.json.JSONObject;

/**
 * Stand-in for Razorpay's Checkout (com.razorpay:checkout, not served here). No gateway can be
 * reached: opening checkout declines the payment, telling an activity that is a
 * {@link PaymentResultListener} onPaymentError(PAYMENT_CANCELED, ...), unless a test's own call
 * has set a payment id with {@link #setTestPaymentId(String)}. The options of the last checkout
 * opened are kept for tests ({@link #lastOptions()}).
 */
public class Checkout {

    public static final int NETWORK_ERROR = 0;
    public static final int INVALID_OPTIONS = 3;
    public static final int PAYMENT_CANCELED = 2;

    private static String testPaymentId;
    private static JSONObject lastOptions;

    private int image;
    private String keyId;

    /** For tests only: the payment id that the next checkouts succeed with (null: declined). */
    public static void setTestPaymentId(String paymentId) {
        testPaymentId = paymentId;
    }

    /** For tests only: the options that the last checkout was opened with. */
    public static JSONObject lastOptions() {
        return lastOptions;
    }

    public static void preload(Context context) {
    }

    public void setImage(int drawableRes) {
        this.image = drawableRes;
    }

    public void setKeyID(String keyId) {
        this.keyId = keyId;
    }

    public void open(Activity activity, JSONObject options) {
        lastOptions = options;
        if (!(activity instanceof PaymentResultListener)) {
            return;
        }
        PaymentResultListener listener = (PaymentResultListener) activity;
        if (testPaymentId != null) {
            listener.onPaymentSuccess(testPaymentId);
        } else {
            listener.onPaymentError(PAYMENT_CANCELED, "{\"error\":{\"code\":\"BAD_REQUEST_ERROR\",\"description\":\"Payment declined\"}}");
        }
    }
}
