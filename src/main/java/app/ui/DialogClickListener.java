/*
 * Runs one of two click actions for a CourseDetailFragment2, picked by type. Type 0 saves the
 * string that gf.j_2 builds from the fragment's courseModel under COURSE_INSTALLMENT_MODEL and
 * starts CourseInstallmentActivity. Any other type starts a purchase on the fragment's
 * playBillingHelper and dismisses its paymentsDialog.
 */
package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import app.notification.PlayBillingHelper;
import com.appx.core.activity.CourseInstallmentActivity;
import com.appx.core.model.CourseModel;

public final class DialogClickListener implements View.OnClickListener {
    public final int type;
    public final CourseDetailFragment2 owner;

    public DialogClickListener(CourseDetailFragment2 courseDetailFragment2, int type) {
        this.type = type;
        this.owner = courseDetailFragment2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        CourseDetailFragment2 _ref = this.owner;
        switch (i) {
            case 0:
                int installmentDefault = CourseDetailFragment2.DEFAULT_VALUE;
                s2.o_2.m(_ref, "this$0");
                SharedPreferences.Editor edit = _ref.appPreferences.edit();
                gf.j_2 jsonParser = new gf.j_2();
                CourseModel courseModel = _ref.courseModel;
                if (courseModel != null) {
                    // apply updates the in-memory preferences at once, so the value is already set
                    // when startActivity runs.
                    edit.putString("COURSE_INSTALLMENT_MODEL", jsonParser.h(courseModel)).apply();
                    _ref.startActivity(new Intent(_ref.context, CourseInstallmentActivity.class));
                    return;
                }
                // A null courseModel means nothing is saved or opened; the branch ends by throwing
                // instead of returning.
                s2.o_2.u("courseModel");
                throw null;
            default:
                int billingDefault = CourseDetailFragment2.DEFAULT_VALUE;
                s2.o_2.m(_ref, "this$0");
                PlayBillingHelper playBillingHelper = _ref.playBillingHelper;
                if (playBillingHelper != null) {
                    playBillingHelper.startPurchase();
                    androidx.appcompat.app.AppCompatDialog dialog = _ref.paymentsDialog;
                    s2.o_2.i(dialog);
                    dialog.dismiss();
                    return;
                }
                // Likewise, a null playBillingHelper starts no purchase and leaves the dialog open
                // before the throw.
                s2.o_2.u("playBillingHelper");
                throw null;
        }
    }
}
