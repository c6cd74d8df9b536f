/*
 * Shows every test series as a one-line title in a list and opens NewTestTitleActivity for a
 * tapped one. The view model is created and asked for the series in onCreateView, after the list
 * and adapter are in place. It answers through showTestSeries or showEmptyState.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.SeriesDetailsCallback;

import com.appx.core.R;
import com.appx.core.activity.NewTestTitleActivity;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.TestSeriesViewModel;

import java.util.ArrayList;
import java.util.List;

/** Test series tab of an exam: the test series by title; a tap opens its tests. */
public class ExamTestSeriesFragment extends BaseFragment implements SeriesDetailsCallback {
    public TestSeriesViewModel viewModel;
    /**
     * The adapter reads this list directly, so it must be changed in place and followed by
     * notifyDataSetChanged. It is final so the adapter keeps reading the same list object.
     */
    public final List<TestSeriesModel> series = new ArrayList<>();
    public TextView emptyText;
    public RecyclerView list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_list, container, false);
        emptyText = view.findViewById(R.id.empty_text);
        emptyText.setText(R.string.no_data_found);
        list = view.findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Uses the platform's single-TextView row layout, which is why the bound view can
                // be cast straight to TextView.
                return new RecyclerView.ViewHolder(inflater.inflate(android.R.layout.simple_list_item_1, parent, false)) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                TestSeriesModel item = series.get(position);
                ((TextView) holder.itemView).setText(item.getTitle());
                // The series is captured at bind time, so a tap opens the series that the row
                // showed when it was bound.
                holder.itemView.setOnClickListener(v -> onTestSeriesSelected(item));
            }

            @Override
            public int getItemCount() {
                return series.size();
            }
        });
        viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        viewModel.fetchAllTestSeries(this);
        return view;
    }

    @Override
    public void showTestSeries(List<TestSeriesModel> testSeries) {
        // The empty text is hidden here whatever the size of testSeries, and only showEmptyState
        // shows it.
        series.clear();
        series.addAll(testSeries);
        list.getAdapter().notifyDataSetChanged();
        emptyText.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyState() {
        emptyText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onTestSeriesSelected(TestSeriesModel testSeries) {
        viewModel.setSelectedTestSeries(testSeries);
        // No extra goes on the intent, unlike CategoriesFragment2's "testid", and the choice is
        // kept only with setSelectedTestSeries.
        startActivity(new Intent(getActivity(), NewTestTitleActivity.class));
    }

    /**
     * The quiz callbacks of SeriesDetailsCallback do nothing on this tab.
     */
    @Override
    public void onQuizDataLoaded(QuizTestSeriesDataModel quizTestSeries) {
    }

    @Override
    public void onQuizListLoaded(List<QuizTestSeriesDataModel> quizTestSeries) {
    }
}
