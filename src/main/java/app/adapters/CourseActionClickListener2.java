/*
 * Handles taps on a course row's buttons, and actionType picks the path: 0 runs the demo path,
 * while any other value runs the buy path. Both paths work through the owning adapter's activity.
 * The buy path also uses the adapter's courseListener, its purchasedCourseIds set and its
 * openPurchaseOptions method. On the buy path, a purchase notification is always saved and
 * onBuyNowClicked is always called first. Only then do isPaid and purchasedCourseIds decide
 * whether to start payment, open the course or show purchase options.
 */
package app.adapters;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.analytics.AnalyticsLogger;
import app.form.AppUtils;
import com.appx.core.Appx;
import com.appx.core.activity.EmiActivity;
import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PurchaseNotificationModel;
import com.appx.core.model.PurchaseType;
import com.razorpay.R;

import java.util.Objects;

public final class CourseActionClickListener2 implements View.OnClickListener {
    public final CourseListAdapter3 owner;
    public final CourseModel course;
    /**
     * 0 selects the demo path; every other value selects the buy path, not just 1.
     */
    public final int actionType;

    public CourseActionClickListener2(CourseListAdapter3 owner, CourseModel course, int actionType) {
        this.actionType = actionType;
        this.owner = owner;
        this.course = course;
    }
    @Override
    public final void onClick(View view) {
        switch(this.actionType) {
            case 0:
                CourseListAdapter3 owner = this.owner;
                CourseModel course = this.course;
                // Fails at once with NullPointerException if the listener was built without an
                // owner, before any activity call is made.
                Objects.requireNonNull(owner);
                // The boolean from q1() alone decides between submitting a lead and opening the
                // course here, or launching EmiActivity.
                if (com.paytm.pgsdk.e.q1()) {
                    // Integer.parseInt throws NumberFormatException for a non-numeric course id,
                    // so neither the lead nor openCourse happens in that case.
                    owner.activity.submitLeads("View Demo", 1, Integer.parseInt(course.getId()), false);
                    owner.activity.openCourse(course, course.getId(), course.getTest_series_id(), course.getIsPaid());
                } else {
                    ExampurStyleCourseActivity activity = owner.activity;
                    // EmiActivity gets the course id as the string extra "itemId", unparsed, so
                    // this branch tolerates non-numeric ids.
                    Intent intent = new Intent(activity, EmiActivity.class);
                    intent.putExtra("itemId", course.getId());
                    owner.activity.startActivity(intent);
                }
                break;
            default:
                owner = this.owner;
                course = this.course;
                ExampurStyleCourseActivity currentActivity = owner.activity;
                String courseName = course.getCourseName();
                String id = course.getId();
                String courseThumbnail = course.getCourseThumbnail();
                String testSeriesId = course.getTest_series_id();
                PurchaseType purchaseType;
                // courseType and purchaseType both hold PurchaseType.Course; courseType's key is
                // reused later as the payment item type.
                PurchaseType courseType = purchaseType =PurchaseType.Course;
                // Saved before any branch is taken, so the notification is recorded even when the
                // course is simply opened.
                AppUtils.saveAndNotifyPurchase(currentActivity, new PurchaseNotificationModel(courseName, id, courseThumbnail, testSeriesId, purchaseType));
                owner.courseListener.onBuyNowClicked(course);
                // isPaid is compared as the string "1"; null, "0" or any other value goes to the
                // analytics and purchase-options branch.
                if ("1".equals(course.getIsPaid())) {
                    // A course with isPaid "1" goes to payment only when its id is in
                    // purchasedCourseIds; otherwise it opens directly.
                    if (owner.purchasedCourseIds.contains(course.getId())) {
                        ExampurStyleCourseActivity paymentActivity = owner.activity;
                        int courseId = Integer.parseInt(course.getId());
                        int key = courseType.getKey();
                        String paymentCourseName = course.getCourseName();
                        String price = course.getPrice();
                        ExampurStyleCourseActivity callerActivity = owner.activity;
                        String priceKicker = course.getPriceKicker();
                        String priceWithoutGst = course.getPriceWithoutGst();
                        String thumbnailForPayment = course.getCourseThumbnail();
                        // The two zeros are passed as is; the payment details bundle the kicker
                        // price, the price without GST and the thumbnail.
                        paymentActivity.startPayment(courseId, key, paymentCourseName, price, callerActivity, 0, 0,
                                new PaymentDetailsModel(priceKicker, priceWithoutGst, thumbnailForPayment));
                    } else {
                        owner.activity.openCourse(course, course.getId(), course.getTest_series_id(), course.getIsPaid());
                    }
                } else {
                    AnalyticsLogger analyticsLogger = null;
                    // The analytics logger is built only when all three string resources are
                    // non-null and non-empty; otherwise the event is skipped, but purchase options
                    // still open.
                    if (!AppUtils.isNullOrEmpty(AppUtils.getStringResource(R.string.mixpanal_token)) && !AppUtils.isNullOrEmpty(AppUtils.getStringResource(R.string.mixpanal_strict_mode_status)) && !AppUtils.isNullOrEmpty(AppUtils.getStringResource(R.string.mixpanal_key_string))) {
                        analyticsLogger = new AnalyticsLogger(Appx.instance);
                    }

                    Bundle bundle = new Bundle();
                    bundle.putString("id", course.getId());
                    bundle.putString("type", "Course");
                    bundle.putString("title", course.getCourseName());
                    if (analyticsLogger != null) {
                        analyticsLogger.logEvent("BUY_NOW_CLICKED_COURSE", bundle);
                    }

                    owner.openPurchaseOptions(course);
                }
        }

    }
}
