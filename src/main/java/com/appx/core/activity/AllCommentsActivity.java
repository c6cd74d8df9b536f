package com.appx.core.activity;

import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import app.adapters.RecordedCommentsAdapter;
import app.ui.binding.ListRowBinding;
import com.appx.core.model.RecordedCommentModel;
import com.appx.core.viewmodel.FirebaseViewModel;
import com.appx.core.viewmodel.VideoRecordViewModel;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** All comments of a recorded video; its comment node key arrives as "key", its name as "title". */
public class AllCommentsActivity extends CustomAppCompatActivity {
    public ListRowBinding binding;
    public boolean canComment = true;
    public RecordedCommentsAdapter commentsAdapter;
    public ArrayList commentsList = new ArrayList();
    public String firebaseKey;
    public FirebaseViewModel firebaseViewModel;
    public Map parentComment;
    public List<RecordedCommentModel> replies = new ArrayList<>();
    public VideoRecordViewModel videoRecordViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        firebaseKey = getIntent().getStringExtra("key");
    }
}
