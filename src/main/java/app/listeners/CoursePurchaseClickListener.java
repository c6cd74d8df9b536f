/*
 * Handles the two choices in a course purchase bottom sheet on the categorized course screen,
 * selected by mode. Mode 0 buys the course alone: it closes the sheet, clears the book selection
 * and starts payment directly. Any other mode marks a book as selected, closes the sheet and shows
 * a StoreAddressFragment with the course details as arguments, so the address step comes before
 * payment.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.form.AppUtils;
import app.ui.StoreAddressFragment;

import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.model.PaymentDetailsModel;

import java.util.Objects;

public final class CoursePurchaseClickListener implements View.OnClickListener {
    public final int mode;
    public final CategorizedCourseActivity activity;
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;
    public final CourseModel model;

    public CoursePurchaseClickListener(CategorizedCourseActivity activity, com.google.android.material.bottomsheet.BottomSheetDialog dialog, CourseModel model, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
        this.model = model;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0 -> {
                CategorizedCourseActivity activity = this.activity;
                android.app.Dialog dialog = this.dialog;
                CourseModel model = this.model;
                int marker = CategorizedCourseActivity.initMarker;
                Objects.requireNonNull(activity);
                // The sheet is closed first. The course id must be a numeric string, or
                // Integer.parseInt throws NumberFormatException after the sheet has already
                // closed.
                dialog.dismiss();
                activity.bookSelection = 0;
                activity.startPayment(Integer.parseInt(model.getId()), 1, model.getCourseName(), model, activity, activity.bookSelection, 0, new PaymentDetailsModel(model.getPriceKicker(), model.getPriceWithoutGst(), model.getCourseThumbnail()));
            }
            default -> {
                CategorizedCourseActivity activity = this.activity;
                android.app.Dialog dialog = this.dialog;
                CourseModel courseModel = this.model;
                // isBookSelected is set before the bundle is built because its value, 1, is copied
                // into the arguments.
                activity.isBookSelected = 1;
                dialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putInt("id", Integer.parseInt(courseModel.getId()));
                bundle.putInt("itemType", 1);
                bundle.putInt("isBookSelected", activity.isBookSelected);
                bundle.putString("courseName", courseModel.getCourseName());
                // The amount comes from AppUtils.getTotalPrice on the whole model, and "activity"
                // names the calling screen for the fragment.
                bundle.putString("amount", AppUtils.getTotalPrice(courseModel));
                bundle.putSerializable("courseModel", courseModel);
                bundle.putString("activity", "CategorizedCourseActivity");
                Fragment storeAddressFragment = new StoreAddressFragment();
                storeAddressFragment.setArguments(bundle);
                activity.showFragment(storeAddressFragment);
            }
        }
    }
}
