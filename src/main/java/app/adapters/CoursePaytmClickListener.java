package app.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.form.AppUtils;
import app.json.JsonParser;

import com.appx.core.activity.CourseInstallmentActivity;
import com.appx.core.model.CourseModel;

/**
 * The two payment buttons of a CourseListAdapter course row. Kind 0 (pay) hands the course to the
 * listener's purchase; kind 1 (installments) stores the course under COURSE_INSTALLMENT_MODEL and
 * opens the installment screen.
 */
public final class CoursePaytmClickListener implements View.OnClickListener {
    public final CourseListAdapter adapter;
    public final CourseModel course;
    public final int kind;

    public CoursePaytmClickListener(CourseListAdapter adapter, CourseModel course, int kind) {
        this.adapter = adapter;
        this.course = course;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            adapter.listener.buyCourse(course);
            return;
        }
        Context context = view.getContext();
        AppUtils.getAppPreferences(context).edit()
                .putString("COURSE_INSTALLMENT_MODEL", new JsonParser().toJson(course)).apply();
        context.startActivity(new Intent(context, CourseInstallmentActivity.class));
    }
}
