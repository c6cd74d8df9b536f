/*
 * Lists study materials in a pull-to-refresh list, with separate loading, error and empty views.
 * onViewCreated binds the views, gets the view model and calls loadStudyMaterials, which asks the
 * view model for materials and passes this fragment as the StudyMaterialCallback. The view model
 * answers through showStudyMaterials or showError. Each of the three paths stops or starts the
 * refresh spinner and sets view visibility itself. A pull to refresh goes through a ResultCallback
 * built with this fragment.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.StudyAdapter;
import app.callback.ResultCallback;
import app.form.AppUtils;
import app.callbacks.StudyMaterialCallback;
import app.logging.Logger;

import com.appx.core.R;
import com.appx.core.model.StudyModel;
import com.appx.core.viewmodel.StudyMaterialViewModel;

import java.util.List;

public class StudyMaterialFragment6 extends BaseFragment implements StudyMaterialCallback {
    public RecyclerView recyclerView;
    public TextView errorText;
    public TextView loadingText;
    public LinearLayout emptyLayout;
    public SwipeRefreshLayout swipeRefresh;
    public StudyAdapter adapter;
    public List<StudyModel> studyMaterials;
    public StudyMaterialViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_studymaterial, container, false);
    }

    /**
     * Initializes the UI and loads study materials.
     */
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        errorText = view.findViewById(R.id.errorText);
        loadingText = view.findViewById(R.id.loadingText);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        swipeRefresh = view.findViewById(R.id.swipeRefresh);
        emptyLayout = view.findViewById(R.id.emptyLayout);
        // The empty layout stays hidden until a loaded list turns out to be empty.
        emptyLayout.setVisibility(View.GONE);
        
        viewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
        loadStudyMaterials();
        swipeRefresh.setOnRefreshListener(new ResultCallback(this, 17));
    }

    /**
     * Requests study materials through the view model, or shows the offline message.
     */
    public final void loadStudyMaterials() {
        // When offline no request is sent: the spinner is stopped and only the no-internet text
        // stays visible.
        if (AppUtils.isNetworkAvailable(getActivity())) {
            swipeRefresh.setRefreshing(true);

            loadingText.setText(AppUtils.getStringResource(R.string.loading_study_meteral));
            recyclerView.setVisibility(View.GONE);
            errorText.setVisibility(View.GONE);
            loadingText.setVisibility(View.VISIBLE);

            // Asks for materials of type "4", passed as a string; the answer arrives later through
            // one of the two callback methods below.
            viewModel.getStudyMaterialsByType(String.valueOf(4), this);
        } else {
            swipeRefresh.setRefreshing(false);
            errorText.setText(AppUtils.getStringResource(R.string.msg_no_internet));
            loadingText.setVisibility(View.GONE);
            errorText.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showStudyMaterials(List<StudyModel> materials) {
        swipeRefresh.setRefreshing(false);

        studyMaterials = materials;
        Logger.debug(materials.toString());

        // A new adapter is built for every result instead of updating the old one, so each refresh
        // replaces the whole list.
        adapter = new StudyAdapter(getActivity(), studyMaterials);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        loadingText.setVisibility(View.GONE);
        errorText.setVisibility(View.GONE);
        // The list stays visible even when it is empty, with the empty layout shown as well.
        recyclerView.setVisibility(View.VISIBLE);

        if (studyMaterials.isEmpty()) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError() {
        swipeRefresh.setRefreshing(false);
        // The service error message is written to loadingText while errorText stays hidden, so the
        // one label shows both progress and this failure.
        loadingText.setText(AppUtils.getStringResource(R.string.msg_service_error));
        loadingText.setVisibility(View.VISIBLE);
        errorText.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
    }
}
