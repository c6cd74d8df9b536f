/*
 * Callbacks a folder course screen receives as its sub-courses and contents load; each contents
 * callback carries the id of the parent folder.
 */
package app.interfaces;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.FolderCourseContentsModel;
import java.util.List;

/** Contents of a folder course as they load. */
public interface FolderCoursesCallbacks {
    void onSubCoursesLoaded(List<? extends CourseModel> subCourses);

    void onSubCourseVisibilityChanged(boolean loading);

    /**
     * Accepts a list of any AllRecordModel subtype, whereas onContentsUpdated takes folder content
     * models only.
     */
    void onContentsLoaded(List<? extends AllRecordModel> contents, String parentId);

    void onContentsUpdated(List<FolderCourseContentsModel> contents, String parentId);

    void onParentFoldersFetched(List<FolderCourseContentsModel> parents);
}
