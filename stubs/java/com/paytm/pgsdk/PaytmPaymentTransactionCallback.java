package com.paytm.pgsdk;

import android.os.Bundle;

/**
 * Stand-in for the Paytm PG SDK's PaytmPaymentTransactionCallback (not served here). Only the
 * transaction response is required; the other callbacks default to doing nothing.
 */
public interface PaytmPaymentTransactionCallback {

    void onTransactionResponse(Bundle response);

    default void networkNotAvailable() {
    }

    default void clientAuthenticationFailed(String message) {
    }

    default void someUIErrorOccurred(String message) {
    }

    default void onErrorLoadingWebPage(int code, String message, String url) {
    }

    default void onBackPressedCancelTransaction() {
    }

    default void onTransactionCancel(String message, Bundle response) {
    }
}
