/*
 * Handles the buy, share and third menu actions for a course card of CourseListAdapter3, picking
 * one of three actions by its code. Code 0 saves a purchase notification and then asks the
 * adapter's course listener to buy the course by id. Code 1 shares the course, building a dynamic
 * link model when e.A() is true and otherwise opening a link with the course name. Any other code
 * uses e.q1() to choose between submitting a "View Demo" lead and opening the course content, or
 * starting EmiActivity for the course.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import app.form.AppUtils;

import com.appx.core.activity.EmiActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.model.DynamicLinkModel;
import com.appx.core.model.PurchaseNotificationModel;
import com.appx.core.model.PurchaseType;
import com.paytm.pgsdk.e;

import java.util.Objects;

public final class CourseMenuClickListener implements View.OnClickListener {
    public final CourseModel course;
    public final int action;
    public final CourseListAdapter3 owner;

    public CourseMenuClickListener(CourseListAdapter3 owner, CourseModel course, int action) {
        this.action = action;
        this.owner = owner;
        this.course = course;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                CourseListAdapter3 buyClick = owner;
                CourseModel course = this.course;
                // The notification is saved before buyCourse runs, so it exists whenever the
                // purchase flow starts. Only the course id is passed on to buy.
                AppUtils.saveAndNotifyPurchase(buyClick.activity,
                        new PurchaseNotificationModel(course.getCourseName(), course.getId(),
                                course.getCourseThumbnail(), course.getTest_series_id(), PurchaseType.Course));
                buyClick.courseListener.buyCourse(course.getId());
                break;
            }
            case 1: {
                CourseListAdapter3 share = owner;
                CourseModel course1 = this.course;
                Objects.requireNonNull(share);
                if (e.A()) {
                    // The link model carries the id, the name, the fixed section string "courses"
                    // and the thumbnail.
                    share.itemListener.generateLink(new DynamicLinkModel(course1.getId(), course1.getCourseName(),
                            "courses", course1.getCourseThumbnail()));
                } else {
                    // Without the e.A() check passing, only the course name is handed on.
                    share.itemListener.openLink(course1.getCourseName());
                }
                break;
            }
            // Every code other than 0 and 1 lands here.
            default: {
                CourseListAdapter3 owner = this.owner;
                CourseModel course1 = this.course;
                Objects.requireNonNull(owner);
                if (e.q1()) {
                    // The lead is submitted before the content opens, and needs a numeric course
                    // id for parseInt.
                    owner.activity.submitLeads("View Demo", 1,
                            Integer.parseInt(course1.getId()), false);

                    owner.activity.viewCourseContent(course1, course1.getId(),
                            course1.getTest_series_id(), course1.getIsPaid());
                } else {
                    // This path passes only the course id, under the "itemId" extra.
                    Intent intent = new Intent(owner.activity, EmiActivity.class);
                    intent.putExtra("itemId", course1.getId());
                    owner.activity.startActivity(intent);
                }
            }
        }
    }
}
