/*
 * Loads the app's categories for the signed-in user into the categories list, then shows one
 * checkbox per category under preference_categories, in list order. The save button walks the
 * checkboxes by index, so box i stands for categories.get(i), and the ids of the checked boxes are
 * sent joined by commas. Both the load and the save report only in the UI: an empty list shows the
 * no-data text, and a save shows a toast.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.api.ApiResponse;
import app.api.Call;
import com.appx.core.R;
import com.appx.core.model.AppCategoryDataModel;
import com.appx.core.model.AppCategoryPostResponseModel;
import com.appx.core.model.AppCategoryResponseModel;

import java.util.ArrayList;
import java.util.List;

/** Picks the user's preferred exam categories (get/app_categories), saved with post/update_user_app_category. */
public class PreferenceCategoryActivity extends CustomAppCompatActivity {
    /**
     * Order matters, because save maps each checkbox position back to this list by index.
     */
    public final List<AppCategoryDataModel> categories = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preference_category);
        findViewById(R.id.preference_save).setOnClickListener(view -> save());
        ApiClient.getInstance().getApi().app_categories(-1, loginManager.getUserId()).enqueue(new ApiCallback<AppCategoryResponseModel>() {
            @Override
            public void onResponse(Call<AppCategoryResponseModel> call, ApiResponse<AppCategoryResponseModel> response) {
                if (response.isSuccessful() && response.body != null && response.body.getData() != null) {
                    categories.addAll(response.body.getData());
                }
                // Also called on failure, so the empty text appears when nothing was loaded.
                showCategories();
            }

            @Override
            public void onFailure(Call<AppCategoryResponseModel> call, Throwable error) {
                showCategories();
            }
        });
    }

    private void showCategories() {
        LinearLayout list = findViewById(R.id.preference_categories);
        // Each call appends boxes to the list; onCreate's single request calls this once.
        for (AppCategoryDataModel category : categories) {
            CheckBox box = new CheckBox(this);
            box.setText(category.getTitle());
            list.addView(box);
        }
        TextView empty = findViewById(R.id.empty_text);
        empty.setText(R.string.no_data_found);
        empty.setVisibility(categories.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** The checked categories' ids, comma-separated, become the user's app categories. */
    private void save() {
        LinearLayout list = findViewById(R.id.preference_categories);
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((CheckBox) list.getChildAt(i)).isChecked()) {
                // No separator goes before the first id, so checking ids 3 and 7 sends "3,7". With
                // nothing checked, an empty string is sent.
                ids.append(ids.length() == 0 ? "" : ",").append(categories.get(i).getId());
            }
        }
        ApiClient.getInstance().getApi().update_user_app_category(loginManager.getUserId(), ids.toString())
                .enqueue(new ApiCallback<AppCategoryPostResponseModel>() {
                    @Override
                    public void onResponse(Call<AppCategoryPostResponseModel> call, ApiResponse<AppCategoryPostResponseModel> response) {
                        // Only the HTTP success is checked; the body is not read.
                        Toast.makeText(PreferenceCategoryActivity.this, response.isSuccessful() ? R.string.saved : R.string.something_failed_try_again,
                                Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFailure(Call<AppCategoryPostResponseModel> call, Throwable error) {
                        Toast.makeText(PreferenceCategoryActivity.this, R.string.something_failed_try_again, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
