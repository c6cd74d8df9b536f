/*
 * Click handler for one entry in a payment-options dialog, shared by four course screens. It keeps
 * the item, amount, order type and position data captured when the dialog was built. On click it
 * casts the stored activity and item to the types its type value expects, dismisses that
 * activity's paymentOptionsDialog and calls its paymentApiHelper with the transaction price the
 * view model derives from the item. Type 0 serves categorized courses, 1 the Exampur-style course
 * screen, 2 the main screen, and any other value offline-center courses.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.OfflineCenterCoursesActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.model.OfflineCenterCourseModel;

public final class PaymentOptionClickListener implements View.OnClickListener {
    // Selects which activity's payment flow this listener serves.
    public final int type;
    /**
     * Declared as PaymentActivity but cast to a concrete activity in onClick. The instance must
     * match type, or a ClassCastException is thrown on click.
     */
    public final PaymentActivity activity;
    public final int itemId;
    public final int amountInPaisa;
    public final String orderType;
    /**
     * Its runtime class depends on type: CourseModel for 0, a String installment label for 1 and
     * 2, and OfflineCenterCourseModel otherwise. A mismatch fails with a ClassCastException.
     */
    public final Object item;
    public final int position;
    public final int subPosition;
    /**
     * Passed on to callPaymentApi as a separate argument. It is not where the branch takes its
     * context from.
     */
    public final Activity hostActivity;

    /**
     * General constructor, where the caller supplies type and must pass an activity and item that
     * match it. Here position and subPosition come after hostActivity, unlike in the type-0
     * constructor below.
     */
    public PaymentOptionClickListener(PaymentActivity paymentActivity, int itemId, int amountInPaisa, String orderType, Object item, Activity hostActivity, int position, int subPosition, int type) {
        this.type = type;
        this.activity = paymentActivity;
        this.itemId = itemId;
        this.amountInPaisa = amountInPaisa;
        this.orderType = orderType;
        this.item = item;
        this.hostActivity = hostActivity;
        this.position = position;
        this.subPosition = subPosition;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CategorizedCourseActivity this_with = (CategorizedCourseActivity) this.activity;
                int itemId = this.itemId;
                int amountInPaisa = this.amountInPaisa;
                String orderType = this.orderType;
                CourseModel courseModel = (CourseModel) this.item;
                int position = this.position;
                int i = this.subPosition;
                Activity activity = this.hostActivity;
                this_with.paymentOptionsDialog.dismiss();
                // The price comes from getCoursePrice for this course and position, converted by
                // getTransactionPrice. The literal 0 argument is the same in every branch.
                this_with.paymentApiHelper.callPaymentApi(this_with.context, itemId, amountInPaisa, orderType, this_with.paymentViewModel.getTransactionPrice(this_with.getCoursePrice(courseModel, position)), activity, 0, position, i);
                return;
            case 1:
                ExampurStyleCourseActivity this_with2 = (ExampurStyleCourseActivity) this.activity;
                int itemId2 = this.itemId;
                int amountInPaisa2 = this.amountInPaisa;
                String orderType2 = this.orderType;
                String installment = (String) this.item;
                Activity activity2 = this.hostActivity;
                int position2 = this.position;
                int i2 = this.subPosition;
                this_with2.paymentOptionsDialog.dismiss();
                // The installment label loses its "EMI - " prefix before conversion, so "EMI -
                // 1499" is priced from "1499". A label without the prefix is used unchanged.
                this_with2.paymentApiHelper.callPaymentApi(this_with2.context, itemId2, amountInPaisa2, orderType2, this_with2.paymentViewModel.getTransactionPrice(installment.replace("EMI - ", "")), activity2, 0, position2, i2);
                return;
            case 2:
                MainActivity this_with3 = (MainActivity) this.activity;
                int itemId3 = this.itemId;
                int amountInPaisa3 = this.amountInPaisa;
                String orderType3 = this.orderType;
                String courseModel2 = (String) this.item;
                Activity activity3 = this.hostActivity;
                int position3 = this.position;
                int i3 = this.subPosition;
                this_with3.paymentOptionsDialog.dismiss();
                // Unlike types 0 and 1, this branch passes the activity itself as the context
                // rather than a context field.
                this_with3.paymentApiHelper.callPaymentApi(this_with3, itemId3, amountInPaisa3, orderType3, this_with3.paymentViewModel.getTransactionPrice(courseModel2.replace("EMI - ", "")), activity3, 0, position3, i3);
                return;
            default:
                OfflineCenterCoursesActivity this_with4 = (OfflineCenterCoursesActivity) this.activity;
                int itemId4 = this.itemId;
                int amountInPaisa4 = this.amountInPaisa;
                String orderType4 = this.orderType;
                OfflineCenterCourseModel offlineCenterCourseModel = (OfflineCenterCourseModel) this.item;
                Activity activity4 = this.hostActivity;
                int position4 = this.position;
                int i5 = this.subPosition;
                this_with4.paymentOptionsDialog.dismiss();
                // The price is read directly from the offline course model.
                this_with4.paymentApiHelper.callPaymentApi(this_with4, itemId4, amountInPaisa4, orderType4, this_with4.paymentViewModel.getTransactionPrice(offlineCenterCourseModel.getPrice()), activity4, 0, position4, i5);
                return;
        }
    }

    /**
     * Constructor for type 0 only. It accepts a CategorizedCourseActivity and a CourseModel, so
     * the casts in the type-0 branch always match.
     */
    public PaymentOptionClickListener(CategorizedCourseActivity categorizedCourseActivity, int itemId, int amountInPaisa, String orderType, CourseModel courseModel, int position, int subPosition, Activity hostActivity) {
        this.type = 0;
        this.activity = categorizedCourseActivity;
        this.itemId = itemId;
        this.amountInPaisa = amountInPaisa;
        this.orderType = orderType;
        this.item = courseModel;
        this.position = position;
        this.subPosition = subPosition;
        this.hostActivity = hostActivity;
    }
}
