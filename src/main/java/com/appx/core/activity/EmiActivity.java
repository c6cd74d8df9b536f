package com.appx.core.activity;

/** EMI payment of a course ("itemId"). */
public class EmiActivity extends CustomAppCompatActivity {
}
