/*
 * Handles clicks on the buttons of one CourseListAdapter3 course item. The action code fixed at
 * construction picks the behaviour. Code 0 stores the course and opens the installment screen.
 * Code 1 logs a details event and opens course details through the host activity's view model.
 * Code 2 records a purchase notification and enrolls the user. Any other code shares the course
 * through the adapter's item listener. Every branch reads the owner adapter's activity or item
 * listener, so these must be set before a click can arrive.
 */
package app.adapters;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.analytics.AnalyticsLogger;
import app.form.AppUtils;
import com.appx.core.Appx;
import com.appx.core.activity.CourseInstallmentActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.model.DynamicLinkModel;
import com.appx.core.model.PurchaseNotificationModel;
import com.appx.core.model.PurchaseType;

public final class CourseActionClickListener implements View.OnClickListener {
    public final CourseModel course;
    public final CourseListAdapter3 owner;
    // Selects which button of the item this listener handles
    public final int action;

    public CourseActionClickListener(CourseListAdapter3 courseListAdapter3, CourseModel courseModel, int action) {
        this.action = action;
        this.owner = courseListAdapter3;
        this.course = courseModel;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // Stores the course under the key COURSE_INSTALLMENT_MODEL before startActivity
                // runs, so the value is already written when the installment screen is launched.
                AppUtils.getAppPreferences(owner.activity).edit()
                        .putString("COURSE_INSTALLMENT_MODEL", new gf.j_2().h(course)).apply();
                owner.activity.startActivity(new Intent(owner.activity, CourseInstallmentActivity.class));
                return;
            }
            case 1: {
                dm.a_2.b(course.toString());
                AnalyticsLogger logger = null;
                // The logger is created only when all three string resources are non-empty. If any
                // one is empty, the event is skipped, but the course is still selected and opened.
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
                    logger.logEvent("VIEW_DETAILS_CLICKED_COURSE", bundle);
                }
                // The course is set on the view model before openCourseDetails is called, so the
                // details step finds it already selected.
                owner.activity.viewModel.setSelectedCourse(course);
                owner.activity.openCourseDetails();
                return;
            }
            case 2: {
                // The purchase notification is saved first, then enrollInCourse is called with the
                // course id.
                AppUtils.saveAndNotifyPurchase(owner.activity,
                        new PurchaseNotificationModel(course.getCourseName(), course.getId(), course.getCourseThumbnail(),
                                course.getTest_series_id(), PurchaseType.Course));
                owner.activity.viewModel.enrollInCourse(course.getId());
                return;
            }
            default: {
                // Any action other than 0, 1 or 2 lands here. When e.A() returns true, a
                // DynamicLinkModel with type courses goes to generateLink. Otherwise openLink
                // receives only the course name.
                if (com.paytm.pgsdk.e.A()) {
                    owner.itemListener.generateLink(new DynamicLinkModel(course.getId(), course.getCourseName(), "courses", course.getCourseThumbnail()));
                } else {
                    owner.itemListener.openLink(course.getCourseName());
                }
                return;
            }
        }
    }
}
