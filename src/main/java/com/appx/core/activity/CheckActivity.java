package com.appx.core.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import app.listeners.CheckActivityDialogListener;

/**
 * Result screen of a payment check: title, message and type arrive as extras and are shown in a
 * dialog; its button (CheckActivityDialogListener) closes the screen, type 1 opening the app's
 * store page first.
 */
public class CheckActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new AlertDialog.Builder(this)
                .setTitle(getIntent().getStringExtra("title"))
                .setMessage(getIntent().getStringExtra("message"))
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new CheckActivityDialogListener(this, getIntent().getIntExtra("type", 0)))
                .show();
    }
}
