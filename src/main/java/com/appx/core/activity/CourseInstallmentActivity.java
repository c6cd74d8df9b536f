/*
 * Loads a course saved as JSON in preferences under COURSE_INSTALLMENT_MODEL, lists its
 * installments and, on Pay, opens a payment sheet for the sum of the selected ones. onCreate
 * rebuilds the course and closes the screen when it cannot. The pay button goes through
 * ActionClickListener with code 8. The static openInstallments reads the shared courseModel and
 * selectedInstallments, adds up the prices and joins the installment numbers, then wires the
 * sheet's panels. Paying online stores the joined numbers before checkout starts.
 */
package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.adapters.InstallmentAdapter;
import app.listeners.ActionClickListener;
import app.listeners.ClickRouter;
import app.ui.binding.PostItemBinding;
import com.amplifyframework.devmenu.c_2;
import com.appx.core.R;
import com.appx.core.model.CourseInstallationModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PurchaseType;
import com.google.gson.Gson;
import java.util.ArrayList;

/**
 * Installments of a course (the course stored under COURSE_INSTALLMENT_MODEL by the screen that
 * opened this one), picked and paid one or more at a time.
 */
public class CourseInstallmentActivity extends CustomAppCompatActivity {
    public Dialog bottomSheetDialog;
    public CourseModel courseModel;
    public int lastPaidInstallmentNo;
    /**
     * Installments ticked for payment; openInstallments only reads this list and does nothing
     * while it is empty.
     */
    public ArrayList<CourseInstallationModel> selectedInstallments = new ArrayList<>();
    public PostItemBinding paymentDialogBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_installment);
        // Gson returns null for a missing (null) string, so a missing key reaches the null check
        // below.
        courseModel = new Gson().fromJson(prefs.getString("COURSE_INSTALLMENT_MODEL", null), CourseModel.class);
        // Without a course there is nothing to list or pay, so the screen closes before any view
        // is bound.
        if (courseModel == null) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.installment_course_name)).setText(courseModel.getCourseName());
        RecyclerView list = findViewById(R.id.installment_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        // A course with no installment list gets an empty one, so the adapter is never handed
        // null.
        list.setAdapter(new InstallmentAdapter(courseModel.getInstallationModels() == null
                ? new ArrayList<>() : courseModel.getInstallationModels(), this));
        findViewById(R.id.installment_pay_button).setOnClickListener(new ActionClickListener(this, 8));
    }

    /**
     * Pay: the payment sheet (bottomSheetDialog) of the selected installments' sum. Pay online
     * checks the sum out for the course, Apply coupon opens the coupon entry (c_2 7), Apply checks
     * the code, Pay with Google Play buys through Play (ClickRouter 8).
     */
    public static void openInstallments(CourseInstallmentActivity activity) {
        if (activity.courseModel == null || activity.selectedInstallments.isEmpty()) {
            return;
        }
        // For installments priced 500 and 750 with numbers 2 and 3, the total is 1250.0 and the
        // numbers become "2,3". The comma goes only between entries because the first append sees
        // an empty builder.
        double total = 0;
        StringBuilder numbers = new StringBuilder();
        for (CourseInstallationModel installment : activity.selectedInstallments) {
            total += installment.getInsPrice();
            numbers.append(numbers.length() == 0 ? "" : ",").append(installment.getInsNo());
        }
        CourseModel course = activity.courseModel;
        PaymentDetailsModel details = new PaymentDetailsModel(course.getPriceKicker(), course.getPriceWithoutGst(), course.getCourseThumbnail());
        int courseId = Integer.parseInt(course.getId());
        // String.valueOf(1250.0) gives "1250.0", which startPayment parses as rupees and
        // multiplies by 100 to get 125000 paise.
        String price = String.valueOf(total);
        activity.bottomSheetDialog = activity.newPaymentSheet(details, course.getCourseName(), total);
        // newPaymentSheet has just replaced paymentBinding, so it is copied only after that call.
        activity.paymentDialogBinding = activity.paymentBinding;
        activity.paymentDialogBinding.titleView.setOnClickListener(new c_2(activity, 7));
        ((View) activity.paymentDialogBinding.optionPanel).setOnClickListener(view -> activity.applyCoupon(PurchaseType.Course.getKey(), courseId));
        activity.paymentDialogBinding.bottomPanel.setOnClickListener(new ClickRouter(activity, 8));
        activity.paymentDialogBinding.chipPanel.setOnClickListener(view -> {
            activity.bottomSheetDialog.dismiss();
            // The chosen installment numbers are written before checkout starts, and the book and
            // study material flags are sent as 0.
            activity.prefs.edit().putString("SELECTED_INSTALLMENTS", numbers.toString()).apply();
            activity.startPayment(courseId, PurchaseType.Course.getKey(), course.getCourseName(), price, activity, 0, 0, details);
        });
        activity.bottomSheetDialog.show();
    }
}
