/*
 * Shares one course from a NewUICourseAdapter item through the adapter's share listener. Unlike
 * the other listeners here, it takes no action code.
 */
package app.adapters;

import android.view.View;

import app.callbacks.ActionCallback2;
import com.appx.core.model.CourseModel;
import com.appx.core.model.DynamicLinkModel;

public final class FolderCourseClickListener implements View.OnClickListener {
    public final NewUICourseAdapter owner;
    public final CourseModel course;

    public FolderCourseClickListener(NewUICourseAdapter newUICourseAdapter, CourseModel courseModel) {
        this.owner = newUICourseAdapter;
        this.course = courseModel;
    }

    @Override
    public final void onClick(View view) {
        // If e.A() returns true, a folder-courses DynamicLinkModel is built from id, name and
        // thumbnail. Otherwise openLink receives only the course name, so the share listener must
        // handle both calls.
        if (com.paytm.pgsdk.e.A()) {
            ActionCallback2 shareListener = owner.shareListener;
            String id = course.getId();
            String courseName = course.getCourseName();
            String courseThumbnail = course.getCourseThumbnail();
            shareListener.generateLink(new DynamicLinkModel(id, courseName, "folder-courses", courseThumbnail));
        } else {
            owner.shareListener.openLink(course.getCourseName());
        }
    }
}
