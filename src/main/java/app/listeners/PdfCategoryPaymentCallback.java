/*
 * Receives the result of a payment API call made from the PDF category screen, and reports a
 * failed call to the user as a toast on that screen.
 */
package app.listeners;

import android.widget.Toast;

import app.api.Call;
import app.api.ApiCallback;
import app.api.ApiResponse;

import com.appx.core.activity.PDFDynamicCategoryActivity;
import com.appx.core.model.PaymentResponse;

public final class PdfCategoryPaymentCallback implements ApiCallback<PaymentResponse> {
    /**
     * Held only to serve as the Context for the failure toast.
     */
    public final PDFDynamicCategoryActivity activity;

    public PdfCategoryPaymentCallback(PDFDynamicCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Call<PaymentResponse> call, Throwable th) {
        // Shows the failure message as a long toast; nothing else is reset
        // here.
        Toast.makeText(this.activity, th.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onResponse(Call<PaymentResponse> call, ApiResponse<PaymentResponse> response) {
    }
}
