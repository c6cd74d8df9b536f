/*
 * One class serves two roles: the pull-to-refresh listener and the activity-result callback of
 * several fragments. The kind given at construction picks the case, and target is cast to that
 * case's fragment class. On refresh, the fragment's view model is asked to fetch its list again,
 * with the fragment passed as the receiver of the result. On an activity result, a
 * storage-permission answer is checked, or a gallery pick is compressed, saved and sent on to the
 * crop activity. A kind with no case in the method that is called throws IllegalStateException.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.form.AppUtils;
import app.ui.AllCourseFragment;
import app.ui.CourseCategoryFragment;
import app.ui.CourseListFragment;
import app.ui.DoubtsFragment2;
import app.ui.FeedFragment;
import app.ui.FreeCourseListFragment2;
import app.ui.ImageUploadFragment;
import app.ui.MyCoursesFragment;
import app.ui.StudyMaterialFragment;
import app.ui.TestSeriesFragment4;
import app.ui.TimeTableFragment;

/**
 * Pull-to-refresh and activity-result handler of several screens; {@code kind} selects the
 * screen, and {@code target} must be that screen.
 */
public final class ClickHandler implements SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback {
    /**
     * Cast only when a callback fires, so a target that does not match its kind fails then with
     * ClassCastException, not at construction.
     */
    public final Object target;
    public final int kind;

    /**
     * No check is made here; a wrong kind or target only shows when the refresh or the result
     * arrives.
     */
    public ClickHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** Loads the screen's list again. */
    @Override
    public void onRefresh() {
        // Kinds 9, 11, 12, 14, 17, 21, 22, 27 and 29 are refresh cases. Each one reuses the
        // fragment's own view model and state, such as its class number or exam id.
        switch (kind) {
            case 9: {
                AllCourseFragment fragment = (AllCourseFragment) target;
                fragment.courseViewModel5.fetchAllCoursesByClass(fragment.classNumber, fragment);
                return;
            }
            case 11: {
                CourseListFragment fragment = (CourseListFragment) target;
                fragment.viewModel.fetchSubscriptionCourses(fragment, false);
                return;
            }
            case 12: {
                CourseCategoryFragment fragment = (CourseCategoryFragment) target;
                fragment.courseViewModel.fetchAllCourses(fragment);
                return;
            }
            case 14:
                ((StudyMaterialFragment) target).loadMaterials();
                return;
            case 17: {
                FeedFragment fragment = (FeedFragment) target;
                // An empty or null course id sends "-1" with true as the third argument. For
                // example, courseId "" calls getFeed("-1", fragment, true, 0, isFolderCourse),
                // while "42" calls getFeed("42", fragment, false, 0, isFolderCourse).
                fragment.feedViewModel.getFeed(AppUtils.isNullOrEmpty(fragment.courseId) ? "-1" : fragment.courseId,
                        fragment, AppUtils.isNullOrEmpty(fragment.courseId), 0, fragment.isFolderCourse);
                return;
            }
            case 21: {
                MyCoursesFragment fragment = (MyCoursesFragment) target;
                fragment.courseViewModel14.fetchMyCourses(fragment);
                return;
            }
            case 22: {
                TestSeriesFragment4 fragment = (TestSeriesFragment4) target;
                fragment.viewModel.fetchMyTestSeries(fragment);
                return;
            }
            case 27: {
                TimeTableFragment fragment = (TimeTableFragment) target;
                fragment.timeTableViewModel.fetchTimeTable(fragment);
                return;
            }
            case 29: {
                FreeCourseListFragment2 fragment = (FreeCourseListFragment2) target;
                fragment.viewModel.getYoutubeClassStudy(fragment.examId, fragment);
                return;
            }
            default:
                // Reached for result-only kinds such as 18 and 28, and for any unknown kind.
                throw new IllegalStateException("No refresh for kind " + kind);
        }
    }

    /** Results of the permission and image-crop requests the screens register. */
    @Override
    public void onActivityResult(Object result) {
        // The type of result depends on the request: a Boolean for the permission request of kind
        // 18, and an ActivityResult for the picker of kind 28.
        switch (kind) {
            case 18: {
                // Storage permission: without it nothing can be picked, so the user is told.
                ImageUploadFragment fragment = (ImageUploadFragment) target;
                // Boolean.TRUE.equals treats null or any non-Boolean result as a denial, so the
                // toast is shown in those cases too.
                if (!Boolean.TRUE.equals(result)) {
                    Toast.makeText(fragment.requireContext(), "Need Storage Permission to upload images", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 28: {
                // The image picked from the gallery is compressed, saved and handed to the cropper;
                // the cropped image comes back to the fragment as request 203.
                DoubtsFragment2 fragment = (DoubtsFragment2) target;
                // When no intent came back with the result, nothing happens and no message is
                // shown.
                Intent data = ((ActivityResult) result).getData();
                if (data == null) {
                    return;
                }
                // Stored on the fragment before it is checked, so a null URI replaces any earlier
                // pick.
                fragment.imageUri = data.getData();
                if (fragment.imageUri == null) {
                    Toast.makeText(fragment.requireActivity(), "Failed to get the photo", Toast.LENGTH_SHORT).show();
                    return;
                }
                Uri source;
                try {
                    // Any failure while decoding, compressing or saving lands in the catch below.
                    // The compressed bitmap is read from the w field of compressBitmap's result
                    // and saved, and the saved copy's Uri becomes the crop source.
                    Bitmap picked = MediaStore.Images.Media.getBitmap(fragment.requireActivity().getContentResolver(), fragment.imageUri);
                    source = fragment.saveBitmapToGallery((Bitmap) DoubtsFragment2.compressBitmap(fragment, picked, fragment.jpegQuality).w);
                } catch (Exception e) {
                    // Without a compressed copy the picked image itself is cropped.
                    source = fragment.imageUri;
                }
                // The options are all set before validate runs, so validate checks their final
                // values.
                CropImageOptions options = new CropImageOptions();
                options.C = true;
                options.guidelines = CropImageView.Guidelines.ON;
                options.validate();
                // The source Uri and the options travel inside one bundle, which is put on the
                // intent under the bundle extra.
                Bundle bundle = new Bundle();
                bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", source);
                bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                Intent cropIntent = new Intent(fragment.requireActivity(), CropImageActivity.class);
                cropIntent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                // Started from the fragment rather than its activity, so the cropped result is
                // delivered to the fragment.
                fragment.startActivityForResult(cropIntent, 203);
                return;
            }
            default:
                // Reached for refresh-only kinds and for any unknown kind.
                throw new IllegalStateException("No result handler for kind " + kind);
        }
    }
}
