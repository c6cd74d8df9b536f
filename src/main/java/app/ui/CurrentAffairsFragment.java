/*
 * Loads current-affairs entries from the API, keeps those whose type is 2 and lists them; one
 * TextView carries loading and error text while another shows the offline notice. onViewCreated
 * must capture the activity, resources and views before calling loadCurrentAffairs, which reads
 * all of them, and later refreshes go through the swipe listener installed there. Each load
 * replaces the item list and toggles which of the list, message and offline views is visible. A
 * tapped entry opens in a PDF viewer or a web view, depending on its link.
 */
package app.ui;

import app.api.Call;
import app.api.ApiCallback;
import app.api.ApiResponse;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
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
import app.dispatch.CallbackDispatcher;
import app.form.AppUtils;

import com.appx.core.R;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.WebViewActivity;
import com.appx.core.model.CaModel;
import com.appx.core.model.CaResponse;

import java.util.ArrayList;

public class CurrentAffairsFragment extends BaseFragment implements CaAdapter.OnCaSelectListener {

    public static final int INITIAL_STATE = 0;

    public RecyclerView recyclerView;
    /**
     * Set to this fragment in onViewCreated and later made the adapter's selection listener.
     */
    public CurrentAffairsFragment owner;

    public CaAdapter adapter;
    public TextView messageView;
    public TextView offlineView;
    public Resources resources;
    public FragmentActivity activity;
    /**
     * Entries of type 2 from the latest load; replaced at the start of each load.
     */
    public ArrayList items;

    public SwipeRefreshLayout swipeRefresh;

    /**
     * Static helper used when the response has no data or no type-2 entries; it shows the failure
     * text in the message view and hides the others.
     */
    public static void showErrorState(CurrentAffairsFragment currentAffairsFragment) {
        currentAffairsFragment.messageView.setText(currentAffairsFragment.resources.getString(R.string.failed_to_load_ca));
        currentAffairsFragment.messageView.setVisibility(View.VISIBLE);
        currentAffairsFragment.offlineView.setVisibility(View.GONE);
        currentAffairsFragment.recyclerView.setVisibility(View.GONE);
    }

    public final void loadCurrentAffairs() {
        ConnectivityManager connectivityManager = (ConnectivityManager) this.activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Any non-null active network counts as online; only then is the request made, otherwise
        // the offline branch at the end runs.
        if (Boolean.valueOf(connectivityManager.getActiveNetworkInfo() != null).booleanValue()) {
            this.swipeRefresh.setRefreshing(true);
            this.messageView.setText(this.resources.getString(R.string.loading_dot));
            this.recyclerView.setVisibility(View.GONE);
            this.offlineView.setVisibility(View.GONE);
            this.messageView.setVisibility(View.VISIBLE);
            // A fresh list each time, so a refresh does not append to the entries of an earlier
            // load.
            this.items = new ArrayList();
            ApiClient.getInstance().getApi().get_ca("-1").enqueue(new ApiCallback<CaResponse>() {
                @Override
                public void onFailure(Call<CaResponse> call, Throwable th) {
                    CurrentAffairsFragment.this.swipeRefresh.setRefreshing(false);
                    CurrentAffairsFragment.this.messageView.setText(CurrentAffairsFragment.this.resources.getString(R.string.internet_connection_error));
                    CurrentAffairsFragment.this.messageView.setVisibility(View.VISIBLE);
                    CurrentAffairsFragment.this.offlineView.setVisibility(View.GONE);
                    CurrentAffairsFragment.this.recyclerView.setVisibility(View.GONE);
                }

                @Override
                public void onResponse(Call<CaResponse> call, ApiResponse<CaResponse> response) {
                    // Three outcomes: success either fills the list or shows the error state, 401
                    // forces logout, and any other status shows the slow-connection message.
                    if (response.isSuccessful()) {
                        if (response.body.getData() != null) {
                            for (CaModel caModel : response.body.getData()) {
                                // Entries are filtered by their numeric type; a type that is not
                                // an integer makes parseInt throw NumberFormatException inside the
                                // callback. Example: types "1", "2", "2" leave two entries.
                                if (Integer.parseInt(caModel.getType()) == 2) {
                                    CurrentAffairsFragment.this.items.add(caModel);
                                }
                            }
                            if (AppUtils.isListEmpty(CurrentAffairsFragment.this.items)) {
                                CurrentAffairsFragment.showErrorState(CurrentAffairsFragment.this);
                            } else {
                                CurrentAffairsFragment currentAffairsFragment = CurrentAffairsFragment.this;
                                CurrentAffairsFragment currentAffairsFragment2 = CurrentAffairsFragment.this;
                                // A new adapter is built for each successful load with the
                                // "Monthly" label, and the activity is passed in two parameter
                                // positions.
                                currentAffairsFragment.adapter = new CaAdapter(currentAffairsFragment2.activity, currentAffairsFragment2.items, "Monthly", currentAffairsFragment2.activity);
                                CurrentAffairsFragment.this.recyclerView.setAdapter(CurrentAffairsFragment.this.adapter);
                                CurrentAffairsFragment.this.adapter.notifyDataSetChanged();
                                CurrentAffairsFragment.this.messageView.setVisibility(View.GONE);
                                CurrentAffairsFragment.this.offlineView.setVisibility(View.GONE);
                                CurrentAffairsFragment.this.recyclerView.setVisibility(View.VISIBLE);
                                CurrentAffairsFragment currentAffairsFragment3 = CurrentAffairsFragment.this;
                                // The listener is set after the adapter is attached, so taps reach
                                // onCaSelected through owner.
                                currentAffairsFragment3.adapter.listener = currentAffairsFragment3.owner;
                            }
                        } else {
                            CurrentAffairsFragment.showErrorState(CurrentAffairsFragment.this);
                        }
                    } else if (401 == response.rawResponse.code) {
                        CurrentAffairsFragment currentAffairsFragment4 = CurrentAffairsFragment.this;
                        FragmentActivity activity = currentAffairsFragment4.activity;
                        androidx.appcompat.widget.b_2.h(activity, R.string.multiple_device_login, activity, 0);
                        CurrentAffairsFragment.this.logout();
                    } else {
                        CurrentAffairsFragment.this.messageView.setText(CurrentAffairsFragment.this.resources.getString(R.string.slow_internet_connection));
                        CurrentAffairsFragment.this.messageView.setVisibility(View.VISIBLE);
                        CurrentAffairsFragment.this.offlineView.setVisibility(View.GONE);
                        CurrentAffairsFragment.this.recyclerView.setVisibility(View.GONE);
                    }
                    // Runs after every onResponse branch; onFailure stops the spinner itself.
                    CurrentAffairsFragment.this.swipeRefresh.setRefreshing(false);
                }
            });
            return;
        }
        // Offline: no request is sent, and the offline notice replaces both the list and the
        // message view.
        this.swipeRefresh.setRefreshing(false);
        this.offlineView.setText(this.resources.getString(R.string.oops_you_are_offline));
        this.messageView.setVisibility(View.GONE);
        this.offlineView.setVisibility(View.VISIBLE);
        this.recyclerView.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_current_affairs_v2, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.activity = getActivity();
        this.owner = this;
        this.resources = this.activity.getResources();
        this.recyclerView = view.findViewById(R.id.recycle_ca);
        this.recyclerView.setHasFixedSize(true);
        this.offlineView = view.findViewById(R.id.tv_off);
        this.messageView = view.findViewById(R.id.moc_tv_message);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
        this.swipeRefresh = view.findViewById(R.id.swipe_refresh_ca);
        // Loads once on creation; the refresh listener is attached afterwards.
        loadCurrentAffairs();
        this.swipeRefresh.setOnRefreshListener(new CallbackDispatcher(this, 22));
    }

    @Override
    public void onCaSelected(CaModel caModel) {
        // The suffix check is case-sensitive. Example: "notes.pdf" opens PdfViewerActivity with a
        // title and save_flag "1", while "page.html" opens WebViewActivity with goBack true; both
        // get the link as "url".
        Intent intent = caModel.getPdfLink().endsWith(".pdf") ? new Intent(this.activity, PdfViewerActivity.class) : new Intent(this.activity, WebViewActivity.class);
        intent.putExtra("url", caModel.getPdfLink());
        if (caModel.getPdfLink().endsWith(".pdf")) {
            intent.putExtra("title", caModel.getTitle());
            intent.putExtra("save_flag", "1");
        } else {
            intent.putExtra("goBack", true);
        }
        startActivity(intent);
    }
}
