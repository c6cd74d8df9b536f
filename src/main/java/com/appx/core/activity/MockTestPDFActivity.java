package com.appx.core.activity;

/** Mock test papers as PDFs. */
public class MockTestPDFActivity extends CustomAppCompatActivity {
}
