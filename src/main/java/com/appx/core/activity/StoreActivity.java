package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.form.AppUtils;
import app.ui.StoreAddressFragment2;
import app.ui.StoreFragment;
import app.ui.binding.PostItemBinding;
import com.appx.core.model.StoreOrderModel;
import com.appx.core.utils.FragmentHost;
import com.appx.core.viewmodel.PaymentViewModel;

/** Store of books and products, or with "data" (a product) the order form of that product; "id", "data", "isBook", "categorizedBook", "onlyBook" and "is_notification" arrive as extras. */
public class StoreActivity extends CustomAppCompatActivity {
    public TextView TvApplyCoupon_Txt;
    public View applyCoupon;
    public View applyCouponLayout;
    public Dialog bottomSheetDialog;
    public View cancel_coupon_detail;
    public TextView couponEditText;
    public View discountApplyLayout;
    public PaymentViewModel discountModel;
    public View emiLayout;
    public Dialog paymentDialog;
    public int purchaseType;
    public StoreOrderModel targetOrderModel;
    public StoreActivity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        discountModel = paymentViewModel;
        activity = this;
        Fragment screen = new StoreFragment();
        if (getIntent().hasExtra("data")) {
            // a product picked in a store list: its order form, which reads the product as "order"
            screen = new StoreAddressFragment2();
            Bundle arguments = new Bundle();
            arguments.putSerializable("order", getIntent().getSerializableExtra("data"));
            screen.setArguments(arguments);
        }
        FragmentHost.show(this, savedInstanceState, screen);
    }

    /**
     * The payment sheet that StoreAddressFragment2 builds becomes the payment binding: the
     * product's price shows, and the coupon entry's Apply checks the typed code for the product,
     * its answer shown on the sheet (onDiscountApplied).
     */
    public void bindCouponEntry(int productId, String price) {
        paymentsBinding = PostItemBinding.bind((View) applyCoupon.getParent());
        ((TextView) paymentsBinding.dateView).setText(AppUtils.formatRupee(Double.parseDouble(price)));
        ((View) paymentsBinding.dateView.getParent()).setVisibility(View.VISIBLE);
        ((View) paymentsBinding.optionPanel).setOnClickListener(view -> applyCoupon(purchaseType, productId));
    }
}
