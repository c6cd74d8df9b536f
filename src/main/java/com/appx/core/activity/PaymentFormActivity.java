package com.appx.core.activity;

import android.os.Bundle;
import app.ui.binding.FormBinding2;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.viewmodel.CustomPaymentViewModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/** Manual payment form of an order. */
public class PaymentFormActivity extends CustomAppCompatActivity {
    public FormBinding2 binding;
    public CustomOrderModel customOrderModel;
    public CustomPaymentViewModel detailsViewModel;
    public PaymentViewModel discountViewModel;
    public BottomSheetDialog paymentDialog;
    public String selectedState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        detailsViewModel = customPaymentViewModel;
        discountViewModel = paymentViewModel;
    }
}
