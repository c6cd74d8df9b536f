/*
 * Handles the buy and share buttons of a CourseAdapter4 course item. For action 0, the result
 * depends on q1() and the course's paid flag. Some paths log a BUY_NOW_CLICKED_COURSE event and
 * show the adapter's purchase options. Another path hands the course to whichever of three host
 * activity types owns the adapter. Every other action builds a share link or opens one by name
 * through the adapter's callback. Analytics logging happens only on the paths that end in
 * showPurchaseOptions.
 */
package app.adapters;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import app.analytics.AnalyticsLogger;
import app.form.AppUtils;
import com.appx.core.Appx;
import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.UpTeacherDetailsActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.model.DynamicLinkModel;

public final class CourseBuyClickListener2 implements View.OnClickListener {
    public final CourseAdapter4 owner;
    public final CourseModel course;
    // Selects which button of the item this listener handles
    public final int action;

    public CourseBuyClickListener2(CourseAdapter4 courseAdapter4, CourseModel courseModel, int action) {
        this.action = action;
        this.owner = courseAdapter4;
        this.course = courseModel;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // When q1() returns true, the paid flag is never consulted. The course goes to
                // purchase options even if it is marked paid.
                boolean buyDirectly = com.paytm.pgsdk.e.q1();
                AnalyticsLogger logger = null;
                if (buyDirectly) {
                    if (!AppUtils.isNullOrEmpty(AppUtils.getString(2132017627))
                            && !AppUtils.isNullOrEmpty(AppUtils.getString(2132017636))
                            && !AppUtils.isNullOrEmpty(AppUtils.getString(2132017628))) {
                        logger = new AnalyticsLogger(Appx.instance);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("id", course.getId());
                    bundle.putString("type", "Course");
                    bundle.putString("title", course.getCourseName());
                    if (logger != null) {
                        logger.logEvent("BUY_NOW_CLICKED_COURSE", bundle);
                    }
                    owner.showPurchaseOptions(course);
                } else if ("1".equals(course.getIsPaid())) {
                    Activity activity = owner.activity;
                    // The host activity is tested against three types in order. If it is none of
                    // them, the click does nothing. The teacher-details call takes only the id,
                    // test series id and paid flag, not the course model.
                    if (activity instanceof CourseActivity) {
                        ((CourseActivity) activity).openPaidCourse(course, course.getId(), course.getTest_series_id(), course.getIsPaid());
                    } else if (activity instanceof MainActivity) {
                        ((MainActivity) activity).openPaidCourse(course, course.getId(), course.getTest_series_id(), course.getIsPaid());
                    } else if (activity instanceof UpTeacherDetailsActivity) {
                        ((UpTeacherDetailsActivity) activity).openPaidTeacherCourse(course.getId(), course.getTest_series_id(), course.getIsPaid());
                    }
                } else {
                    // Same guard as the first branch. The buy event is logged only if all three
                    // string resources are non-empty, but purchase options are shown either way.
                    if (!AppUtils.isNullOrEmpty(AppUtils.getString(2132017627))
                            && !AppUtils.isNullOrEmpty(AppUtils.getString(2132017636))
                            && !AppUtils.isNullOrEmpty(AppUtils.getString(2132017628))) {
                        logger = new AnalyticsLogger(Appx.instance);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("id", course.getId());
                    bundle.putString("type", "Course");
                    bundle.putString("title", course.getCourseName());
                    if (logger != null) {
                        logger.logEvent("BUY_NOW_CLICKED_COURSE", bundle);
                    }
                    owner.showPurchaseOptions(course);
                }
                return;
            }
            default: {
                // Any action other than 0 shares the course with link type courses. The link is
                // generated when e.A() returns true, and otherwise the course name alone goes to
                // openLink.
                if (com.paytm.pgsdk.e.A()) {
                    owner.callback.generateLink(new DynamicLinkModel(course.getId(), course.getCourseName(), "courses", course.getCourseThumbnail()));
                } else {
                    owner.callback.openLink(course.getCourseName());
                }
                return;
            }
        }
    }
}
