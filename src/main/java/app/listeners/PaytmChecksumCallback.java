/*
 * Receives the checksum for a payment order. On a successful response it builds the gateway
 * parameter map from the stored Paytm order fields plus the returned CHECKSUMHASH. It then starts
 * the transaction through the SDK's production PaytmPGService, with the activity passed as both
 * the context and the last argument.
 */
package app.listeners;

import com.appx.core.activity.PaytmActivity;
import com.appx.core.model.Checksum;
import com.appx.core.model.Paytm;

import java.util.HashMap;
import java.util.Objects;

import app.api.Call;
import app.api.ApiCallback;
import app.api.ApiResponse;
import com.paytm.pgsdk.PaytmOrder;
import app.text.StringUtils;

public final class PaytmChecksumCallback implements ApiCallback<Checksum> {
    public final PaytmActivity activity;
    public final Paytm paytmParams;

    public PaytmChecksumCallback(PaytmActivity paytmActivity, Paytm paytm) {
        this.activity = paytmActivity;
        this.paytmParams = paytm;
    }

    @Override
    public final void onFailure(Call<Checksum> call, Throwable t) {
    }

    @Override
    public final void onResponse(Call<Checksum> call, ApiResponse<Checksum> response) {
        // Unsuccessful responses fall through without any action, so no transaction starts.
        if (response.isSuccessful()) {
            PaytmActivity paytmActivity = this.activity;
            // A successful response must carry a body, because getChecksumHash is called on it
            // directly.
            String checksumHash = response.body.getChecksumHash();
            Paytm paytm = this.paytmParams;
            Objects.requireNonNull(paytmActivity);
            com.paytm.pgsdk.PaytmPGService service = com.paytm.pgsdk.PaytmPGService.getProductionService();
            HashMap params = StringUtils.mapOf("MID", "YOUR_PAYTM_MERCHANT_ID");
            params.put("ORDER_ID", paytm.getOrderId());
            params.put("CUST_ID", paytm.getCustId());
            params.put("CHANNEL_ID", paytm.getChannelId());
            params.put("TXN_AMOUNT", paytm.getTxnAmount());
            params.put("WEBSITE", paytm.getWebsite());
            params.put("CALLBACK_URL", paytm.getCallBackUrl());
            params.put("CHECKSUMHASH", checksumHash);
            params.put("INDUSTRY_TYPE_ID", paytm.getIndustryTypeId());
            // initialize is called before startPaymentTransaction so that the service already
            // holds the order built from the map above when the transaction starts.
            service.initialize(new PaytmOrder(params), null);
            service.startPaymentTransaction(paytmActivity, true, true, paytmActivity);
        }
    }
}
