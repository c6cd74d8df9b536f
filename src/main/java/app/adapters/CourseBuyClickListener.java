/*
 * Handles two click actions on a course row, chosen by which constructor built the listener. The
 * (course, owner) form records a buy-now analytics event and then asks the owner's listener to buy
 * the course. The (owner, course) form asks that listener to open the course as a folder. Both
 * constructors take the same two types, so the argument order alone selects the action.
 */
package app.adapters;

import android.os.Bundle;
import android.view.View;

import app.analytics.AnalyticsLogger;
import app.form.AppUtils;
import com.appx.core.Appx;
import com.appx.core.model.CourseModel;

public final class CourseBuyClickListener implements View.OnClickListener {

    /**
     * 0 means buy and 1 means open folder; onClick sends any value other than 0 to the folder
     * branch.
     */
    public final int action;
    public final CourseModel course;
    public final CourseListAdapter owner;

    public CourseBuyClickListener(CourseModel course, CourseListAdapter owner) {
        this.action = 0;
        this.course = course;
        this.owner = owner;
    }

    public CourseBuyClickListener(CourseListAdapter owner, CourseModel course) {
        this.action = 1;
        this.owner = owner;
        this.course = course;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CourseModel course = this.course;
                CourseListAdapter owner = this.owner;
                s2.o_2.m(course, "$course");
                s2.o_2.m(owner, "this$0");
                // The click is only logged when all analytics settings are configured
                AnalyticsLogger analyticsLogger = (AppUtils.isNullOrEmpty(AppUtils.getStringResource(2132017627)) || AppUtils.isNullOrEmpty(AppUtils.getStringResource(2132017636)) || AppUtils.isNullOrEmpty(AppUtils.getStringResource(2132017628))) ? null : new AnalyticsLogger(Appx.instance);
                Bundle bundle = new Bundle();
                bundle.putString("id", course.getId());
                bundle.putString("type", "Course");
                bundle.putString("title", course.getCourseName());
                // When the analytics settings are incomplete, only the event is skipped; the
                // purchase call below still runs.
                if (analyticsLogger != null) {
                    analyticsLogger.logEvent("BUY_NOW_CLICKED_COURSE", bundle);
                }
                owner.listener.buyCourse(course);
                return;
            default:
                CourseListAdapter owner2 = this.owner;
                CourseModel course2 = this.course;
                s2.o_2.m(owner2, "this$0");
                s2.o_2.m(course2, "$folder");
                // The same CourseModel is passed on as a folder, so the owner's listener decides
                // what opening it means.
                owner2.listener.openFolder(course2);
                return;
        }
    }
}
