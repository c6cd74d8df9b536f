/*
 * Shows a swipe-to-refresh list of current-affairs items fetched from the API, and opens a tapped
 * item in a PDF or web viewer. onViewCreated binds the views and calls loadCurrentAffairs once,
 * and each swipe calls it again. loadCurrentAffairs ends in one of three screen states: a message
 * in errorText (loading, failure, no data or a non-401 error), a message in emptyText (no
 * network), or the filled list. From a successful response, only items whose type is 1 are kept.
 * The adapter is given this fragment through the listener field, which routes taps to
 * onCaSelected.
 */
package app.ui;

import app.api.Call;
import app.api.ApiCallback;
import app.api.ApiResponse;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.CaAdapter;
import app.api.ApiClient;
import app.form.AppUtils;
import com.appx.core.R;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.WebViewActivity;
import com.appx.core.model.CaModel;
import com.appx.core.model.CaResponse;

import java.util.ArrayList;

public class CurrentAffairsFragment2 extends BaseFragment implements CaAdapter.OnCaSelectListener {
    public RecyclerView recyclerView;
    public TextView emptyText;
    public TextView errorText;
    /**
     * Holds this fragment itself once the view is created; each new adapter is given it as its
     * OnCaSelectListener.
     */
    public CurrentAffairsFragment2 listener;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Rebuilt as a new empty list on every load, so a refresh replaces the earlier results instead
     * of appending to them.
     */
    public ArrayList<CaModel> caList;
    public CaAdapter adapter;
    public FragmentActivity activity;
    public Resources resources;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.frag_current_affairs_2, container, false);
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        // activity, listener and resources are all set before loadCurrentAffairs runs, because the
        // load and its callbacks read each of them.
        listener = this;
        resources = activity.getResources();
        recyclerView = view.findViewById(R.id.rv_ca);
        recyclerView.setHasFixedSize(true);
        emptyText = view.findViewById(R.id.tv_empty);
        errorText = view.findViewById(R.id.tv_error);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        swipeRefresh = view.findViewById(R.id.ca_swipe_refresh);

        // Runs only after every view field above is assigned, since the load touches the list,
        // both labels and the spinner.
        loadCurrentAffairs();

        swipeRefresh.setOnRefreshListener(() -> loadCurrentAffairs());
    }

    public final void loadCurrentAffairs() {
        ConnectivityManager connMgr = (ConnectivityManager)
                activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();

        // Only a null active network counts as offline here; any non-null NetworkInfo starts the
        // request.
        if (networkInfo != null) {
            swipeRefresh.setRefreshing(true);
            // errorText doubles as the loading label; the callbacks later overwrite it with a
            // result message or hide it.
            errorText.setText(resources.getString(R.string.loading_url));
            recyclerView.setVisibility(View.GONE);
            emptyText.setVisibility(View.GONE);
            errorText.setVisibility(View.VISIBLE);

            caList = new ArrayList<>();
            // The request always passes the fixed argument "-1"; the choice of which items to show
            // is made in onResponse.
            ApiClient.getInstance().getApi().get_ca("-1").enqueue(new ApiCallback<CaResponse>() {
                @Override
                public void onFailure(Call<CaResponse> call, Throwable t) {
                    swipeRefresh.setRefreshing(false);
                    errorText.setText(resources.getString(R.string.oops_something_went_wrong));
                    errorText.setVisibility(View.VISIBLE);
                    emptyText.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                }

                @Override
                public void onResponse(Call<CaResponse> call, ApiResponse<CaResponse> response) {
                    if (response.isSuccessful()) {
                        if (response.body.getData() != null) {
                            // Only items of type 1 are shown in this list
                            for (CaModel ca : response.body.getData()) {
                                // getType is parsed as a decimal integer, so "1" and "01" are both
                                // kept while "2" is dropped.
                                if (Integer.parseInt(ca.getType()) == 1){
                                    caList.add(ca);
                                }
                            }
                            // A data list with no type-1 item ends in the same no-data state as a
                            // null data list.
                            if (!AppUtils.isListEmpty(caList)) {
                                adapter = new CaAdapter(activity, caList, "Daily", getActivity());
                                recyclerView.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                                errorText.setVisibility(View.GONE);
                                emptyText.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                                adapter.listener = listener;
                            } else {
                                showEmptyState(CurrentAffairsFragment2.this);
                            }
                        } else {
                            showEmptyState(CurrentAffairsFragment2.this);
                        }
                    } else {
                        // A 401 shows the session-expired string and hands over to
                        // handleUnauthorized without changing views; any other error code shows
                        // the no-data description in errorText.
                        if (401 == response.rawResponse.code) {
                            androidx.appcompat.widget.b_2.h(activity, R.string.session_expired, activity, 0);
                            handleUnauthorized();
                        } else {
                            errorText.setText(resources.getString(R.string.master_no_data_desc));
                            errorText.setVisibility(View.VISIBLE);
                            emptyText.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.GONE);
                        }
                    }
                    // Runs after every branch of onResponse, including the 401 path, so the
                    // spinner stops once any response arrives.
                    swipeRefresh.setRefreshing(false);
                }
            });
        } else {
            // The offline state uses emptyText rather than errorText; each branch in this method
            // leaves at most one of the two labels visible.
            swipeRefresh.setRefreshing(false);
            emptyText.setText(resources.getString(R.string.please_check_internet_connection));
            errorText.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Static and given the fragment explicitly, so the anonymous callback passes
     * CurrentAffairsFragment2.this. It shows the no-data string in errorText and hides the list
     * and emptyText.
     */
    public static void showEmptyState(CurrentAffairsFragment2 currentAffairsFragment) {
        currentAffairsFragment.errorText
                .setText(currentAffairsFragment.resources.getString(R.string.no_data_found));
        currentAffairsFragment.errorText.setVisibility(View.VISIBLE);
        currentAffairsFragment.emptyText.setVisibility(View.GONE);
        currentAffairsFragment.recyclerView.setVisibility(View.GONE);
    }

    @Override
    public final void onCaSelected(CaModel ca) {
        Intent intent;
        // The suffix test is case-sensitive. "notes.pdf" opens in PdfViewerActivity with a title
        // and save flag, while "notes.PDF" or a link with a query after ".pdf" goes to
        // WebViewActivity.
        if (ca.getPdfLink().endsWith(".pdf")) {
            intent = new Intent(activity, PdfViewerActivity.class);
            intent.putExtra("url", ca.getPdfLink());
            intent.putExtra("title", ca.getTitle());
            intent.putExtra("save_flag", "1");
        } else {
            intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("url", ca.getPdfLink());
            intent.putExtra("goBack", true);
        }
        startActivity(intent);
    }
}
