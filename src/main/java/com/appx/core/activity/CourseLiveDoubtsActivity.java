/*
 * Composes a doubt about the selected course and class, with an optional photo saved earlier as
 * base64 in preferences. onCreate reads the course, live class and recorded video from their view
 * models, previews the photo, and keeps the trimmed text in doubtText on every edit. Posting goes
 * through ClickDispatcher with code 6. onDoubtPosted confirms with a toast and closes the screen.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.lifecycle.ViewModelProvider;
import com.appx.core.R;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseLiveDoubtsViewModel;
import com.appx.core.viewmodel.FirebaseViewModel;
import com.appx.core.viewmodel.VideoRecordViewModel;

/**
 * Doubts asked during a class ("isVideoDoubt"): the doubt's text with the photo picked on the
 * doubts page (kept as SAVED_IMAGE_BASE64), about the course and the class last opened.
 */
public class CourseLiveDoubtsActivity extends CustomAppCompatActivity {
    public String courseId;
    public String doubtText;
    public String firebaseNode;
    public FirebaseViewModel firebaseViewModel;
    public String imageBase64;
    public boolean postDirectly;
    public String videoId;
    public CourseLiveDoubtsViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        viewModel = new ViewModelProvider(this).get(CourseLiveDoubtsViewModel.class);
        setContentView(R.layout.activity_course_live_doubts);
        CourseModel course = courseViewModel.getSelectedCourseModel();
        // With no selected course, courseId stays null.
        courseId = course == null ? null : course.getId();
        // The class the doubt is about: the live class opened last, else the recorded one.
        com.appx.core.model.LiveVideoModel live = new ViewModelProvider(this).get(com.appx.core.viewmodel.LiveUpcomingViewModel.class).getSelectedLiveVideoModel();
        AllRecordModel video = new ViewModelProvider(this).get(VideoRecordViewModel.class).getSelectedRecordVideo();
        // A live class wins over a recorded video. If neither is selected, videoId is null.
        videoId = live != null ? live.getId() : video == null ? null : video.getId();
        // The empty default means no saved photo, and the block below is then skipped.
        imageBase64 = prefs.getString("SAVED_IMAGE_BASE64", "");
        if (!imageBase64.isEmpty()) {
            byte[] bytes = android.util.Base64.decode(imageBase64, android.util.Base64.DEFAULT);
            ImageView image = findViewById(R.id.live_doubt_image);
            // BitmapFactory returns null for bytes it cannot decode, which leaves the image empty
            // but still makes it visible.
            image.setImageBitmap(android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
            image.setVisibility(android.view.View.VISIBLE);
        }
        ((EditText) findViewById(R.id.live_doubt_text)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Updated after each edit, so doubtText always holds the latest trimmed text. It
                // stays null until the user types.
                doubtText = s.toString().trim();
            }
        });
        findViewById(R.id.live_doubt_post).setOnClickListener(new com.amplifyframework.devmenu.ClickDispatcher(this, 6));
    }

    /** The doubt reached the teachers: the screen closes. */
    public void onDoubtPosted() {
        android.widget.Toast.makeText(this, "Doubt posted", android.widget.Toast.LENGTH_SHORT).show();
        finish();
    }
}
