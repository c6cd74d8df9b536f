/*
 * Plays one recorded class, taken from VideoRecordViewModel's selected record; the screen closes
 * at once when no record is selected. onCreate builds the layout in code: the title, the
 * thumbnail, a frame for the YouTube fragment, and then the quiz, comments and download buttons,
 * whose visibility follows the record's fields. The player fragment is committed synchronously
 * before initialisation is requested with the configured key. Its success callback then passes the
 * video id to the player and hides the thumbnail. The save launcher is created during onCreate,
 * and openFilePicker launches it with a file name.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelProvider;
import com.amplifyframework.devmenu.ClickDispatcher;
import app.form.AppUtils;
import app.form.PlayerConfig;
import app.listeners.RecordPlayerClickListener;
import com.appx.core.R;
import com.appx.core.model.AllRecordModel;
import com.appx.core.utils.VideoSaver;
import com.appx.core.viewmodel.VideoQuizViewModel;
import com.appx.core.viewmodel.VideoRecordViewModel;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;
import com.google.android.youtube.player.a_2;

/**
 * YouTube player of a recorded class: the record the list saved as the selected one. Its title and
 * thumbnail show at once; the embedded YouTube player loads the video once it is initialised (a
 * failed initialisation leaves the title and thumbnail). A record with a download link can be
 * saved where the user picks.
 */
public class PlayerRecordYoutube2Activity extends CustomAppCompatActivity {
    public AllRecordModel allRecordModel;
    public String firebaseNode;
    public VideoQuizViewModel videoQuizViewModel;
    public static final int storagePermissionRequestCode = 0;
    public TextView titleText;
    public ImageView thumbnail;
    public YouTubePlayerSupportFragmentX playerFragment;
    /** The download picker; the picked place gets the record's download link. */
    public ActivityResultLauncher<String> saveLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        // A null record ends the screen before any field that depends on it is read.
        allRecordModel = new ViewModelProvider(this).get(VideoRecordViewModel.class).getSelectedRecordVideo();
        if (allRecordModel == null) {
            finish();
            return;
        }
        firebaseNode = allRecordModel.getId();
        // The id comes from the file link; the same link also supplies the high-quality thumbnail
        // below.
        String youtubeId = AppUtils.extractYoutubeId(allRecordModel.getFileLink());

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        titleText = new TextView(this);
        titleText.setText(allRecordModel.getTitle());
        thumbnail = new ImageView(this);
        AppUtils.loadImage(this, thumbnail, AppUtils.getYoutubeHqThumbUrl(allRecordModel.getFileLink()));
        FrameLayout playerFrame = new FrameLayout(this);
        // A generated id is needed because the fragment transaction places the player by container
        // id.
        playerFrame.setId(View.generateViewId());
        root.addView(titleText);
        root.addView(thumbnail);
        root.addView(playerFrame);
        Button quiz = new Button(this);
        quiz.setText(R.string.quiz);
        // The quiz button is hidden when the quiz title id is null, empty or "0". For example, "0"
        // hides it and "12" shows it.
        quiz.setVisibility(AppUtils.isNullOrEmpty(allRecordModel.getQuizTitleId()) || "0".equals(allRecordModel.getQuizTitleId()) ? View.GONE : View.VISIBLE);
        quiz.setOnClickListener(new RecordPlayerClickListener(this, 0));
        root.addView(quiz);
        Button comments = new Button(this);
        comments.setText(R.string.all_comments);
        comments.setOnClickListener(new RecordPlayerClickListener(this, 1));
        root.addView(comments);
        // Created during onCreate, before the activity starts. The download link is passed as a
        // method reference rather than as a value read now.
        saveLauncher = VideoSaver.register(this, allRecordModel::getDownloadLink);
        Button download = new Button(this);
        download.setText(R.string.download_video);
        String link = allRecordModel.getDownloadLink();
        // Same rule as the quiz button: a null, empty or "0" download link hides the button.
        download.setVisibility(AppUtils.isNullOrEmpty(link) || "0".equals(link) ? View.GONE : View.VISIBLE);
        download.setOnClickListener(new ClickDispatcher(this, 27));
        root.addView(download);
        setContentView(root);

        playerFragment = new YouTubePlayerSupportFragmentX();
        // commitNow attaches the fragment immediately, so the initialisation call below runs on an
        // already added fragment.
        getSupportFragmentManager().beginTransaction().replace(playerFrame.getId(), playerFragment).commitNow();
        playerFragment.U(PlayerConfig.API_KEY, new a_2.b_2() {
            @Override
            public void P2(a_2.f_2 provider, a_2 player) {
                com.google.android.youtube.player.internal.k_2 youtubePlayer = (com.google.android.youtube.player.internal.k_2) player;
                youtubePlayer.b(youtubeId);
                youtubePlayer.c();
                // The thumbnail is hidden only on this path, after the id has been passed to the
                // player.
                thumbnail.setVisibility(View.GONE);
            }

            @Override
            public void l5(a_2.f_2 provider, jc.b_2 result) {
            }
        });
    }

    /** Opens the picker of where to save the video, named after the record. */
    public void openFilePicker() {
        // The suggested file name is the title plus ".mp4", so "Lecture 3" gives "Lecture 3.mp4"
        // and a null title gives "null.mp4".
        saveLauncher.launch(allRecordModel.getTitle() + ".mp4");
    }
}
