package com.paytm.pgsdk;

import android.content.Context;
import android.os.Bundle;

/**
 * Stand-in for the Paytm PG SDK's PaytmPGService (not served here). No payment gateway can be
 * reached: every transaction answers declined (STATUS TXN_FAILURE) unless a test's own call has
 * set the response with {@link #setTestResponse(Bundle)}.
 */
public class PaytmPGService {

    private static Bundle testResponse;

    private PaytmOrder order;

    public static PaytmPGService getStagingService() {
        return new PaytmPGService();
    }

    public static PaytmPGService getProductionService() {
        return new PaytmPGService();
    }

    /** For tests only: the response the next transactions give (null: declined). */
    public static void setTestResponse(Bundle response) {
        testResponse = response;
    }

    public void initialize(PaytmOrder order, Object certificate) {
        this.order = order;
    }

    public void startPaymentTransaction(Context context, boolean hideHeader, boolean sendAllChecksumResponseParams,
            PaytmPaymentTransactionCallback callback) {
        Bundle response = testResponse;
        if (response == null) {
            response = new Bundle();
            response.putString("STATUS", "TXN_FAILURE");
            response.putString("RESPCODE", "227");
            response.putString("RESPMSG", "Declined");
            if (order != null) {
                response.putString("ORDERID", order.getRequestParamMap().get("ORDER_ID"));
            }
        }
        callback.onTransactionResponse(response);
    }
}
