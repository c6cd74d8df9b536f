package com.appx.core.activity;

import android.os.Bundle;
import android.app.Dialog;
import com.appx.core.model.NewOrderModel;
import com.appx.core.viewmodel.PaymentViewModel;

/** Cart (newer layout), paid as one order. */
public class NewCartActivity extends CustomAppCompatActivity {
    public static final int REQUEST_FLAG = 0;
    public Dialog paymentDialog;
    public NewOrderModel cartItem;
    public PaymentViewModel discountViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        discountViewModel = paymentViewModel;
    }
}
