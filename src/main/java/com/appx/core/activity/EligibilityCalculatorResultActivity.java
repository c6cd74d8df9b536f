/*
 * Shows the calculator answers passed in, posts the model to the eligible-items endpoint, and
 * lists the returned course names with one TextView per course. A network failure, an unsuccessful
 * response and a missing body all end in showCourses(null), which shows the empty view instead of
 * rows.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.api.ApiResponse;
import app.api.Call;

import com.appx.core.R;
import com.appx.core.model.CourseModel;
import com.appx.core.model.EligibilityCalculatorModel;
import com.appx.core.model.SearchResponseModel;

/** Result of the eligibility calculator ("calculator_model"): the courses the answers make one eligible for. */
public class EligibilityCalculatorResultActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eligibility_result);
        // The caller must put the model under "calculator_model"; the next line calls its getters
        // without a null check.
        EligibilityCalculatorModel model = (EligibilityCalculatorModel) getIntent().getSerializableExtra("calculator_model");
        ((TextView) findViewById(R.id.eligibility_result_answers)).setText(
                model.getState() + " · " + model.getDob() + " · " + model.getAttemptHistory());
        ApiClient.getInstance().getApi().post_eligible_items(model).enqueue(new ApiCallback<SearchResponseModel>() {
            @Override
            public void onResponse(Call<SearchResponseModel> call, ApiResponse<SearchResponseModel> response) {
                // Only a successful response with a body passes its data list on; any other
                // response is treated like a failure.
                showCourses(response.isSuccessful() && response.body != null ? response.body.getData() : null);
            }

            @Override
            public void onFailure(Call<SearchResponseModel> call, Throwable t) {
                showCourses(null);
            }
        });
    }

    /**
     * Rebuilds the course list from scratch. The empty view is shown exactly when no row was
     * added, whether courses is null or an empty list.
     */
    void showCourses(java.util.List<CourseModel> courses) {
        LinearLayout list = findViewById(R.id.eligibility_result_list);
        // Clears earlier rows first, so a second call replaces the list instead of appending to
        // it.
        list.removeAllViews();
        if (courses != null) {
            for (CourseModel course : courses) {
                TextView row = new TextView(this);
                row.setText(course.getCourseName());
                // A plain setTextSize takes scaled pixels, while setPadding takes raw pixels.
                row.setTextSize(16);
                row.setPadding(0, 12, 0, 12);
                list.addView(row);
            }
        }
        findViewById(R.id.eligibility_result_empty).setVisibility(list.getChildCount() == 0 ? View.VISIBLE : View.GONE);
    }
}
