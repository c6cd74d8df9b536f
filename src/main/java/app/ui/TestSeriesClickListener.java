/*
 * Handles two clicks on TestTitleFragment for its current testSeriesModel, chosen by the action
 * given to the constructor. Action 0 closes the payment dialog and hands the series to
 * testSeriesListener to start a purchase. Any other action builds a share message around the
 * series title and passes it to AppUtils.shareImage.
 */
package app.ui;

import android.view.View;

import com.appx.core.model.PurchaseType;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.PaymentViewModel;

import app.form.AppUtils;
import android.app.Dialog;
import app.callbacks.PaymentCallback2;
import app.text.StringUtils;

public final class TestSeriesClickListener implements View.OnClickListener {
    public final int action;
    public final TestTitleFragment owner;

    public void onClick(View view) {
        switch (action) {
            case 0: {
                TestTitleFragment testTitleFragment = this.owner;
                int i = TestTitleFragment.MODE_NONE;
                Dialog alertDialog = testTitleFragment.paymentDialog;
                alertDialog.dismiss();
                PaymentCallback2 paymentCallback2 = testTitleFragment.testSeriesListener;
                TestSeriesModel testSeriesModel = testTitleFragment.testSeriesModel;
                String id = testSeriesModel.getId();
                // The id string must be numeric, because Integer.parseInt throws
                // NumberFormatException otherwise. Payment gets that id, the TestSeries purchase
                // key, the title and the price that paymentViewModel derives from the offer price.
                int parseInt = Integer.parseInt(id);
                int key = PurchaseType.TestSeries.getKey();
                TestSeriesModel testSeriesModel2 = testTitleFragment.testSeriesModel;
                String title = testSeriesModel2.getTitle();
                PaymentViewModel paymentViewModel = testTitleFragment.paymentViewModel;
                TestSeriesModel testSeriesModel3 = testTitleFragment.testSeriesModel;
                paymentCallback2.startPayment(parseInt, key, title, paymentViewModel.getTransactionPrice(testSeriesModel3.getOfferPrice()));
                return;
            }
            default: {
                TestTitleFragment testTitleFragment2 = this.owner;
                int i2 = TestTitleFragment.MODE_NONE;
                TestSeriesModel testSeriesModel4 = testTitleFragment2.testSeriesModel;
                String title2 = testSeriesModel4.getTitle();
                // The message joins a resource prefix, the title in quotes, one of two resource
                // strings formatted with a fixed name, a newline and a closing resource string.
                // The first of the two is used when StringUtils.contains finds "PREVIOUS" in the
                // title. For a title "Mock 1", that gives the prefix, "Mock 1" in quotes, the
                // second string, a newline and the closing string.
                AppUtils.shareImage(testTitleFragment2.getActivity(), testTitleFragment2.getResources().getString(2132018458) + " \"" + title2 + "\" " + (StringUtils.contains(title2, "PREVIOUS", false) ? testTitleFragment2.getResources().getString(2132018206, new Object[]{"Maple Academy"}) : testTitleFragment2.getResources().getString(2132018457, new Object[]{"Maple Academy"})) + '\n' + testTitleFragment2.requireActivity().getResources().getString(2132017467));
                return;
            }
        }
    }

    public TestSeriesClickListener(TestTitleFragment testTitleFragment, int i) {
        this.action = i;
        this.owner = testTitleFragment;
    }
}
