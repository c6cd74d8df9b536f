/*
 * Loads study materials from the API into a RecyclerView inside a SwipeRefreshLayout, switching
 * among the list, an empty layout, a status text and an error text. onViewCreated binds the views,
 * hides the empty layout, triggers loadMaterials and registers a refresh listener. loadMaterials
 * either posts the request and updates the views from its callback, or, with no network, shows an
 * offline message at once. Every outcome hides the list except a successful response with data.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.MaterialResponse;
import com.appx.core.model.StudyModel;

import java.util.HashMap;
import java.util.List;

import app.adapters.StudyAdapter3;
import app.api.ApiClient;
import app.form.AppUtils;
import app.callbacks.ClickHandler;
import app.api.Call;
import app.api.ApiCallback;
import app.api.ApiResponse;

public class StudyMaterialFragment extends BaseFragment {
    public static final int START_INDEX = 0;
    public StudyAdapter3 adapter;

    public TextView emptyText;
    public TextView errorText;
    public LinearLayout emptyLayout;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    public List<StudyModel> studyList;

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(2131558797, viewGroup, false);
    }

    /**
     * Needs onViewCreated to have bound all views, since both branches touch them.
     */
    public final void loadMaterials() {
        if (AppUtils.isNetworkAvailable(getContext())) {
            // Before the request, the spinner starts, the list and empty views are hidden, and
            // errorText shows a resource message while the call is pending.
            this.refreshLayout.setRefreshing(true);
            this.emptyLayout.setVisibility(View.GONE);
            this.errorText.setText(getContext().getResources().getString(2132018196));
            this.recyclerView.setVisibility(View.GONE);
            this.emptyText.setVisibility(View.GONE);
            this.errorText.setVisibility(View.VISIBLE);

            HashMap<String, String> map = new HashMap<>();
            map.put("start", "-1");
            map.put("type", "10");

            ApiClient.getInstance().getApi().studyMaterialByType(map).enqueue(new ApiCallback<MaterialResponse>() {
                @Override
                public void onResponse(Call<MaterialResponse> call, ApiResponse<MaterialResponse> response) {
                    // A successful response with non-null data replaces studyList and builds a new
                    // StudyAdapter3 over it, then shows the list and hides both texts.
                    if (response.isSuccessful()) {
                        if (response.body.getData() != null) {
                            StudyMaterialFragment.this.studyList = response.body.getData();
                            StudyMaterialFragment.this.adapter = new StudyAdapter3(StudyMaterialFragment.this.getActivity(), StudyMaterialFragment.this.studyList, false);
                            StudyMaterialFragment.this.recyclerView.setAdapter(StudyMaterialFragment.this.adapter);
                            StudyMaterialFragment.this.adapter.notifyDataSetChanged();
                            StudyMaterialFragment.this.errorText.setVisibility(View.GONE);
                            StudyMaterialFragment.this.emptyText.setVisibility(View.GONE);
                            StudyMaterialFragment.this.recyclerView.setVisibility(View.VISIBLE);
                            // An empty but non-null list still leaves the list visible, with the
                            // empty layout shown as well.
                            if (StudyMaterialFragment.this.studyList.isEmpty()) {
                                StudyMaterialFragment.this.emptyLayout.setVisibility(View.VISIBLE);
                            }
                        } else if (StudyMaterialFragment.this.getContext() != null) {
                            StudyMaterialFragment.this.errorText.setText(StudyMaterialFragment.this.getContext().getResources().getString(2132018045));
                            StudyMaterialFragment.this.errorText.setVisibility(View.VISIBLE);
                            StudyMaterialFragment.this.emptyText.setVisibility(View.GONE);
                            StudyMaterialFragment.this.recyclerView.setVisibility(View.GONE);
                        }
                    } else if (401 == response.rawResponse.code) {
                        handleUnauthorized();
                    } else if (StudyMaterialFragment.this.getContext() != null) {
                        StudyMaterialFragment.this.errorText.setText(StudyMaterialFragment.this.getContext().getResources().getString(2132018070));
                        StudyMaterialFragment.this.errorText.setVisibility(View.VISIBLE);
                        StudyMaterialFragment.this.emptyText.setVisibility(View.GONE);
                        StudyMaterialFragment.this.recyclerView.setVisibility(View.GONE);
                    }
                    // The spinner stops after every response branch, including 401.
                    StudyMaterialFragment.this.refreshLayout.setRefreshing(false);
                }

                @Override
                public void onFailure(Call<MaterialResponse> call, Throwable throwable) {
                    // On a failed call the spinner stops first; the error message is set only if
                    // errorText is bound and a context is available.
                    StudyMaterialFragment.this.refreshLayout.setRefreshing(false);
                    if (StudyMaterialFragment.this.errorText != null && StudyMaterialFragment.this.getContext() != null) {
                        StudyMaterialFragment.this.errorText.setText(StudyMaterialFragment.this.getContext().getResources().getString(2132018365));
                        StudyMaterialFragment.this.errorText.setVisibility(View.VISIBLE);
                        StudyMaterialFragment.this.emptyText.setVisibility(View.GONE);
                        StudyMaterialFragment.this.recyclerView.setVisibility(View.GONE);
                    }
                }
            });
            return;
        }
        // Without a network no request is made: the spinner stops, and emptyText, rather than
        // errorText, carries the offline message.
        this.refreshLayout.setRefreshing(false);
        this.emptyText.setText(getContext().getResources().getString(2132018052));
        this.errorText.setVisibility(View.GONE);
        this.emptyLayout.setVisibility(View.GONE);
        this.emptyText.setVisibility(View.VISIBLE);
        this.recyclerView.setVisibility(View.GONE);
    }

    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.recyclerView = view.findViewById(2131362372);
        this.recyclerView.setHasFixedSize(true);
        this.emptyText = view.findViewById(2131362383);
        this.errorText = view.findViewById(2131362382);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.refreshLayout = view.findViewById(2131362384);
        this.emptyLayout = view.findViewById(2131363098);
        // The empty layout starts hidden and loadMaterials runs right away, so content loads
        // without a swipe.
        this.emptyLayout.setVisibility(View.GONE);
        loadMaterials();
        this.refreshLayout.setOnRefreshListener(new ClickHandler(this, 14));
    }
}
