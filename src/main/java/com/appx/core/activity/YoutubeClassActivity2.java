package com.appx.core.activity;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.api.ApiClient;
import app.listeners.ExamListCallback;
import com.appx.core.model.YoutubeClassExamListModel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * YouTube classes by exam: the exam list is fetched once and shown as one section per exam
 * category (ExamListCallback groups it into recyclerView).
 */
public class YoutubeClassActivity2 extends CustomAppCompatActivity {
    /** The exams of the last answer. */
    public List<YoutubeClassExamListModel> examList = new ArrayList<>();
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        setContentView(recyclerView);
        ApiClient.getInstance().getApi().get_examslist().enqueue(new ExamListCallback(this, new HashMap()));
    }

    /** The backend refused the session: the user is signed out. */
    public void handleUnauthorized() {
        logout();
    }
}
