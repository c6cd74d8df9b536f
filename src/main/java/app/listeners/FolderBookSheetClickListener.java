/*
 * Handles a click on one of two buttons in a book-selection bottom sheet on the folder course
 * detail screen. It dismisses the sheet, stores selection value 0 on the activity and starts the
 * course purchase. The constructor overload that was used fixes the type, and the type decides
 * whether the activity's bookSelection or its singleItemBookSelection field is written.
 */
package app.listeners;

import android.view.View;

import com.appx.core.activity.FolderCourseDetailActivity;
import com.appx.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;

public final class FolderBookSheetClickListener implements View.OnClickListener {
    /**
     * Set by the constructor, not passed in: 1 for the activity-first overload and 0 for the
     * dialog-first one. onClick treats any value other than 0 as the single-item path.
     */
    public final int type;
    public final FolderCourseDetailActivity activity;
    public final BottomSheetDialog bookSelectionDialog;
    public final CourseModel courseModel;

    /**
     * Activity-first argument order yields type 1, which sets singleItemBookSelection. The two
     * overloads differ only in parameter order, so swapping the first two arguments silently
     * changes which field gets written.
     */
    public FolderBookSheetClickListener(FolderCourseDetailActivity folderCourseDetailActivity, BottomSheetDialog bookSelectionDialog, CourseModel courseModel) {
        this.type = 1;
        this.activity = folderCourseDetailActivity;
        this.bookSelectionDialog = bookSelectionDialog;
        this.courseModel = courseModel;
    }

    /**
     * Dialog-first argument order yields type 0, which sets bookSelection.
     */
    public FolderBookSheetClickListener(BottomSheetDialog bookSelectionDialog, FolderCourseDetailActivity folderCourseDetailActivity, CourseModel courseModel) {
        this.type = 0;
        this.bookSelectionDialog = bookSelectionDialog;
        this.activity = folderCourseDetailActivity;
        this.courseModel = courseModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                BottomSheetDialog bottomSheetDialog = this.bookSelectionDialog;
                FolderCourseDetailActivity this$0 = this.activity;
                CourseModel courseModel = this.courseModel;
                // If any captured constructor argument was null, these Kotlin runtime checks throw
                // a NullPointerException naming that variable before any side effect happens.
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(courseModel, "$courseModel");
                // This branch dismisses the sheet before storing the selection, and the other
                // branch stores it first. In both branches the field is set before purchaseCourse
                // is called.
                bottomSheetDialog.dismiss();
                this$0.bookSelection = 0;
                this$0.purchaseCourse(courseModel);
                return;
            default:
                FolderCourseDetailActivity this$02 = this.activity;
                BottomSheetDialog bookSelectionDialog = this.bookSelectionDialog;
                CourseModel courseModel2 = this.courseModel;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(bookSelectionDialog, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(courseModel2, "$singleItem");
                this$02.singleItemBookSelection = 0;
                bookSelectionDialog.dismiss();
                this$02.purchaseCourse(courseModel2);
                return;
        }
    }
}
