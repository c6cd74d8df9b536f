/*
 * Prefills the EMI form from the user session. On submit it passes the item id, item type and the
 * edited name, email and phone to customPaymentViewModel.requestEmi, together with a success
 * callback and a failure callback. Success shows a toast and closes the screen. Failure only shows
 * a toast, leaving the form open for another try.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;
import com.appx.core.R;
import com.appx.core.model.PurchaseType;

/**
 * EMI request for an item ("itemId", and "itemType" where the caller sells other than a course):
 * the learner's name, email and phone, sent to the backend.
 */
public class EmiActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emi);
        EditText name = findViewById(R.id.emi_name);
        EditText email = findViewById(R.id.emi_email);
        EditText phone = findViewById(R.id.emi_phone);
        name.setText(userSession.getUserName());
        email.setText(userSession.getEmail());
        phone.setText(userSession.getPhone());
        String itemId = getIntent().getStringExtra("itemId");
        // When no "itemType" extra is present, the item is treated as a course.
        int itemType = getIntent().getIntExtra("itemType", PurchaseType.Course.getKey());
        findViewById(R.id.emi_submit).setOnClickListener(view -> {
            // The field values are read when the button is tapped, so edits to the prefilled
            // values are what get sent.
            customPaymentViewModel.requestEmi(itemId, itemType, name.getText().toString(), email.getText().toString(),
                    phone.getText().toString(), () -> {
                        Toast.makeText(this, R.string.demo_request_sent, Toast.LENGTH_SHORT).show();
                        finish();
                    }, () -> Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show());
        });
    }
}
