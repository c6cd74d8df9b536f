/*
 * Handles the two buttons of the folder-level course payment dialog, with each listener bound to
 * one activity, one order and an index. Both branches first null-check the captured activity and
 * order, then read properties on the activity that may be unset. An unset property ends the click
 * with an uninitialized-property error rather than a silent skip. The order supplies the item type
 * and id for a coupon request, and the whole order is passed on when payment starts.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.appx.core.activity.FolderLevelCoursesActivity;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.DiscountRequestModel;
import com.appx.core.viewmodel.PaymentViewModel;

import app.ui.binding.PostItemBinding;
import android.app.Dialog;
import app.runtime.KotlinIntrinsics;

/** Payment dialog buttons: index 0 starts the payment, any other index applies the entered coupon. */
public final class PaymentClickListener4 implements View.OnClickListener {

    /**
     * All three values are captured once and shared by both branches.
     */
    public final int index; public final FolderLevelCoursesActivity activity; public final CustomOrderModel model;

    public PaymentClickListener4(FolderLevelCoursesActivity folderLevelCoursesActivity, CustomOrderModel customOrderModel, int id) {
        this.index=id;
        this.activity=folderLevelCoursesActivity;
        this.model=customOrderModel;
    }

    @Override
    public void onClick(View view) {
        switch (index){
            case 0:
                FolderLevelCoursesActivity folderLevelCoursesActivity = this.activity;
                CustomOrderModel customOrderModel = this.model;
                KotlinIntrinsics.checkNotNullParameter(folderLevelCoursesActivity, "this$0");
                KotlinIntrinsics.checkNotNullParameter(customOrderModel, "$orderModel");
                // The dialog is dismissed before payment starts, so it is not left open over the
                // payment flow. If the dialog was never assigned, the click fails here and payment
                // does not start.
                Dialog alertDialog2 = folderLevelCoursesActivity.paymentDialog;
                if (alertDialog2 == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                    // The throw null guarantees the branch ends abruptly even if the preceding
                    // error call were to return.
                    throw null;
                }
                alertDialog2.dismiss();
                folderLevelCoursesActivity.paymentHandler.initiatePayment(folderLevelCoursesActivity, customOrderModel);
                return;
            default:
                FolderLevelCoursesActivity folderLevelCoursesActivity2 = this.activity;
                CustomOrderModel customOrderModel2 = this.model;
                KotlinIntrinsics.checkNotNullParameter(folderLevelCoursesActivity2, "this$0");
                KotlinIntrinsics.checkNotNullParameter(customOrderModel2, "$orderModel");
                PostItemBinding postItemBinding = folderLevelCoursesActivity2.paymentsBinding;
                if (postItemBinding != null) {
                    // A result of 0 from this check on the coupon field shows a resource-based
                    // message and returns without calling the view model.
                    if ((androidx.appcompat.widget.a_2.b(postItemBinding.searchField) == 0 ? 1 : 0) != 0) {
                        Toast.makeText(folderLevelCoursesActivity2, folderLevelCoursesActivity2.getResources().getString(2132017398), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    PaymentViewModel paymentViewModel = folderLevelCoursesActivity2.paymentViewModel;
                    // The binding is read and null-checked a second time before the coupon text is
                    // taken from its search field.
                    PostItemBinding postItemBinding2 = folderLevelCoursesActivity2.paymentsBinding;
                    if (postItemBinding2 != null) {
                        String obj = postItemBinding2.searchField.getText().toString();
                        // Item type and id are sent as strings, so an id of 42 becomes "42". The
                        // second request argument is always the empty string here.
                        String valueOf = String.valueOf(customOrderModel2.getItemType());
                        String valueOf2 = String.valueOf(customOrderModel2.getItemId());
                        paymentViewModel.discount(folderLevelCoursesActivity2, new DiscountRequestModel(obj, "", valueOf, valueOf2));
                        return;
                    }
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                KotlinIntrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                throw null;
        }
    }
}
