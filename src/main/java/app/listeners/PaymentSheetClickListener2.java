/*
 * Confirms a payment choice made from a bottom sheet on the book order screen. The constructor
 * captures the sheet, the activity and the order values. A click dismisses the sheet and then asks
 * the activity's CourseViewModel to call the payment API. categoryId is always 0 because the
 * constructor takes no value for it.
 */
package app.listeners;

import android.view.View;

import com.appx.core.activity.BookOrderDetailActivity;
import com.appx.core.viewmodel.CourseViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.runtime.KotlinIntrinsics;
import app.text.StringHelper;

public final class PaymentSheetClickListener2 implements View.OnClickListener {
    public final BottomSheetDialog bottomSheetDialog;
    public final BookOrderDetailActivity activity;
    public final int courseId;
    public final int itemType;
    public final String title;
    public final String amount;
    public final int categoryId;
    public final int emiValue;

    public PaymentSheetClickListener2(BottomSheetDialog bottomSheetDialog,
                                      BookOrderDetailActivity bookOrderDetailActivity, int courseId, int itemType,
                                      String title, String amount, int emiValue) {
        this.bottomSheetDialog = bottomSheetDialog;
        this.activity = bookOrderDetailActivity;
        this.courseId = courseId;
        this.itemType = itemType;
        this.title = title;
        this.amount = amount;
        this.categoryId = 0;
        this.emiValue = emiValue;
    }

    @Override
    public final void onClick(View view) {
        BottomSheetDialog dialog = this.bottomSheetDialog;
        BookOrderDetailActivity bookOrderDetailActivity = this.activity;
        int courseId = this.courseId;
        int itemType = this.itemType;
        String title = this.title;
        String amount = this.amount;
        int categoryId = this.categoryId;
        int emiValue = this.emiValue;
        int orderMode = BookOrderDetailActivity.ORDER_MODE;
        KotlinIntrinsics.checkParameter(dialog, "$bottomSheetDialog");
        KotlinIntrinsics.checkParameter(bookOrderDetailActivity, "this$0");
        KotlinIntrinsics.checkParameter(title, "$title");
        KotlinIntrinsics.checkParameter(amount, "$amount");
        // The sheet is dismissed before courseViewModel is checked, so it is already closed if
        // that check throws.
        dialog.dismiss();
        CourseViewModel courseViewModel = bookOrderDetailActivity.courseViewModel;
        if (courseViewModel != null) {
            // The amount string goes through StringHelper.replace with "EMI - " and an empty
            // string, and getTransactionPrice's result becomes the price argument. The activity is
            // passed twice, and the literal 0 sits in the position just before categoryId.
            courseViewModel.callPaymentApi(bookOrderDetailActivity, courseId, itemType, title, bookOrderDetailActivity.paymentHelper.getTransactionPrice(StringHelper.replace(amount, "EMI - ", "")), bookOrderDetailActivity, 0, categoryId, emiValue);
        } else {
            KotlinIntrinsics.throwUninitialized("courseViewModel");
            throw null;
        }
    }
}
