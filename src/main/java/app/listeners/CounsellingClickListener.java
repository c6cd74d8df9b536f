/*
 * Click handler for the counselling screen, where action picks one of two jobs. Action 0 shows the
 * footer panel of the payments binding. Any other value dismisses the payment sheet and starts a
 * payment through the BharatX view model. Activity fields are checked before use, so an unset
 * binding or model ends in an exception naming that property rather than a bare null dereference.
 */
package app.listeners;

import android.view.View;

import android.app.Dialog;
import app.runtime.KotlinIntrinsics;
import app.ui.binding.PostItemBinding;

import com.appx.core.activity.CounsellingActivity;
import com.appx.core.model.CounsellingDataModel;
import com.appx.core.viewmodel.BharatXViewModel;

public final class CounsellingClickListener implements View.OnClickListener {
    /**
     * 0 shows the footer; every other value runs the payment branch.
     */
    public final int action;
    public final CounsellingActivity activity;

    public CounsellingClickListener(CounsellingActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                CounsellingActivity counsellingActivity = activity;
                KotlinIntrinsics.checkNotNullParameter(counsellingActivity, "this$0");
                PostItemBinding binding = counsellingActivity.paymentsBinding;
                if (binding != null) {
                    binding.footerPanel.setVisibility(View.VISIBLE);
                    return;
                } else {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
            }
            default: {
                CounsellingActivity counsellingActivity = activity;
                KotlinIntrinsics.checkNotNullParameter(counsellingActivity, "this$0");
                Dialog paymentDialog = counsellingActivity.paymentSheet;
                // Fails before dismiss if the payment sheet was never created.
                KotlinIntrinsics.checkNotNull(paymentDialog);
                paymentDialog.dismiss();
                BharatXViewModel bharatXViewModel = counsellingActivity.bharatXViewModel;
                CounsellingDataModel selectedModel = counsellingActivity.selectedModel;
                // selectedModel is checked before paymentsBinding, so when both are unset the
                // error names selectedModel.
                if (selectedModel != null) {
                    // The installment amount string is parsed as a long, so "1500" becomes 1500; a
                    // decimal or non-numeric string throws NumberFormatException after the sheet
                    // is already dismissed.
                    long parseLong = Long.parseLong(selectedModel.getInstallmentAmount());
                    int itemId = counsellingActivity.courseId;
                    int itemType = counsellingActivity.itemType;
                    PostItemBinding binding = counsellingActivity.paymentsBinding;
                    if (binding != null) {
                        // The text of the search field is sent along with the amount, item type and
                        // item id.
                        bharatXViewModel.initiatePayment(counsellingActivity, parseLong, itemType, itemId, binding.searchField.getText().toString());
                        return;
                    } else {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                } else {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("selectedModel");
                    throw null;
                }
            }
        }
    }
}
