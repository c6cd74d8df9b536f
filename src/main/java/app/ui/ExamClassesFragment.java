/*
 * Shows a pull-to-refresh list of classes for the exam id passed in the fragment arguments.
 * onAttach stores the context and onViewCreated looks up the views, then calls loadClasses once;
 * every swipe-refresh calls it again. loadClasses either shows a login message or sends a request,
 * and its callback switches which of the list, the status text with empty layout, and the login
 * message is visible. Resources are read from attachedContext in onViewCreated, so they rely on
 * onAttach having run first, as the fragment lifecycle ensures.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.k_2;
import androidx.appcompat.widget.b_2;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.FreeClassAdapter2;
import app.api.ApiClient;
import app.api.Call;
import app.api.ApiCallback;
import app.api.ApiResponse;

import com.appx.core.R;
import com.appx.core.model.FreeClassModel;
import com.appx.core.model.YoutubeClassResponse;

import java.util.HashMap;
import java.util.List;

public class ExamClassesFragment extends PaymentFragment {

    public static final int DEFAULT_POSITION = 0;
    public SwipeRefreshLayout refreshLayout;
    public TextView statusText;
    public Context attachedContext;
    public FreeClassAdapter2 adapter;
    /**
     * Set to the last non-empty data list from a successful response and handed to a new adapter
     * each time.
     */
    public List<FreeClassModel> classes;
    public RelativeLayout emptyLayout;
    public RecyclerView classList;
    public Resources resources;
    public TextView loginMessage;
    public String examId;
    public FragmentActivity activity;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments() returns null for a fragment created without arguments, so this line needs
        // a Bundle; a Bundle without the "examid" key leaves examId null, and that null goes into
        // the request map as is.
        examId = getArguments().getString("examid");
        return inflater.inflate(R.layout.fragment_exam_classes, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        // attachedContext is already set here because onAttach runs before view creation.
        resources = attachedContext.getResources();
        emptyLayout = view.findViewById(R.id.empty_layout);
        classList = view.findViewById(R.id.classList);
        classList.setHasFixedSize(true);
        loginMessage = view.findViewById(R.id.loginMessage);
        statusText = view.findViewById(R.id.statusText);
        classList.setLayoutManager(new LinearLayoutManager(getActivity()));
        refreshLayout = view.findViewById(R.id.refreshLayout);
        
        // Loads once on first display; the listener below repeats the same load on each pull,
        // using a method reference to loadClasses.
        loadClasses();
        
        refreshLayout.setOnRefreshListener(this::loadClasses);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.attachedContext = context;
    }

    @Override
    public final void onDetach() {
        this.attachedContext = null;
        super.onDetach();
    }

    public final void loadClasses() {
        attachedContext.getSharedPreferences("login-check", 0).edit();
        // A request is sent only when k_2.e returns true for the attached context; otherwise the
        // code falls through to the login-message state below.
        if (k_2.e(attachedContext)) {
            // While the request is in flight the spinner runs and the no_data_found text with the
            // empty layout is shown, with the list hidden.
            refreshLayout.setRefreshing(true);
            statusText.setText(resources.getString(R.string.no_data_found));
            classList.setVisibility(View.GONE);
            loginMessage.setVisibility(View.GONE);
            statusText.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.VISIBLE);
            HashMap<String, String> params = new HashMap<>();
            // The "start" and "type" values are fixed constants; only "examid" varies between
            // calls.
            params.put("start", "-1");
            params.put("type", "2");
            params.put("examid", examId);
            ApiClient.getInstance().getApi().get_youtubeclassbyexamandtypev2(params).enqueue(new ApiCallback<YoutubeClassResponse>() {
                @Override
                public void onResponse(Call<YoutubeClassResponse> apiCall, ApiResponse<YoutubeClassResponse> response) {
                    if (response.isSuccessful()) {
                        // A null or empty data list counts as no data; for example a body with 3
                        // classes fills the list, while one with 0 shows no_data_found2.
                        if (response.body.getData() != null && response.body.getData().size() > 0) {
                            classes = response.body.getData();
                            // A fresh adapter is built for every successful load, so old rows are
                            // never merged with new ones.
                            adapter = new FreeClassAdapter2(getActivity(), 2, classes);
                            classList.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                            statusText.setVisibility(View.GONE);
                            emptyLayout.setVisibility(View.GONE);
                            loginMessage.setVisibility(View.GONE);
                            classList.setVisibility(View.VISIBLE);
                        } else {
                            statusText.setText(resources.getString(R.string.no_data_found2));
                            statusText.setVisibility(View.VISIBLE);
                            emptyLayout.setVisibility(View.VISIBLE);
                            loginMessage.setVisibility(View.GONE);
                            classList.setVisibility(View.GONE);
                        }
                    } else if (401 == response.rawResponse.code) {
                        b_2.h(activity, R.string.session_expired, activity, 0);
                        notifyPaymentCancelled();
                    } else {
                        statusText.setText(resources.getString(R.string.something_went_wrong));
                        statusText.setVisibility(View.VISIBLE);
                        emptyLayout.setVisibility(View.VISIBLE);
                        loginMessage.setVisibility(View.GONE);
                        classList.setVisibility(View.GONE);
                    }
                    // Runs after all three response branches, so the spinner stops whatever the
                    // outcome.
                    refreshLayout.setRefreshing(false);
                }

                @Override
                public void onFailure(Call<YoutubeClassResponse> apiCall, Throwable th) {
                    // A transport failure shows the try_later text instead of the error text used
                    // for non-401 HTTP errors.
                    refreshLayout.setRefreshing(false);
                    statusText.setText(resources.getString(R.string.try_later));
                    statusText.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.VISIBLE);
                    loginMessage.setVisibility(View.GONE);
                    classList.setVisibility(View.GONE);
                }
            });
            // Returns so the login-message state below is not applied over the loading state.
            return;
        }
        // Reached only when k_2.e returns false: no request is made, and only the
        // please_login_again message stays visible.
        refreshLayout.setRefreshing(false);
        loginMessage.setText(resources.getString(R.string.please_login_again));
        statusText.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);
        loginMessage.setVisibility(View.VISIBLE);
        classList.setVisibility(View.GONE);
    }
}
