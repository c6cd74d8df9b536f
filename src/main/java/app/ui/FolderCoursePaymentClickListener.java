package app.ui;

import android.view.View;
import android.widget.Toast;

import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.DiscountRequestModel;

import app.ui.binding.PostItemBinding;

/**
 * The two buttons of FolderCoursesFragment's payment sheet: kind 0 closes the sheet and starts the
 * payment of the order, any other kind applies the coupon typed into paymentsBinding.searchField.
 */
public final class FolderCoursePaymentClickListener implements View.OnClickListener {
    public final FolderCoursesFragment owner;
    public final CustomOrderModel order;
    public final int kind;

    public FolderCoursePaymentClickListener(FolderCoursesFragment owner, CustomOrderModel order, int kind) {
        this.owner = owner;
        this.order = order;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            owner.paymentDialog.dismiss();
            owner.customPaymentViewModel.initiatePayment(owner, order);
            return;
        }
        PostItemBinding binding = owner.paymentsBinding;
        // An empty coupon field only shows a toast; nothing is sent.
        if (androidx.appcompat.widget.a_2.b(binding.searchField) == 0) {
            Toast.makeText(owner.requireContext(), owner.getResources().getString(2132017398), Toast.LENGTH_SHORT).show();
            return;
        }
        owner.paymentViewModel.discount(owner, new DiscountRequestModel(binding.searchField.getText().toString(), "",
                String.valueOf(order.getItemType()), String.valueOf(order.getItemId())));
    }
}
