/*
 * Handles a click on a course row for CourseAdapter4, and the int given at construction picks the
 * action. Type 0 stores the course as JSON in the app preferences under a fixed key and then
 * starts CourseInstallmentActivity. Any other type builds an analytics bundle, logs it only when a
 * logger could be created, and then asks the owner adapter to open the course.
 */
package app.adapters;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.analytics.AnalyticsLogger;
import app.form.AppUtils;
import app.json.JsonConverter;
import com.appx.core.Appx;
import com.appx.core.activity.CourseInstallmentActivity;
import com.appx.core.model.CourseModel;

import java.util.Objects;

public final class CourseClickListener2 implements View.OnClickListener {
    public final CourseModel course;
    /**
     * Picks the branch in onClick: 0 opens the installment screen, and every other value takes the
     * details path.
     */
    public final int type;
    public final CourseAdapter4 owner;

    public CourseClickListener2(CourseAdapter4 owner, CourseModel course, int type) {
        this.type = type;
        this.owner = owner;
        this.course = course;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CourseAdapter4 courseAdapter = this.owner;
                CourseModel courseModel = this.course;
                // apply() updates the in-memory preferences at once and writes to disk later, so a
                // read through the same preferences in this process sees the entry even before
                // that write finishes.
                AppUtils.getAppPreferences(courseAdapter.activity).edit().putString("COURSE_INSTALLMENT_MODEL", new JsonConverter().toJson(courseModel)).apply();
                courseAdapter.activity.startActivity(new Intent(courseAdapter.activity, CourseInstallmentActivity.class));
                return;
            default:
                CourseAdapter4 courseAdapter2 = this.owner;
                CourseModel courseModel2 = this.course;
                // If owner is null, this throws NullPointerException before any analytics or
                // navigation work starts.
                Objects.requireNonNull(courseAdapter2);
                // Analytics is only set up when all three configuration strings are present.
                AnalyticsLogger analyticsLogger = null;
                if (!AppUtils.isNullOrEmpty(AppUtils.getStringResource(2132017627)) && !AppUtils.isNullOrEmpty(AppUtils.getStringResource(2132017636)) && !AppUtils.isNullOrEmpty(AppUtils.getStringResource(2132017628))) {
                    analyticsLogger = new AnalyticsLogger(Appx.instance);
                }
                Bundle bundle = new Bundle();
                bundle.putString("id", courseModel2.getId());
                bundle.putString("type", "Course");
                bundle.putString("title", courseModel2.getCourseName());
                if (analyticsLogger != null) {
                    analyticsLogger.logEvent("VIEW_DETAILS_CLICKED_COURSE", bundle);
                }
                // When hideInstallment is set, the course goes to openSliderCourse; otherwise it
                // goes to openCourse. Either way, it is the same model whose id and name went into
                // the event bundle.
                if (courseAdapter2.hideInstallment) {
                    courseAdapter2.openSliderCourse(courseModel2);
                    return;
                } else {
                    courseAdapter2.openCourse(courseModel2);
                    return;
                }
        }
    }
}
