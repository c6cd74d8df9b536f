/*
 * Fragment that lists study materials in a RecyclerView with pull-to-refresh. loadMaterials checks
 * the network, shows a loading message and asks the view model for materials, passing this
 * fragment as the StudyMaterialCallback it implements through showStudyMaterials and showError.
 * With freeOnly set, materials that are neither free, purchased nor zero-priced are filtered out.
 * freeOnly is kept across recreation through the saved instance state.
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
import app.form.AppUtils;
import app.callbacks.StudyMaterialCallback;

import com.appx.core.model.StudyModel;
import com.appx.core.viewmodel.StudyMaterialViewModel;

import java.util.ArrayList;
import java.util.List;

public final class StudyMaterialFragment5 extends PaymentFragment implements StudyMaterialCallback {
    public RecyclerView recyclerView;
    public StudyMaterialViewModel viewModel;
    public StudyAdapter3 adapter;
    public TextView errorText, messageText;
    public SwipeRefreshLayout swipeRefresh;
    public LinearLayout emptyView;
    public List<StudyModel> materials;
    public boolean freeOnly;

    public StudyMaterialFragment5() {
    }

    /**
     * A value set through this constructor is lost when the system recreates the fragment with the
     * no-argument one, which is why freeOnly is also saved and read back.
     */
    public StudyMaterialFragment5(boolean freeOnly) {
        this.freeOnly = freeOnly;

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("freeOnly", freeOnly);
    }

    @Override
    public final void showStudyMaterials(List<StudyModel> materials) {
        swipeRefresh.setRefreshing(false);
        if (freeOnly) {
            List<StudyModel> freeMaterials = new ArrayList<>();
            for (StudyModel m : materials) {
                if (m.getFreeStatus() != null) {
                    // An item is dropped only when all three clauses hold: free "0", purchased
                    // "0", price "99" is dropped, while price "0" keeps it. Each status must parse
                    // as an integer or NumberFormatException is thrown; a null freeStatus skips
                    // parsing and keeps the item.
                    if (Integer.parseInt(m.getFreeStatus()) != 1 && Integer.parseInt(m.getPurchasedStatus()) != 1 && (AppUtils.isNullOrEmpty(m.getPrice()) || Integer.parseInt(m.getPrice()) != 0)) {
                        continue;
                    } else {
                        freeMaterials.add(m);
                    }
                } else {
                    freeMaterials.add(m);
                }
            }
            materials = freeMaterials;
        }
        this.materials = materials;
        // A new adapter is built on every result instead of updating the old one, with false as
        // its last argument.
        adapter = new StudyAdapter3(getActivity(), this.materials, false);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        messageText.setVisibility(View.GONE);
        errorText.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        // The list stays visible when empty, and emptyView is shown alongside it.
        if (this.materials.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);

        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void showError() {
        swipeRefresh.setRefreshing(false);
        messageText.setText(AppUtils.getStringResource(2132018045));
        messageText.setVisibility(View.VISIBLE);
        errorText.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A saved value overrides the constructor's, and the current field is the fallback when
        // the key is absent.
        if (savedInstanceState != null) {
            freeOnly = savedInstanceState.getBoolean("freeOnly", freeOnly);
        }
        recyclerView = view.findViewById(2131362372);
        recyclerView.setHasFixedSize(true);
        errorText = view.findViewById(2131362383);
        messageText = view.findViewById(2131362382);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        swipeRefresh = view.findViewById(2131362384);
        emptyView = view.findViewById(2131363098);
        emptyView.setVisibility(View.GONE);
        // Scoped to this fragment, so the same view model instance survives configuration changes.
        viewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
        loadMaterials();
        // Pull-to-refresh reruns the whole load, including the network check.
        swipeRefresh.setOnRefreshListener(() -> loadMaterials());
    }

    public final void loadMaterials() {
        // Without a network no request is made, and the error text replaces the list and the other
        // messages.
        if(AppUtils.isNetworkAvailable(getContext())){
            swipeRefresh.setRefreshing(true);
            messageText.setText(getContext().getResources().getString(2132018196));
            recyclerView.setVisibility(View.GONE);
            errorText.setVisibility(View.GONE);
            messageText.setVisibility(View.VISIBLE);

            // Both branches request type "1" with this fragment as the callback; which call is
            // made depends only on e.y0().
            if (com.paytm.pgsdk.e.y0())
                viewModel.getPDF(String.valueOf(1), this);
            else
                viewModel.getStudyMaterialsByType(String.valueOf(1), this);
        }
        else {
            swipeRefresh.setRefreshing(false);
            errorText.setText(getContext().getResources().getString(2132018052));
            messageText.setVisibility(View.GONE);
            errorText.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Nothing is attached to the container here; the returned view is added to it by the
        // framework.
        return inflater.inflate(2131558809, container, false);
    }
}
