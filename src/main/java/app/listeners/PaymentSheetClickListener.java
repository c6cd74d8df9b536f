/*
 * Handles clicks on payment-choice dialogs: dismisses the dialog and starts a payment in one of
 * three ways, chosen by type. The short constructor fixes type 0 for the book-order bottom sheet.
 * The general constructor takes untyped owner and extra objects whose classes must match the type.
 * Type 0 converts the amount into a transaction price and starts payment through the activity's
 * bharatXViewModel. Type 1 and the default call the owning activity's startPayment, taking the
 * price from the extra string or from the study model.
 */
package app.listeners;

import android.view.View;

import com.appx.core.activity.BookOrderDetailActivity;
import com.appx.core.activity.PDFNotesDynamicActivity;
import com.appx.core.activity.StudyMaterialActivity;
import com.appx.core.model.StudyModel;
import com.appx.core.viewmodel.BharatXViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui.binding.PostItemBinding;
import app.text.StringHelper;

public final class PaymentSheetClickListener implements View.OnClickListener {
    /**
     * The dialog or activity the click acts on, depending on type.
     */
    private final Object owner;
    /**
     * The book-order activity, a price string or a study model, depending on type.
     */
    private final Object extra;
    private final int itemId;
    private final int pageIndex;
    private final String amount;
    private final int type;

    public PaymentSheetClickListener(BottomSheetDialog bottomSheetDialog, BookOrderDetailActivity activity, String amount, int itemId, int pageIndex) {
        this.type = 0;
        owner = bottomSheetDialog;
        extra = activity;
        this.amount = amount;
        this.itemId = itemId;
        this.pageIndex = pageIndex;
    }

    public PaymentSheetClickListener(Object owner, int itemId, int pageIndex, String amount, Object extra, int type) {
        this.type = type;
        this.owner = owner;
        this.itemId = itemId;
        this.pageIndex = pageIndex;
        this.amount = amount;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) owner;
                BookOrderDetailActivity activity = (BookOrderDetailActivity) extra;
                String str = amount;
                int i = itemId;
                int i2 = pageIndex;
                bottomSheetDialog.dismiss();
                BharatXViewModel bharatXViewModel = activity.bharatXViewModel;
                // Removing the "EMI - " prefix leaves the plain amount before it becomes a
                // transaction price; for example, "EMI - 1200" becomes "1200".
                String transactionPrice = activity.paymentViewModel.getTransactionPrice(StringHelper.replaceText(str, "EMI - ", ""));
                // The returned price must be a whole-number string; a decimal or empty value makes
                // parseLong throw NumberFormatException.
                long parseLong = Long.parseLong(transactionPrice);
                PostItemBinding binding = activity.paymentsBinding;
                bharatXViewModel.initiatePayment(activity, parseLong, i2, i, binding.searchField.getText().toString());
                return;
            case 1:
                PDFNotesDynamicActivity studyMaterialActivity = (PDFNotesDynamicActivity) owner;
                int i3 = itemId;
                int i4 = pageIndex;
                String str2 = amount;
                String price = (String) extra;
                studyMaterialActivity.paymentDialog.dismiss();
                // Unlike type 0, the price is passed on as a string once the prefix is removed;
                // for example, "EMI - 500" becomes "500".
                studyMaterialActivity.startPayment(i3, i4, str2, price.replace("EMI - ", ""));
                return;
            default:
                StudyMaterialActivity activity2 = (StudyMaterialActivity) owner;
                int i5 = itemId;
                int i6 = pageIndex;
                String str3 = amount;
                StudyModel model = (StudyModel) extra;
                activity2.paymentDialog.dismiss();
                // Here the price comes straight from the study model, with no prefix removed.
                activity2.startPayment(i5, i6, str3, model.getPrice());
                return;
        }
    }
}
