/*
 * Handles a click on a course row by handing the course to the owning adapter's listener, either
 * to its EMI payment callback or to its regular payment callback.
 */
package app.adapters;

import android.view.View;

import com.appx.core.model.CourseModel;

public final class CourseClickListener4 implements View.OnClickListener {
    public final CourseModel course;
    public final NewUICourseAdapter owner;

    public CourseClickListener4(CourseModel courseModel, NewUICourseAdapter newUICourseAdapter) {
        this.course = courseModel;
        this.owner = newUICourseAdapter;
    }

    @Override
    public void onClick(View view) {
        CourseModel courseModel = this.course;
        NewUICourseAdapter newUICourseAdapter = this.owner;
        // Only a value of exactly 1 takes the EMI path; 0 or any other value goes to the regular
        // payment.
        if (courseModel.getShowEmiPay() == 1) {
            newUICourseAdapter.listener.openEmiPayment(courseModel);
        } else {
            newUICourseAdapter.listener.openPayment(courseModel);
        }
    }
}
