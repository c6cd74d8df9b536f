package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import app.ui.StoreFragment;
import com.appx.core.model.StoreOrderModel;
import com.appx.core.utils.FragmentHost;
import com.appx.core.viewmodel.PaymentViewModel;

/** Store of books and products; "id", "data", "isBook", "categorizedBook", "onlyBook" and "is_notification" arrive as extras. */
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
    public View loadingView;
    public StoreActivity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        discountModel = paymentViewModel;
        activity = this;
        FragmentHost.show(this, savedInstanceState, new StoreFragment());
    }
}
