/*
 * Shows a pull-to-refresh list of study materials loaded through StudyMaterialViewModel.
 * fetchMockTests checks the network first: when offline it shows a message, and when online it
 * shows a please-wait text and calls getMockTestPdf with this fragment as the
 * StudyMaterialCallback. Results come back through showStudyMaterials or showError. Both stop the
 * spinner and leave exactly one of the status text, the offline text or the list visible. The
 * first fetch runs from onViewCreated, and later ones run from a swipe.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.StudyAdapter3;
import app.callbacks.StudyMaterialCallback;
import app.form.AppUtils;
import com.appx.core.R;
import com.appx.core.model.StudyModel;
import com.appx.core.viewmodel.StudyMaterialViewModel;

import java.util.List;

public class StudyMaterialFragment2 extends BaseFragment implements StudyMaterialCallback {

    public TextView statusView, offlineView;

    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    public StudyAdapter3 adapter;
    public StudyMaterialViewModel viewModel;
    public List<StudyModel> studyList;
    public static final int DEFAULT_MODE = 0;
    public LinearLayout emptyLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_study_material, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView=view.findViewById(R.id.study_materials);
        recyclerView.setHasFixedSize(true);
        offlineView=view.findViewById(R.id.offlineView);
        statusView=view.findViewById(R.id.statusView);
        viewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        refreshLayout = view.findViewById(R.id.refreshLayout);
        emptyLayout = view.findViewById(R.id.empty_layout);

        // Hidden at the start and again at every fetch, so an empty-state layout from an earlier
        // result does not linger after a refresh.
        emptyLayout.setVisibility(View.GONE);

        fetchMockTests();
        // A swipe reruns the same fetch as the first load.
        refreshLayout.setOnRefreshListener(this::fetchMockTests);
    }

    public final void fetchMockTests() {
        emptyLayout.setVisibility(View.GONE);
        if (AppUtils.isNetworkAvailable(getContext())) {
            // The spinner stays on until showStudyMaterials or showError turns it off.
            refreshLayout.setRefreshing(true);

            statusView.setText(getContext().getResources().getString(R.string.please_wait));
            recyclerView.setVisibility(View.GONE);
            offlineView.setVisibility(View.GONE);
            statusView.setVisibility(View.VISIBLE);

            String type = "7";

            viewModel.getMockTestPdf(type, this);
        } else {
            // The swipe gesture may already have started the spinner, and no request will end it
            // here, so it is stopped directly.
            refreshLayout.setRefreshing(false);
            offlineView.setText(getContext().getResources().getString(R.string.please_check));
            statusView.setVisibility(View.GONE);
            offlineView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError() {
        refreshLayout.setRefreshing(false);
        statusView.setText(getContext().getResources().getString(R.string.something_wrong));
        statusView.setVisibility(View.VISIBLE);
        offlineView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showStudyMaterials(List<StudyModel> list) {

        refreshLayout.setRefreshing(false);

        // A null list is treated as a failure and shows the same something_wrong text as
        // showError; an empty list still shows the list view, and emptyLayout as well.
        if (list != null) {

            studyList = list;

            // Each result builds a new adapter that replaces the previous one.
            adapter = new StudyAdapter3(getActivity(), studyList, false);

            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            statusView.setVisibility(View.GONE);
            offlineView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

            if(studyList.isEmpty()){
                emptyLayout.setVisibility(View.VISIBLE);
            }
        } else {
            statusView.setText(getContext().getResources().getString(R.string.something_wrong));
            statusView.setVisibility(View.VISIBLE);
            offlineView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        }
    }
}
