/*
 * Searches teachers by the typed text and lists the results. onCreate binds the search field and
 * its two buttons, sets up a vertical list backed by InstructorAdapter2, and attaches click
 * listeners. searchInstructors swaps the go button for the clear button and sends the text through
 * the API client's searchTeacher call. It hands the outcome to showInstructors. A failed call, an
 * unsuccessful response, or a missing body or data list all become an empty list, so
 * showInstructors is always given a non-null list.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.InstructorAdapter2;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.api.ApiResponse;
import app.api.Call;
import app.listeners.ClickRouter;
import com.amplifyframework.devmenu.ClickDispatcher;
import com.amplifyframework.devmenu.c_2;
import com.appx.core.R;
import com.appx.core.model.InstructorDataItem;
import com.appx.core.model.InstructorSearchResponseModel;

import java.util.ArrayList;
import java.util.List;

/** Search of instructors (get/search_teacher): the teachers found open their page. */
public class InstructorSearchActivity extends CustomAppCompatActivity {
    public BindingViews binding;
    public InstructorAdapter2 adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instructor_search);
        binding = new BindingViews();
        binding.toolbarBinding = findViewById(R.id.search_input);
        binding.leftView = findViewById(R.id.instructor_search_go);
        binding.dateView = findViewById(R.id.instructor_search_clear);
        adapter = new InstructorAdapter2(this, false);
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        findViewById(R.id.instructor_search_back).setOnClickListener(new ClickDispatcher(this, 15));
        binding.leftView.setOnClickListener(new ClickRouter(this, 13));
        binding.dateView.setOnClickListener(new c_2(this, 15));
    }

    /** Views of this screen that its listeners reach: the search text, its search button (leftView) and its clear button (dateView). */
    public static final class BindingViews {
        public View dateView;
        public View leftView;
        public View toolbarBinding;
    }

    /** Runs the search for the text typed; the clear button replaces the search button until cleared. */
    public void searchInstructors() {
        // The buttons swap before the request is sent, so the clear button appears even when the
        // call later fails.
        binding.leftView.setVisibility(View.GONE);
        binding.dateView.setVisibility(View.VISIBLE);
        // The query is the field's text exactly as typed, untrimmed; an empty field still sends a
        // request.
        ApiClient.getInstance().getApi().searchTeacher(((EditText) binding.toolbarBinding).getText().toString())
                .enqueue(new ApiCallback<InstructorSearchResponseModel>() {
                    @Override
                    public void onResponse(Call<InstructorSearchResponseModel> call, ApiResponse<InstructorSearchResponseModel> response) {
                        showInstructors(response.isSuccessful() && response.body != null && response.body.getData() != null
                                ? response.body.getData() : new ArrayList<>());
                    }

                    @Override
                    public void onFailure(Call<InstructorSearchResponseModel> call, Throwable error) {
                        showInstructors(new ArrayList<>());
                    }
                });
    }

    private void showInstructors(List<InstructorDataItem> instructors) {
        TextView empty = findViewById(R.id.empty_text);
        // The no-results text is set on every call and shown only when the list is empty, so a
        // non-empty result hides it again.
        empty.setText(R.string.no_results_found);
        empty.setVisibility(instructors.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.setInstructors(instructors);
    }
}
