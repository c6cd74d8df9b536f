package com.appx.core.activity;

/** Result of the eligibility calculator ("calculator_model"). */
public class EligibilityCalculatorResultActivity extends CustomAppCompatActivity {
}
