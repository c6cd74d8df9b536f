package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import app.listeners.DialogDismissListener;
import app.listeners.PaymentSheetClickListener;
import app.listeners.PaymentSheetClickListener2;
import com.appx.core.model.PaymentDetailsModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.ui.StoreAddressFragment;
import com.appx.core.utils.FragmentHost;
import com.appx.core.viewmodel.PaymentViewModel;

/**
 * Order details of a book: the delivery address form (StoreAddressFragment), which gets the
 * callers' extras (id, itemType, isBookSelected, courseName, amount) as its arguments. Once the
 * pincode is verified, Submit opens the order's payment sheet.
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

    /**
     * The order's payment sheet: pay online, or pay later where the amount is an EMI; Apply coupon
     * opens the coupon row (c_2 kind 3), whose Apply checks the typed code for this item, and closing
     * the sheet forgets the price without GST kept for it (DialogDismissListener kind 0).
     */
    public void showPaymentSheet() {
        Bundle extras = getIntent().getExtras();
        int id = extras.getInt("id");
        int itemType = extras.getInt("itemType");
        String title = extras.getString("courseName");
        String amount = extras.getString("amount");
        BottomSheetDialog sheet = newPaymentSheet(new PaymentDetailsModel(null, null, ""), title, Double.parseDouble(amount.replace("EMI - ", "")));
        paymentsBinding.bottomPanel.setVisibility(View.GONE);
        paymentsBinding.headerPanel.setVisibility(amount.startsWith("EMI - ") ? View.VISIBLE : View.GONE);
        paymentsBinding.headerPanel.setOnClickListener(new PaymentSheetClickListener(sheet, this, amount, id, itemType));
        paymentsBinding.chipPanel.setOnClickListener(new PaymentSheetClickListener2(sheet, this, id, itemType, title, amount,
                extras.getInt("isBookSelected")));
        paymentsBinding.titleView.setOnClickListener(new com.amplifyframework.devmenu.c_2(this, 3));
        ((View) paymentsBinding.optionPanel).setOnClickListener(view -> applyCoupon(itemType, id));
        sheet.setOnDismissListener(new DialogDismissListener(this, 0));
        sheet.show();
    }
}
