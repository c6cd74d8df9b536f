package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.adapters.InstallmentAdapter;
import app.listeners.ActionClickListener;
import app.ui.binding.PostItemBinding;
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
    public ArrayList<CourseInstallationModel> selectedInstallments = new ArrayList<>();
    public PostItemBinding paymentDialogBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_installment);
        courseModel = new Gson().fromJson(prefs.getString("COURSE_INSTALLMENT_MODEL", null), CourseModel.class);
        if (courseModel == null) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.installment_course_name)).setText(courseModel.getCourseName());
        RecyclerView list = findViewById(R.id.installment_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new InstallmentAdapter(courseModel.getInstallationModels() == null
                ? new ArrayList<>() : courseModel.getInstallationModels(), this));
        findViewById(R.id.installment_pay_button).setOnClickListener(new ActionClickListener(this, 8));
    }

    /** Pays the selected installments: their sum is checked out for the course. */
    public static void openInstallments(CourseInstallmentActivity activity) {
        if (activity.courseModel == null || activity.selectedInstallments.isEmpty()) {
            return;
        }
        double total = 0;
        StringBuilder numbers = new StringBuilder();
        for (CourseInstallationModel installment : activity.selectedInstallments) {
            total += installment.getInsPrice();
            numbers.append(numbers.length() == 0 ? "" : ",").append(installment.getInsNo());
        }
        activity.prefs.edit().putString("SELECTED_INSTALLMENTS", numbers.toString()).apply();
        activity.startPayment(Integer.parseInt(activity.courseModel.getId()), PurchaseType.Course.getKey(),
                activity.courseModel.getCourseName(), String.valueOf(total), activity, 0, 0,
                new PaymentDetailsModel(activity.courseModel.getPriceKicker(), activity.courseModel.getPriceWithoutGst(),
                        activity.courseModel.getCourseThumbnail()));
    }
}
