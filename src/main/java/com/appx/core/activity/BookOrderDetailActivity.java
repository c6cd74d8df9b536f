package com.appx.core.activity;

import android.os.Bundle;
import app.ui.StoreAddressFragment;
import com.appx.core.utils.FragmentHost;
import com.appx.core.viewmodel.PaymentViewModel;

/**
 * Order details of a book: the delivery address form (StoreAddressFragment), which gets the
 * callers' extras (id, itemType, isBookSelected, courseName, amount) as its arguments.
 */
public class BookOrderDetailActivity extends CustomAppCompatActivity {
    public static final int ORDER_FLAG = 0;
    public static final int ORDER_MODE = 0;
    public PaymentViewModel paymentHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        paymentHelper = paymentViewModel;
        FragmentHost.show(this, savedInstanceState, new StoreAddressFragment());
    }
}
