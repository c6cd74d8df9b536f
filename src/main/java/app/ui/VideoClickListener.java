/*
 * One click listener class serves three controls of the video course detail fragment, and the
 * integer given at construction picks the action. Type 0 starts playback and hides the clicked
 * view. Type 1 resumes playback and records in the fragment's preferences that the video is not
 * paused. Any other value closes the payment sheet and asks the course view model to start a
 * payment for the fragment's course. The fragment's fields are read only at click time, so they
 * must be set by then.
 */
package app.ui;

import android.view.View;

import com.appx.core.viewmodel.CourseViewModel;
import com.google.android.exoplayer2.SimpleExoPlayer;

import android.app.Dialog;

import app.runtime.KotlinIntrinsics;

public final class VideoClickListener implements View.OnClickListener {
    public final int actionType;
    public final VideoCourseDetailFragment fragment;

    public VideoClickListener(VideoCourseDetailFragment videoCourseDetailFragment, int actionType) {
        this.actionType = actionType;
        this.fragment = videoCourseDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                playAndHide(this.fragment, view);
                return;
            case 1:
                resumeVideo(this.fragment, view);
                return;
            // Every value other than 0 and 1, for example 2 or -1, lands here.
            default:
                startPayment(this.fragment, view);
                return;
        }
    }

    private static final void playAndHide(VideoCourseDetailFragment videoCourseDetailFragment, View view) {
        SimpleExoPlayer player = videoCourseDetailFragment.player;
        // Unlike resumeVideo, which skips a missing player, this path checks the player with
        // checkNotNull.
        KotlinIntrinsics.checkNotNull(player);
        player.setPlayWhenReady(true);
        view.setVisibility(View.GONE);
    }

    private static final void resumeVideo(VideoCourseDetailFragment videoCourseDetailFragment, View view) {
        SimpleExoPlayer player = videoCourseDetailFragment.player;
        if (player != null) {
            player.setPlayWhenReady(true);
        }
        // The flag is cleared even when there is no player, so the stored state always becomes not
        // paused.
        videoCourseDetailFragment.sharedPreferences.edit().putBoolean("IS_VIDEO_PAUSED", false).apply();
    }

    private static final void startPayment(VideoCourseDetailFragment videoCourseDetailFragment, View view) {
        Dialog dialog = videoCourseDetailFragment.paymentSheet;
        KotlinIntrinsics.checkNotNull(dialog);
        // The sheet is closed before the payment call, so it is already gone whatever that call
        // does.
        dialog.dismiss();
        CourseViewModel courseViewModel = videoCourseDetailFragment.courseViewModel;
        if (courseViewModel != null) {
            VideoCourseDetailFragment videoCourseDetailFragment2 = videoCourseDetailFragment.videoCourseDetailFragment;
            if (videoCourseDetailFragment2 != null) {
                // Sends the fragment's own course and study-material mode; the two zero arguments
                // are fixed for this control.
                courseViewModel.callPaymentApi(videoCourseDetailFragment2, videoCourseDetailFragment.courseModel, 0, videoCourseDetailFragment.studyMaterialMode, 0);
            } else {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("videoCourseDetailFragment");
                throw null;
            }
        } else {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("courseViewModel");
            throw null;
        }
    }
}
