/*
 * Click handler that dismisses a bottom sheet and then starts a payment through
 * BharatXViewModel.initiatePayment. The kind field decides how item is read. With 0, item is a
 * TestSeriesModel paid with the TestSeries purchase key; with any other value, it is a
 * QuizTestSeriesDataModel paid with the fixed key 3. In both cases the installment amount and the
 * id are parsed from strings, and the text of binding.searchField is passed along.
 */
package app.notification;

import android.view.View;

import com.appx.core.model.PurchaseType;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.BharatXViewModel;

import app.ui.binding.PostItemBinding;
import listeners.DynamicLinkListener;

public final class PaymentClickListener implements View.OnClickListener {
    public final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet;
    public final BharatXViewModel viewModel;
    public final DynamicLinkListener paymentListener;
    public final Object item;
    public final PostItemBinding binding;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // item must match kind, or the cast throws ClassCastException. A null or non-numeric
        // amount or id throws NumberFormatException after the sheet has already been dismissed.
        switch (this.kind) {
            case 0: {
                TestSeriesModel testSeriesModel = (TestSeriesModel) this.item;
                this.bottomSheet.dismiss();
                long installmentAmount = Long.parseLong(testSeriesModel.getInstallmentAmount());
                int key = PurchaseType.TestSeries.getKey();
                int id = Integer.parseInt(testSeriesModel.getId());
                this.viewModel.initiatePayment(this.paymentListener, installmentAmount, key, id, this.binding.searchField.getText().toString());
                return;
            }
            default: {
                QuizTestSeriesDataModel quizModel = (QuizTestSeriesDataModel) this.item;
                this.bottomSheet.dismiss();
                long installmentAmount = Long.parseLong(quizModel.getInstallmentAmount());
                int id = Integer.parseInt(quizModel.getId());
                this.viewModel.initiatePayment(this.paymentListener, installmentAmount, 3, id, this.binding.searchField.getText().toString());
                return;
            }
        }
    }

    public PaymentClickListener(com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog, BharatXViewModel bharatXViewModel, DynamicLinkListener dynamicLinkListener, Object obj, PostItemBinding postItemBinding, int i) {
        this.kind = i;
        this.bottomSheet = bottomSheetDialog;
        this.viewModel = bharatXViewModel;
        this.paymentListener = dynamicLinkListener;
        this.item = obj;
        this.binding = postItemBinding;
    }

    public final int kind;
}
