/*
 * Handles taps on a course row of CourseAdapter6 by calling one of two methods on that adapter's
 * listener, passing the tapped course.
 */
package app.adapters;

import android.view.View;

import com.appx.core.model.CourseModel;

public final class CourseClickListener5 implements View.OnClickListener {
    public final int kind;
    public final CourseModel course;
    public final CourseAdapter6 adapter;

    /**
     * The argument order picks the mode: (course, adapter) builds kind 0, which checks the paid
     * flag before choosing a method.
     */
    public CourseClickListener5(CourseModel course, CourseAdapter6 adapter) {
        this.kind = 0;
        this.course = course;
        this.adapter = adapter;
    }

    /**
     * (adapter, course) builds kind 1, which skips the paid check.
     */
    public CourseClickListener5(CourseAdapter6 adapter, CourseModel course) {
        this.kind = 1;
        this.adapter = adapter;
        this.course = course;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Paid courses ("1") take a separate path; all others open normally.
                if ("1".equals(this.course.getIsPaid())) {
                    // Example: getIsPaid() "1" calls onCourseDetails, while "0" or null calls
                    // onCourseBuy, because "1".equals is null-safe.
                    this.adapter.listener.onCourseDetails(this.course);
                } else {
                    this.adapter.listener.onCourseBuy(this.course);
                }
                return;
            default:
                // Kind 1 always goes to onCourseBuy, whatever the paid flag is.
                this.adapter.listener.onCourseBuy(this.course);
                return;
        }
    }
}
