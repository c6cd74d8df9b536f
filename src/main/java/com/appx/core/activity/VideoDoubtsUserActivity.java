/*
 * Fetches the signed-in user's video doubts once in onCreate and shows them in a vertical list, or
 * an empty-state view when there are none. Both the success and the failure path of the request
 * end in showDoubts, so the screen always settles on one of the two states.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.VideoDoubtUserAdapter;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.api.ApiResponse;
import app.api.Call;

import com.appx.core.R;
import com.appx.core.model.VideoDoubtUserDataModel;
import com.appx.core.model.VideoDoubtUserResponseModel;

import java.util.ArrayList;
import java.util.List;

/** The user's video doubts, each with its answer's state. */
public class VideoDoubtsUserActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_doubts_user);
        ApiClient.getInstance().getApi().user_live_doubts(loginManager.getUserId()).enqueue(new ApiCallback<VideoDoubtUserResponseModel>() {
            @Override
            public void onResponse(Call<VideoDoubtUserResponseModel> call, ApiResponse<VideoDoubtUserResponseModel> response) {
                // An unsuccessful answer, a missing body or missing data all fall back to an empty
                // list, so showDoubts never receives null.
                List<VideoDoubtUserDataModel> doubts = response.isSuccessful() && response.body != null
                        && response.body.getData() != null ? response.body.getData() : new ArrayList<>();
                showDoubts(doubts);
            }

            @Override
            public void onFailure(Call<VideoDoubtUserResponseModel> call, Throwable t) {
                showDoubts(new ArrayList<>());
            }
        });
    }

    void showDoubts(List<VideoDoubtUserDataModel> doubts) {
        RecyclerView list = findViewById(R.id.video_doubts_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new VideoDoubtUserAdapter(doubts));
        // The empty view shows only when the list is empty; the list itself stays visible either
        // way.
        findViewById(R.id.video_doubts_empty).setVisibility(doubts.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
