/*
 * Pay-button listener for a test series sheet. onClick closes the bottom sheet, then calls
 * startPayment on the host with the series id parsed as an int, the test-series purchase key, the
 * title, and the offer price after PaymentViewModel's transaction pricing.
 */
package payment;

import android.view.View;

import app.callbacks.PaymentCallback2;

import com.appx.core.model.PurchaseType;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * "Pay" on a test series payment sheet: closes the sheet and starts the payment of the series
 * through its host, which must be a {@link PaymentCallback2}.
 */
public final class PurchaseClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    /**
     * The host is kept as Object and cast only when the button is clicked, so a host that is not a
     * PaymentCallback2 throws ClassCastException at that point.
     */
    public final Object host;
    public final TestSeriesModel testSeries;
    public final PaymentViewModel paymentViewModel;
    public final int kind;

    public PurchaseClickListener(BottomSheetDialog dialog, PaymentCallback2 host, TestSeriesModel testSeries,
                                 PaymentViewModel paymentViewModel) {
        // The typed constructor ensures the host is a PaymentCallback2 and sets kind 0.
        this(dialog, (Object) host, testSeries, paymentViewModel, 0);
    }

    public PurchaseClickListener(BottomSheetDialog dialog, Object host, TestSeriesModel testSeries,
                                 PaymentViewModel paymentViewModel, int kind) {
        this.dialog = dialog;
        this.host = host;
        this.testSeries = testSeries;
        this.paymentViewModel = paymentViewModel;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The sheet is dismissed first, so if Integer.parseInt throws on a non-numeric series id,
        // the sheet is already closed.
        dialog.dismiss();
        ((PaymentCallback2) host).startPayment(Integer.parseInt(testSeries.getId()), PurchaseType.TestSeries.getKey(),
                testSeries.getTitle(), paymentViewModel.getTransactionPrice(testSeries.getOfferPrice()));
    }
}
