/*
 * Companion handler for the same book-selection sheets that stores selection value 1 instead of 0.
 * The type-0 path dismisses the sheet, sets the activity's bookSelection to 1 and starts the
 * purchase directly. The type-1 path sets singleItemBookSelection to 1 and, instead of purchasing,
 * loads a StoreAddressFragment into the activity with the course attached. As in the sibling
 * listener, the constructor overload that was called fixes the path.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui.StoreAddressFragment;
import com.appx.core.activity.FolderCourseDetailActivity;
import com.appx.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;

public final class FolderBookSheetFragmentClickListener implements View.OnClickListener {
    /**
     * 1 comes from the activity-first constructor and 0 from the dialog-first one. Any nonzero
     * value takes the fragment path.
     */
    public final int type;
    public final FolderCourseDetailActivity activity;
    public final BottomSheetDialog bookSelectionDialog;
    public final CourseModel courseModel;

    public FolderBookSheetFragmentClickListener(FolderCourseDetailActivity folderCourseDetailActivity, BottomSheetDialog bookSelectionDialog, CourseModel courseModel) {
        this.type = 1;
        this.activity = folderCourseDetailActivity;
        this.bookSelectionDialog = bookSelectionDialog;
        this.courseModel = courseModel;
    }

    public FolderBookSheetFragmentClickListener(BottomSheetDialog bookSelectionDialog, FolderCourseDetailActivity folderCourseDetailActivity, CourseModel courseModel) {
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
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(courseModel, "$courseModel");
                bottomSheetDialog.dismiss();
                // The purchase starts at once here. Only the single-item branch goes through the
                // address fragment first.
                this$0.bookSelection = 1;
                this$0.purchaseCourse(courseModel);
                return;
            default:
                FolderCourseDetailActivity this$02 = this.activity;
                BottomSheetDialog bookSelectionDialog = this.bookSelectionDialog;
                CourseModel courseModel2 = this.courseModel;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(bookSelectionDialog, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(courseModel2, "$singleItem");
                this$02.singleItemBookSelection = 1;
                bookSelectionDialog.dismiss();
                // The keys "courseModel" (a Serializable course) and "activity" (the caller's
                // name) must match what StoreAddressFragment reads from its arguments.
                Bundle bundle = new Bundle();
                bundle.putSerializable("courseModel", courseModel2);
                bundle.putString("activity", "FolderCourseDetailActivity");
                Fragment storeAddressFragment = new StoreAddressFragment();
                storeAddressFragment.setArguments(bundle);
                // By the time the fragment is loaded, singleItemBookSelection is already 1 and the
                // sheet is closed.
                this$02.loadFragment(storeAddressFragment);
                return;
        }
    }
}
