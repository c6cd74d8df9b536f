/*
 * Shows a pull-to-refresh list of CaModel items fetched from the API, and replaces the list with a
 * single status or error line when there is nothing to show. onCreateView inflates and binds the
 * layout. onViewCreated reads resources from the attached context, configures the RecyclerView and
 * starts loadCaData. Each load rebuilds caList and the adapter from the response. The attached
 * context is kept in context2 between onAttach and onDetach, so binding and loading must happen
 * while the fragment is attached.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.CaAdapter2;
import app.api.ApiClient;
import app.dispatch.CallbackDispatcher;
import app.form.AppUtils;
import app.api.Call;
import app.api.ApiCallback;
import app.api.ApiResponse;
import app.logging.Logger;
import app.ui.binding.CaBinding;
import app.views.ViewFinder;

import com.appx.core.R;
import com.appx.core.model.CaModel;
import com.appx.core.model.CaResponse;

import java.util.ArrayList;

public class CaFragment extends BaseFragment implements CaAdapter2.CaListener {

    /**
     * Set to the context passed to onAttach and set back to null in onDetach, so any use after
     * detaching reads null.
     */
    public Context context2 ;

    public CaBinding binding;

    /**
     * Read from context2 in onViewCreated; the API callbacks take every status string from it, so
     * it must be set before a response arrives.
     */
    public Resources resources ;
    public FragmentActivity activity ;
    /**
     * Raw list of CaModel. When online, loadCaData replaces it with a new empty list before each
     * request, so items from an earlier load are never kept.
     */
    public ArrayList caList;
    /**
     * Rebuilt on each successful response, with this fragment set as its listener each time.
     */
    public CaAdapter2 adapter;

    public String title;

    /**
     * The framework recreates fragments through this no-argument constructor; in that case title
     * stays null and the layout's own title text is kept.
     */
    public CaFragment(){

    }

    public CaFragment(String title) {
        this.title = title;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        context2 = context;
    }

    @Override
    public void onDetach() {
        context2 = null;
        super.onDetach();

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so layout parameters from the container are not applied to the
        // root.
        View v = inflater.inflate(R.layout.ca_layout, null);
        // i always holds the ID currently being looked up, so the exception below names the first
        // missing view. For example, if add_ca is absent, i is R.id.add_ca when the checks fall
        // through.
        int i = R.id.aca;
        TextView titleTextView = (TextView) ViewFinder.findChildView(v , R.id.aca);
        if (titleTextView != null) {
            i = R.id.add_ca;
            TextView addCaTextView = (TextView) ViewFinder.findChildView(v , R.id.add_ca);
            if (addCaTextView != null) {
                i = R.id.ca_list;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(v , R.id.ca_list);
                if (recyclerView != null) {
                    i = R.id.ca_refresh;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewFinder.findChildView(v , R.id.ca_refresh);
                    if (swipeRefreshLayout != null) {
                        i = R.id.title;
                        TextView textView = (TextView) ViewFinder.findChildView(v , R.id.title);
                        if (textView != null) {
                            // The root is cast and bound only after all five children are found;
                            // the layout root must be a ConstraintLayout.
                            ConstraintLayout rootView = (ConstraintLayout) v;

                            binding = new CaBinding(rootView,titleTextView,addCaTextView,recyclerView,swipeRefreshLayout,textView);

                            return rootView;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(i)));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        activity = getActivity();
        // Dereferences context2, so this relies on onAttach having already run.
        resources = context2.getResources();

        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A null or empty title leaves the layout's default text unchanged.
        if (!AppUtils.isNullOrEmpty(title)) {
            binding.titleText.setText(title);
        }
        loadCaData();
        // Refresh gestures go to a CallbackDispatcher holding this fragment and the code 12.
        binding.swipeRefreshLayout.setOnRefreshListener(new CallbackDispatcher(this, 12));

        // Built from caList as it stands when loadCaData returns. The request is asynchronous, so
        // when online the list is still empty here, and a successful response replaces this
        // adapter.
        adapter = new CaAdapter2(context2, caList, getActivity());
        adapter.listener = this;

    }

    public void loadCaData() {
        Context context = context2;
        SharedPreferences prefs = context.getSharedPreferences("login-check", context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = prefs.edit();

        // Online here only means that getActiveNetworkInfo returns a network; no connected state
        // is checked.
        ConnectivityManager connectivityManager = (ConnectivityManager) requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        Boolean isInternetAvailable =  (connectivityManager.getActiveNetworkInfo() != null);


        if (isInternetAvailable) {
            // Loading state: the spinner is on and only the status text is visible, showing the
            // retrieving message.
            binding.swipeRefreshLayout.setRefreshing(true);

            binding.statusText.setText(resources.getString(R.string.retrieving_data));
            binding.recyclerView.setVisibility(View.GONE);
            binding.networkErrorText.setVisibility(View.GONE);
            binding.statusText.setVisibility(View.VISIBLE);

            caList = new ArrayList<>();

            // The request is asynchronous; the callbacks run later and write to binding and
            // resources directly.
            ApiClient.getInstance().getApi().get_ca("-1").enqueue(new ApiCallback<CaResponse>() {

                @Override
                public void onResponse(Call<CaResponse> call, @NonNull ApiResponse<CaResponse> response) {

                    if (response.isSuccessful()) {

                        // A null data list shows the no-data message. An empty but non-null list
                        // takes this branch and shows an empty RecyclerView.
                        if (response.body.getData() != null) {

                            Logger.debug(("Hi : " + response.body.getData()) );

                            // Items are appended in response order, and duplicates are kept.
                            for (CaModel data : response.body.getData()) {

                                caList.add(data);
                            }

                            // Each time, a fresh adapter over the filled list is attached, and
                            // this fragment is registered again as its listener.
                            adapter = new CaAdapter2(context2, caList, getActivity());
                            adapter.listener = CaFragment.this;
                            binding.recyclerView.setAdapter(adapter);

                            adapter.notifyDataSetChanged();

                            binding.statusText.setVisibility(View.GONE);
                            binding.networkErrorText.setVisibility(View.GONE);
                            binding.recyclerView.setVisibility(View.VISIBLE);


                        } else {

                            binding.statusText.setText(resources.getString(R.string.no_data_avaialbale));
                            binding.statusText.setVisibility(View.VISIBLE);
                            binding.networkErrorText.setVisibility(View.GONE);
                            binding.recyclerView.setVisibility(View.GONE);

                        }


                    } else {

                        // A 401 shows the incorrect-credentials message and hands off to
                        // onUnauthorized. This branch leaves the loading-state views as they were,
                        // so the retrieving message stays visible.
                        if (401 == response.rawResponse.code) {
                            androidx.appcompat.widget.b_2.h(activity, R.string.incorrectCredentials, activity, 0);

                            onUnauthorized();

                        } else {

                            // Any other unsuccessful code, such as 500, shows only the generic
                            // failure message.
                            binding.statusText.setText(resources.getString(R.string.failed));
                            binding.statusText.setVisibility(View.VISIBLE);
                            binding.networkErrorText.setVisibility(View.GONE);
                            binding.recyclerView.setVisibility(View.GONE);

                        }

                    }

                    // Runs after every branch of a received response, so the spinner stops
                    // whatever the status code.
                    binding.swipeRefreshLayout.setRefreshing(false);
                }

                @Override
                public void onFailure(Call<CaResponse> call, Throwable throwable) {

                    // Called when no response arrives at all, as opposed to a response with an
                    // error status.
                    binding.swipeRefreshLayout.setRefreshing(false);
                    binding.statusText.setText(resources.getString(R.string.unable_to_fetch_api_error));
                    binding.statusText.setVisibility(View.VISIBLE);
                    binding.networkErrorText.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.GONE);
                }
            });

        } else {

            // Offline: no request is sent, caList is not reset, and only the no-internet text is
            // shown.
            binding.swipeRefreshLayout.setRefreshing(false);
            binding.networkErrorText.setText(resources.getString(R.string.no_internet));
            binding.statusText.setVisibility(View.GONE);
            binding.networkErrorText.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        }

    }

    public static final int INITIAL_VALUE = 0;


}
