/*
 * Shows the subjective tests of a series in a list that stays hidden until a non-empty batch
 * arrives from the view model; tapping a test stores it in the view model and starts
 * TestSubjectiveActivity.
 */
package ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.TestSeriesSubjectiveAdapter;
import app.interfaces.ActionCallback3;
import app.ui.BaseFragment;

import com.appx.core.R;
import com.appx.core.activity.TestSubjectiveActivity;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.model.TestSubjectiveModel;
import com.appx.core.viewmodel.TestSeriesViewModel;

/**
 * Subjective tests of the selected series, shown under its tests (hidden while it has none); a
 * tap opens the test in TestSubjectiveActivity.
 */
public class TestSeriesSubjectiveFragment extends BaseFragment implements ActionCallback3 {
    public TestSeriesSubjectiveAdapter recyclerAdapter;
    public TestSeriesViewModel testSeriesViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test_series_subjective, container, false);
        // Hidden from the start so that an empty result leaves nothing on screen; only the fetch
        // callback below makes the view visible.
        view.setVisibility(View.GONE);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        TestSeriesModel series = testSeriesViewModel.getSelectedTestSeries();
        String purchased = requireActivity().getIntent().getStringExtra("isPurchased");
        // The intent's isPurchased extra is used when present; otherwise the series' isPaid value
        // is used, and with no series the possibly null extra is passed. Example: no extra and a
        // series present gives series.isPaid().
        recyclerAdapter = new TestSeriesSubjectiveAdapter(requireContext(), this, series,
                purchased != null || series == null ? purchased : series.isPaid());
        RecyclerView list = view.findViewById(R.id.test_subjective_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is attached before the fetch, so items the callback adds show up in the
        // list.
        list.setAdapter(recyclerAdapter);
        new Thread(new androidx.activity.g_2(this, 27)).start();
        testSeriesViewModel.fetchTestSubjectives(this, tests -> {
            if (!tests.isEmpty()) {
                view.setVisibility(View.VISIBLE);
                // A non-empty result both shows the view and adds the items; an empty list changes
                // nothing.
                recyclerAdapter.addItems(tests);
            }
        });
        return view;
    }

    @Override
    public void openSubjectiveTest(TestSubjectiveModel test) {
        // The selection is put in the view model before the activity is started.
        testSeriesViewModel.setSelectedTestSubjective(test);
        startActivity(new Intent(getActivity(), TestSubjectiveActivity.class));
    }
}
