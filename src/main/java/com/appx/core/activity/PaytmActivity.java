/*
 * Receives the Paytm gateway's transaction callback and shows the response's RESPMSG text as a
 * short toast, or a fixed fallback when the bundle or message is missing, then finishes the
 * screen.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.Toast;
import com.paytm.pgsdk.PaytmPaymentTransactionCallback;

/** Paytm checkout: the gateway's answer is shown and the screen closes. */
public class PaytmActivity extends CustomAppCompatActivity implements PaytmPaymentTransactionCallback {

    @Override
    public void onTransactionResponse(Bundle response) {
        String message = response == null ? null : response.getString("RESPMSG");
        Toast.makeText(this, message == null ? "Payment not completed" : message, Toast.LENGTH_SHORT).show();
        finish();
    }
}
