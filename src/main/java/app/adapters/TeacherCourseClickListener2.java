/*
 * Handles a tap on a teacher course card. A paid course opens straight away. An unpaid one gets a
 * new purchase bottom sheet on the owning TeacherDetailsActivity. The sheet and its discount views
 * are stored in fields of that activity, and the payment row, discount toggle and discount check
 * each get a listener built with the activity.
 */
package app.adapters;

import android.view.View;
import android.widget.LinearLayout;

import app.listeners.PurchaseClickListener;
import app.listeners.TeacherPaymentClickListener;
import app.listeners.TeacherVisibilityClickListener;
import app.logging.Logger;
import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.model.TeacherPaidCourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.razorpay.R;

public final class TeacherCourseClickListener2 implements View.OnClickListener {
    public final TeacherCourseAdapter2 owner;
    public final TeacherPaidCourseModel course;
    public TeacherCourseClickListener2(TeacherCourseAdapter2 owner, TeacherPaidCourseModel course) {
        this.owner = owner;
        this.course = course;
    }
    
    @Override
    public final void onClick(View view) {
        // isPaid goes through String.valueOf, so a numeric 1 and the string "1" both open the
        // purchased course, and no sheet is built.
        if ("1".equals(String.valueOf(this.course.getIsPaid()))) {
            owner.activity.openPurchasedCourse(this.course.getId(), this.course.getTestSeriesId());
            return;
        }

        TeacherDetailsActivity activity = owner.activity;
        // Runs only on the unpaid path, so a non-numeric id throws NumberFormatException before
        // the discount reset or any sheet is created.
        int courseId = Integer.parseInt(this.course.getId());
        String courseName = this.course.getCourseName();
        TeacherPaidCourseModel item = this.course;
        TeacherDetailsActivity teacherDetailsActivity = owner.activity;

        // Reset the discount state
        activity.discountViewModel.resetDiscountModel();
        // Each tap replaces whatever sheet paymentSheet held, so the view fields stored below
        // always refer to this sheet.
        activity.paymentSheet = new BottomSheetDialog(activity);
        activity.paymentSheet.setContentView(R.layout.custom_confirmation_sheet);
        activity.paymentSheet.setCanceledOnTouchOutside(true);

        Logger.debug("ItemType: %s", 1);
        // itemType is set to 1 on the activity only after that value is logged.
        activity.itemType = 1;

        LinearLayout purchaseRow = activity.paymentSheet.findViewById(R.id.purchase_row);
        purchaseRow.setOnClickListener(new TeacherPaymentClickListener(activity, courseId, courseName, item, teacherDetailsActivity));

        // These lookups depend on custom_confirmation_sheet containing each id; discountText and
        // discountCheckButton are used right away below.
        activity.discountText = activity.paymentSheet.findViewById(R.id.show_discount);
        activity.discountDetailsLayout = activity.paymentSheet.findViewById(R.id.thirdpartyDetailView);
        activity.discountCodeInput = activity.paymentSheet.findViewById(R.id.thirdparty);
        activity.discountCheckButton = activity.paymentSheet.findViewById(R.id.thirdpartyCheck);
        activity.discountApplyButton = activity.paymentSheet.findViewById(R.id.thirdpartyApplyBtn);
        activity.discountCheckImage = activity.paymentSheet.findViewById(R.id.thirdpartyCheckImg);
        activity.promoAppliedMessage = activity.paymentSheet.findViewById(R.id.show_promoAppliedMsg);

        // Show/hide discount based on availability
        if (activity.discountViewModel.isDiscountEnabled()) {
            activity.discountText.setVisibility(View.VISIBLE);
        } else {
            activity.discountText.setVisibility(View.GONE);
        }

        activity.discountText.setOnClickListener(new TeacherVisibilityClickListener(activity));
        activity.discountCheckButton.setOnClickListener(new PurchaseClickListener(activity, courseId));

        // Show the purchase dialog
        if (!activity.paymentSheet.isShowing()) {
            activity.paymentSheet.show();
        }
    }
}
