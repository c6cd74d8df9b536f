/*
 * Handles the open and share buttons of a course folder item owned by a ClickHandler. Action 0
 * passes the course to the handler's folder listener. Any other action shares it through the
 * handler's share listener.
 */
package app.adapters;

import android.view.View;

import adapters.ClickHandler;
import app.callbacks.ActionCallback2;
import com.appx.core.model.CourseModel;
import com.appx.core.model.DynamicLinkModel;

public final class CourseFolderClickListener implements View.OnClickListener {
    public final ClickHandler owner;
    public final CourseModel course;
    // Selects which button of the item this listener handles
    public final int action;

    public CourseFolderClickListener(ClickHandler clickHandler, CourseModel courseModel, int action) {
        this.action = action;
        this.owner = clickHandler;
        this.course = courseModel;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                owner.folderListener.openFolder(course);
                return;
            }
            default: {
                // When e.A() returns true, a DynamicLinkModel is built from the id, name and
                // thumbnail with type folder-courses. Otherwise only the course name goes to
                // openLink.
                if (com.paytm.pgsdk.e.A()) {
                    ActionCallback2 shareListener = owner.shareListener;
                    String id = course.getId();
                    String courseName = course.getCourseName();
                    String courseThumbnail = course.getCourseThumbnail();
                    shareListener.generateLink(new DynamicLinkModel(id, courseName, "folder-courses", courseThumbnail));
                } else {
                    owner.shareListener.openLink(course.getCourseName());
                }
                return;
            }
        }
    }
}
