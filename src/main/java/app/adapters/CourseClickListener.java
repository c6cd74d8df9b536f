/*
 * Handles a tap on an offline-center course row, keeping that row's course and the adapter that
 * created the listener, and acts through the adapter's activity and enrollListener. The mode,
 * fixed at construction, chooses the action on every click.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.appx.core.activity.EmiActivity;
import com.appx.core.model.DynamicLinkModel;
import com.appx.core.model.OfflineCenterCourseModel;

public final class CourseClickListener implements View.OnClickListener {
    public final int mode;
    public final OfflineCenterCourseAdapter adapter;
    public final OfflineCenterCourseModel course;

    public CourseClickListener(OfflineCenterCourseAdapter adapter,
                               OfflineCenterCourseModel course,
                               int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.course = course;
    }

    // Mode 0 opens the EMI screen, any other mode shares the course
    @Override
    public void onClick(View v) {
        switch (mode){
            case 0:
                // The EMI screen receives only the course id, under the "itemId" extra.
                Intent intent = new Intent(adapter.activity, EmiActivity.class);
                intent.putExtra("itemId", course.getId());
                adapter.activity.startActivity(intent);
                break;
            default:
                // A true result asks for a generated link built from the id, name, the "courses"
                // type and the thumbnail; false passes just the name to openLink.
                if (com.paytm.pgsdk.e.A()) {
                    adapter.enrollListener.generateLink(new DynamicLinkModel(course.getId(), course.getCourseName(), "courses", course.getCourseThumbnail()));
                } else {
                    adapter.enrollListener.openLink(course.getCourseName());
                }
                break;
        }
    }
}
