/*
 * Only obtains the MainPaymentViewModel on create; the order, the payment dialog and the view
 * model are held in public fields.
 */
package com.appx.core.activity;

import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import android.app.Dialog;
import com.appx.core.model.OrderModel;
import com.appx.core.viewmodel.MainPaymentViewModel;

/** Cart of the picked items, paid as one order. */
public class CartActivity extends CustomAppCompatActivity {
    public OrderModel orderModel;
    public Dialog paymentDialog;
    public MainPaymentViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProvider keeps one instance per activity, so the same model survives
        // configuration changes.
        viewModel = new ViewModelProvider(this).get(MainPaymentViewModel.class);
    }
}
