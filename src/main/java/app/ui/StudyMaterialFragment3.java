/*
 * Lists study materials of the fixed type "2" with pull-to-refresh, loaded through a
 * StudyMaterialViewModel that answers through the StudyMaterialCallback methods. onAttach stores
 * the context and onDetach clears it; onViewCreated and loadStudyMaterials read it for resources
 * and the network check. Each load first shows a loading label. showStudyMaterials then fills the
 * list and adds the empty layout when the result is empty, while showError shows the no-data text.
 * The view-model method that is called depends on com.paytm.pgsdk.e.y0.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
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

public class StudyMaterialFragment3 extends BaseFragment implements StudyMaterialCallback {
    public RecyclerView recyclerView;
    public TextView messageText;
    public TextView emptyText;
    public List<StudyModel> studyMaterials;
    public StudyAdapter3 adapter;
    public LinearLayout emptyLayout;
    public StudyMaterialViewModel viewModel;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Holds a value only between onAttach and onDetach; it is set to null on detach.
     */
    public Context context;
    public Resources resources;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.frag_studymaterial_fragment, container, false);
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Relies on onAttach having already run, which the fragment lifecycle ensures before
        // onViewCreated.
        resources = context.getResources();

        recyclerView = view.findViewById(R.id.rv_studymaterial);
        messageText = view.findViewById(R.id.study_message);
        emptyText = view.findViewById(R.id.study_empty);
        swipeRefresh = view.findViewById(R.id.study_swipe_refresh);
        emptyLayout = view.findViewById(R.id.empty_layout);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);

        // The empty layout starts hidden and is shown only by showStudyMaterials for an empty
        // list.
        emptyLayout.setVisibility(View.GONE);
        viewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
        loadStudyMaterials();

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadStudyMaterials();
            }
        });
    }

    public final void loadStudyMaterials() {
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("login-check", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        // When AppUtils.isNetworkAvailable reports false, messageText shows the connection string
        // and every other view, including emptyLayout, is hidden.
        if (AppUtils.isNetworkAvailable(context)) {
            swipeRefresh.setRefreshing(true);
            emptyText.setText(resources.getString(R.string.loading_url));
            recyclerView.setVisibility(View.GONE);
            messageText.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
            if (com.paytm.pgsdk.e.y0()) {
                // Both paths pass the type "2", built with String.valueOf(2).
                viewModel.getPDF(String.valueOf(2), this);
            } else {
                viewModel.getStudyMaterialsByType(String.valueOf(2), this);
            }
        } else {
            swipeRefresh.setRefreshing(false);
            messageText.setText(resources.getString(R.string.please_check_internet_connection));
            emptyText.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.GONE);
            messageText.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void showStudyMaterials(List<StudyModel> studyMaterials) {
        swipeRefresh.setRefreshing(false);
        this.studyMaterials = studyMaterials;
        adapter = new StudyAdapter3(getActivity(), this.studyMaterials, false);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        emptyText.setVisibility(View.GONE);
        messageText.setVisibility(View.GONE);
        // The list view is made visible even for an empty result; the empty layout is then shown
        // alongside it.
        recyclerView.setVisibility(View.VISIBLE);

        if (this.studyMaterials.isEmpty()) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void showError() {
        swipeRefresh.setRefreshing(false);
        // Errors reuse emptyText, which also serves as the loading label, for the no-data string,
        // and hide the empty layout.
        emptyText.setText(resources.getString(R.string.no_data_found));
        emptyLayout.setVisibility(View.GONE);
        emptyText.setVisibility(View.VISIBLE);
        messageText.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final void onDetach() {
        // Cleared so that the fragment keeps no reference to the context it was detached from.
        context = null;
        super.onDetach();
    }
}
