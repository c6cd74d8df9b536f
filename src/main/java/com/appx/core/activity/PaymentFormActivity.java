/*
 * Sets up the manual payment form for the current order. It takes the shared custom-payment and
 * payment view models, reads the current order, binds the form's fields and fills the state
 * spinner, then hands submission to PaymentFormClickListener2. The spinner listener keeps
 * selectedState in step with the choice and leaves it null while no state is chosen.
 */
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
        // The order can be null; below, only the item label depends on it.
        customOrderModel = customPaymentViewModel.getCurrentOrderModel();
        setContentView(com.appx.core.R.layout.activity_payment_form);
        // Two constructor slots are passed null, and the city and pincode inputs are set on the
        // binding right after.
        binding = new FormBinding2(findViewById(com.appx.core.R.id.payment_form_root),
                findViewById(com.appx.core.R.id.payment_form_name), findViewById(com.appx.core.R.id.payment_form_email),
                findViewById(com.appx.core.R.id.payment_form_phone), findViewById(com.appx.core.R.id.payment_form_address),
                null, findViewById(com.appx.core.R.id.payment_form_state), findViewById(com.appx.core.R.id.payment_form_submit), null);
        binding.cityInput = findViewById(com.appx.core.R.id.payment_form_city);
        binding.pincodeInput = findViewById(com.appx.core.R.id.payment_form_pincode);
        if (customOrderModel != null) {
            ((android.widget.TextView) findViewById(com.appx.core.R.id.payment_form_item)).setText(customOrderModel.getItemName());
        }
        // Entry 0 asks for the state; a real state becomes selectedState.
        java.util.List<String> states = new java.util.ArrayList<>();
        states.add("Select State");
        // The real states follow the prompt, so spinner position p maps to states.get(p): position
        // 0 is the prompt and yields null, and position 1 is the first state of the resource
        // array.
        java.util.Collections.addAll(states, getResources().getStringArray(com.appx.core.R.array.states));
        // The state list is shown in the binding's countrySpinner, which the constructor received
        // as the payment_form_state view.
        binding.countrySpinner.setAdapter(new android.widget.ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, states));
        binding.countrySpinner.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(android.widget.AdapterView<?> parent, android.view.View view, int position, long id) {
                selectedState = position == 0 ? null : states.get(position);
            }

            @Override
            public void onNothingSelected(android.widget.AdapterView<?> parent) {
                selectedState = null;
            }
        });
        // The submit listener is attached last, but selectedState can still be null when it runs
        // if no state was chosen.
        binding.submitButton.setOnClickListener(new app.listeners.PaymentFormClickListener2(this, 0));
    }
}
