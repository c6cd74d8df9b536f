/*
 * Handles a click on a course row for CourseAdapter4, and the action type fixed at construction
 * decides what happens. Type 0 records a purchase notification for the course and then asks the
 * adapter's listener to buy it. Any other type opens the course: paid courses go to whichever host
 * activity the adapter belongs to, and unpaid ones go back to the adapter.
 */
package app.adapters;

import android.app.Activity;
import android.view.View;

import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.UpTeacherDetailsActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.model.PurchaseNotificationModel;
import com.appx.core.model.PurchaseType;

import java.util.Objects;

import app.form.AppUtils;

public final class CourseClickListener3 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 starts a purchase, and every other value opens the course.
     */
    public final int actionType;
    public final CourseAdapter4 host;
    public final CourseModel course;

    public CourseClickListener3(CourseAdapter4 host, CourseModel course, int type) {
        this.actionType = type;
        this.host = host;
        this.course = course;
    }

    @Override
    public void onClick(View view) {
        switch (actionType) {
            case 0:
                CourseAdapter4 host2 = this.host;
                CourseModel course2 = this.course;
                // The notification is built from the course name, id, thumbnail and test series
                // id, and it is saved before buyCourse runs.
                AppUtils.saveAndNotifyPurchase(host2.activity,
                        new PurchaseNotificationModel(course2.getCourseName(), course2.getId(), course2.getCourseThumbnail(), course2.getTest_series_id(), PurchaseType.Course));
                host2.listener.buyCourse(course2.getId());
                return;
            default:
                CourseAdapter4 adapter = host;
                CourseModel data = course;
                Objects.requireNonNull(adapter);
                // Only the exact string "1" counts as paid; null or any other value falls to the
                // unpaid branches. Example: "0" with hideInstallment false reaches
                // adapter.openCourse.
                if ("1".equals(data.getIsPaid())) {
                    Activity activity = adapter.activity;
                    // Each supported host activity gets its own openPaidCourse call, and only
                    // CourseActivity also receives the model itself. Any other activity type makes
                    // the click do nothing.
                    if (activity instanceof CourseActivity) {
                        ((CourseActivity) activity).openPaidCourse(data, data.getId(), data.getTest_series_id(), data.getIsPaid());
                        return;
                    } else if (activity instanceof MainActivity) {
                        ((MainActivity) activity).openPaidCourse(data.getId(), data.getTest_series_id(), data.getIsPaid());
                        return;
                    } else if (activity instanceof UpTeacherDetailsActivity) {
                        ((UpTeacherDetailsActivity) activity).openPaidCourse(data.getId(), data.getTest_series_id(), data.getIsPaid());
                        return;
                    } else {
                        return;
                    }
                } else if (adapter.hideInstallment) {
                    adapter.openSliderCourse(data);
                    return;
                } else {
                    adapter.openCourse(data);
                    return;
                }
        }
    }
}
