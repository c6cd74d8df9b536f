package com.appx.core.activity;

import android.os.Bundle;
import com.appx.core.viewmodel.PaymentViewModel;

/** Order details of a book: address, price and payment. */
public class BookOrderDetailActivity extends CustomAppCompatActivity {
    public static final int ORDER_FLAG = 0;
    public static final int ORDER_MODE = 0;
    public PaymentViewModel paymentHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        paymentHelper = paymentViewModel;
    }
}
