package payments;

import android.view.View;

import app.ui.QuizTestSeriesFragment;
import app.ui.binding.PostItemBinding;

import com.appx.core.model.PurchaseType;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.BharatXViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * "Pay in instalments" on a test series payment sheet: closes the sheet and asks the pay-later
 * service for the series' instalment amount, with the phone number typed on the sheet.
 */
public final class InstallmentClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final BharatXViewModel bharatXViewModel;
    public final QuizTestSeriesFragment fragment;
    public final TestSeriesModel testSeries;
    public final PostItemBinding binding;
    public final int kind;

    public InstallmentClickListener(BottomSheetDialog dialog, BharatXViewModel bharatXViewModel, QuizTestSeriesFragment fragment,
                                    TestSeriesModel testSeries, PostItemBinding binding, int kind) {
        this.dialog = dialog;
        this.bharatXViewModel = bharatXViewModel;
        this.fragment = fragment;
        this.testSeries = testSeries;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        bharatXViewModel.initiatePayment(fragment, Long.parseLong(testSeries.getInstallmentAmount()),
                PurchaseType.TestSeries.getKey(), Integer.parseInt(testSeries.getId()), binding.searchField.getText().toString());
    }
}
