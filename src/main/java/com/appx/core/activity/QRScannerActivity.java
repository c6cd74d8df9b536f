package com.appx.core.activity;

/** Scans a QR code. */
public class QRScannerActivity extends CustomAppCompatActivity {
}
