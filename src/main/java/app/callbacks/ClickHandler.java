package app.callbacks;

import android.app.Activity;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
    public final Object target;
    public final int kind;

    public ClickHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** Loads the screen's list again. */
    @Override
    public void onRefresh() {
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
                throw new IllegalStateException("No refresh for kind " + kind);
        }
    }

    /** Results of the permission and image-crop requests the screens register. */
    @Override
    public void onActivityResult(Object result) {
        switch (kind) {
            case 18: {
                // Storage permission: without it nothing can be picked, so the user is told.
                ImageUploadFragment fragment = (ImageUploadFragment) target;
                if (!Boolean.TRUE.equals(result)) {
                    Toast.makeText(fragment.requireContext(), "Need Storage Permission to upload images", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 28: {
                // The cropped image comes back as the crop request (203) used to.
                DoubtsFragment2 fragment = (DoubtsFragment2) target;
                ActivityResult activityResult = (ActivityResult) result;
                fragment.onActivityResult(203, activityResult.getResultCode(), activityResult.getData());
                return;
            }
            default:
                throw new IllegalStateException("No result handler for kind " + kind);
        }
    }
}
