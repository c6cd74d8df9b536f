/*
 * Builds the eligibility calculator form. It finds the step layouts, fills the state field's
 * dropdown from the states string array, stores the attempt-history radio choice on the model, and
 * wires the step buttons to click handlers that receive this activity. The fields
 * eligibilityModel, eligibilityData and model all point at one EligibilityCalculatorModel
 * instance, so a value written through any of them is seen through the others. The content view
 * must be set before any lookup, and states is filled before the adapter is built from it.
 */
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
    /**
     * Backs the state dropdown's adapter, so the adapter lists exactly what is added here;
     * onCreate fills it once from the states array resource.
     */
    public List<String> states = new ArrayList<>();
    /**
     * The only model instance this screen creates; onCreate points eligibilityData and model at
     * it.
     */
    public EligibilityCalculatorModel eligibilityModel = new EligibilityCalculatorModel();
    public EligibilityCalculatorModel eligibilityData;
    public EligibilityCalculatorModel model;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both aliases point at the same object, so the attempts listener, which writes through
        // model, changes the same instance that eligibilityData exposes.
        eligibilityData = eligibilityModel;
        model = eligibilityModel;
        // Must run before the lookups below, because findViewById returns null until the layout is
        // inflated.
        setContentView(com.appx.core.R.layout.activity_eligibility_calculator);
        inputLayout = findViewById(com.appx.core.R.id.eligibility_input);
        formLayout = findViewById(com.appx.core.R.id.eligibility_form);
        stateLayout = findViewById(com.appx.core.R.id.eligibility_state_step);
        detailsLayout = findViewById(com.appx.core.R.id.eligibility_details_step);
        dobLayout = findViewById(com.appx.core.R.id.eligibility_dob_step);
        dobText = findViewById(com.appx.core.R.id.eligibility_dob);
        submitButton = findViewById(com.appx.core.R.id.eligibility_dob_next);
        resultLayout = findViewById(com.appx.core.R.id.eligibility_result_step);
        summaryLayout = findViewById(com.appx.core.R.id.eligibility_summary);
        progressLayout = findViewById(com.appx.core.R.id.eligibility_progress_step);
        errorLayout = findViewById(com.appx.core.R.id.eligibility_error);
        progressBar = findViewById(com.appx.core.R.id.eligibility_progress);
        percentText = findViewById(com.appx.core.R.id.eligibility_percent);
        stateInput = findViewById(com.appx.core.R.id.eligibility_state);
        // Copies every entry of the array resource, in resource order, so the dropdown suggests
        // them in that order.
        java.util.Collections.addAll(states, getResources().getStringArray(com.appx.core.R.array.states));
        ((android.widget.AutoCompleteTextView) stateInput).setAdapter(
                new android.widget.ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, states));
        findViewById(com.appx.core.R.id.eligibility_state_next).setOnClickListener(new com.amplifyframework.devmenu.ClickDispatcher(this, 7));
        submitButton.setOnClickListener(new app.listeners.ClickRouter(this, 9));
        android.widget.RadioGroup attempts = findViewById(com.appx.core.R.id.eligibility_attempts);
        // Each change of the checked button stores that button's visible label as the attempt
        // history, so the model holds display text rather than an id. checkedId must name a
        // RadioButton inside this group.
        attempts.setOnCheckedChangeListener((group, checkedId) ->
                model.setAttemptHistory(((android.widget.RadioButton) group.findViewById(checkedId)).getText().toString()));
        findViewById(com.appx.core.R.id.eligibility_check).setOnClickListener(new com.amplifyframework.devmenu.c_2(this, 9));
    }
}
