package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.ui.StoreAddressFragment2;
import app.ui.StoreFragment;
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
}
