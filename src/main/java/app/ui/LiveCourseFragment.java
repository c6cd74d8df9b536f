/*
 * Lists the live classes of one course, named by the "courseid" argument, with pull-to-refresh.
 * onViewCreated binds the views and calls loadLiveVideos once, and each swipe calls it again.
 * loadLiveVideos sends start "-1" and the course id. The list shows when the data is non-empty,
 * and the empty layout shows for no data or a non-401 error. The no-internet layout shows when the
 * call fails or the k_2.e check is false. A 401 shows the session-expired string and calls
 * handleUnauthorized, leaving all three views hidden.
 */
package app.ui;

import app.api.Call;
import app.api.ApiCallback;
import app.api.ApiResponse;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.LiveDateAdapter;
import app.api.ApiClient;
import com.appx.core.R;
import com.appx.core.model.LiveMyCourseResponse;
import com.appx.core.model.LiveVideoModel;

import java.util.HashMap;
import java.util.List;

public class LiveCourseFragment extends BaseFragment {
    public RecyclerView recyclerView;
    public LinearLayout noInternetLayout;
    public RelativeLayout emptyLayout;
    public List<LiveVideoModel> liveVideos;
    public LiveDateAdapter liveVideoAdapter;
    public String courseId;
    public FragmentActivity activity;
    public SwipeRefreshLayout swipeRefresh;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Read in onCreateView, so the fragment must be created with arguments; the id is sent by
        // every later load.
        courseId = getArguments().getString("courseid");
        View root = inflater.inflate(R.layout.frag_liveclass, container, false);
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        activity = getActivity();
        emptyLayout = view.findViewById(R.id.layout_empty);
        recyclerView = view.findViewById(R.id.rv_videos);
        recyclerView.setHasFixedSize(true);
        noInternetLayout = view.findViewById(R.id.rl_no_internet);
        // The rl_empty view is the one kept in emptyLayout for all later visibility changes.
        emptyLayout = view.findViewById(R.id.rl_empty);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        swipeRefresh = view.findViewById(R.id.swipe_refresh);
        // Loads once on view creation; after that, data changes only when the user swipes.
        loadLiveVideos();
        swipeRefresh.setOnRefreshListener(() -> {
            loadLiveVideos();
        });
    }


    public final void loadLiveVideos() {
        // On the true branch all three views are hidden before the request, so only the callback
        // decides what shows.
        if (androidx.activity.k_2.e(getContext())) {
            swipeRefresh.setRefreshing(true);
            recyclerView.setVisibility(View.GONE);
            noInternetLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.GONE);
            HashMap<String, String> request = new HashMap<>();
            // The body carries "start" fixed to "-1" together with the course id from the
            // arguments.
            request.put("start", "-1");
            request.put("courseid", courseId);
            ApiClient.getInstance().getApi().getUpcomingCourseClassByCourseIdV2(request).enqueue(new ApiCallback<LiveMyCourseResponse>() {
                @Override
                public void onResponse(Call<LiveMyCourseResponse> call,
                        ApiResponse<LiveMyCourseResponse> response) {
                    if (response.isSuccessful()) {
                        // An empty data list ends in the same empty layout as a non-401 error.
                        if (response.body.getData().size() > 0) {
                            liveVideos = response.body.getData();
                            liveVideoAdapter = new LiveDateAdapter(getActivity(), liveVideos);
                            recyclerView.setAdapter(liveVideoAdapter);
                            liveVideoAdapter.notifyDataSetChanged();
                            noInternetLayout.setVisibility(View.GONE);
                            emptyLayout.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            emptyLayout.setVisibility(View.VISIBLE);
                            noInternetLayout.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.GONE);
                        }
                    } else {
                        // On a 401 no visibility is changed, so the views stay hidden as they were
                        // set before the request.
                        if (401 == response.rawResponse.code) {
                            androidx.appcompat.widget.b_2.h(activity, R.string.session_expired, activity, 0);
                            handleUnauthorized();
                        } else {
                            emptyLayout.setVisibility(View.VISIBLE);
                            noInternetLayout.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.GONE);
                        }
                    }
                    // Stops the spinner after every onResponse branch, including the 401 path.
                    swipeRefresh.setRefreshing(false);


                }

                @Override
                public void onFailure(Call<LiveMyCourseResponse> call, Throwable t) {
                    swipeRefresh.setRefreshing(false);
                    // A failed call shows the no-internet layout, the same view as the offline
                    // branch.
                    noInternetLayout.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                }
            });
        } else {
            swipeRefresh.setRefreshing(false);
            emptyLayout.setVisibility(View.GONE);
            noInternetLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Only delegates to the superclass and does not reload the list.
     */
    @Override
    public final void onResume() {
        super.onResume();
    }
}
