package app.listeners;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.activity.VideoDownloadActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.viewmodel.RecordedViewModel;

import app.form.AppUtils;

/**
 * The submit button of the download screen's "Rate this Teacher" dialog: the rating chosen
 * (kept by VideoRatingListener) is sent for the video being played, then the dialog closes.
 */
public final class StudyCategoryFragment implements View.OnClickListener {
    public final VideoDownloadActivity activity;
    public final int kind;

    public StudyCategoryFragment(VideoDownloadActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AllRecordModel video = activity.V.getSelectedRecordVideo();
        if (video != null) {
            new ViewModelProvider(activity).get(RecordedViewModel.class).rateTeacher(activity, video.getCourseId(),
                    video.getId(), String.valueOf(video.getYtFlag()), activity.rating,
                    AppUtils.hasFolderCourseTiles(AppUtils.getTilesPreferences(activity)));
        }
        activity.g0.dismiss();
    }
}
