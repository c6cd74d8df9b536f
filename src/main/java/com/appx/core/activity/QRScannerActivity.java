/*
 * Starts the zxing scanner on first creation, but not after a restore, and again from the scan
 * button. onActivityResult lets IntentIntegrator recognise the scanner's result and passes any
 * other result to the superclass; a cancelled scan, which has no contents, does nothing. The
 * scanned text is sent with the user's id for validation. The screen then shows the reply's
 * message, a fixed invalid-code text or a generic error in qr_scanner_message.
 */
package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.api.ApiResponse;
import app.api.Call;

import com.appx.core.R;
import com.appx.core.model.StatusResponseModel;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

/**
 * Scans a QR code with the camera scanner (zxing-android-embedded) and has it validated for the
 * signed-in user (post/qr_code_validation), showing the answer's message.
 */
public class QRScannerActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_scanner);
        findViewById(R.id.qr_scanner_scan).setOnClickListener(view -> scan());
        // A restored instance skips the automatic scan, so a rotation does not open the scanner
        // again.
        if (savedInstanceState == null) {
            scan();
        }
    }

    void scan() {
        new IntentIntegrator(this).setDesiredBarcodeFormats(IntentIntegrator.QR_CODE).setOrientationLocked(false).initiateScan();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        // null means the result did not come from the scanner's request, so it is passed on.
        if (result == null) {
            super.onActivityResult(requestCode, resultCode, data);
        } else if (result.getContents() != null) {
            validate(result.getContents());
        }
    }

    void validate(String code) {
        TextView message = findViewById(R.id.qr_scanner_message);
        ApiClient.getInstance().getApi().qr_code_validation(loginManager.getUserId(), code).enqueue(new ApiCallback<StatusResponseModel>() {
            @Override
            public void onResponse(Call<StatusResponseModel> call, ApiResponse<StatusResponseModel> response) {
                if (response.isSuccessful() && response.body != null) {
                    message.setText(response.body.getMessage());
                } else {
                    message.setText(R.string.qr_code_invalid);
                }
            }

            @Override
            public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                message.setText(R.string.something_went_wrong);
            }
        });
    }
}
