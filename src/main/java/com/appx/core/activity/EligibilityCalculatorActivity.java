package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.appx.core.model.EligibilityCalculatorModel;
import java.util.ArrayList;
import java.util.List;

/** Exam eligibility calculator: date of birth, state and attempts in, eligibility out. */
public class EligibilityCalculatorActivity extends CustomAppCompatActivity {
    public View detailsLayout;
    public TextView dobText;
    public View dobLayout;
    public View errorLayout;
    public View formLayout;
    public View inputLayout;
    public View progressLayout;
    public View resultLayout;
    public View submitButton;
    public View stateLayout;
    public View summaryLayout;
    public EditText stateInput;
    public TextView percentText;
    public ProgressBar progressBar;
    public List<String> states = new ArrayList<>();
    public EligibilityCalculatorModel eligibilityModel = new EligibilityCalculatorModel();
    public EligibilityCalculatorModel eligibilityData;
    public EligibilityCalculatorModel model;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        eligibilityData = eligibilityModel;
        model = eligibilityModel;
    }
}
