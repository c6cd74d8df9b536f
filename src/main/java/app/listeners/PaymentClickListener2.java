/*
 * Starts an installment payment when a confirm button is tapped on one of three screens, picked by
 * mode: 0 for offline-center courses, 1 for PDF notes, and any other value for study material.
 * Each branch casts the stored activity and item to that screen's types and dismisses the screen's
 * dialog. It then calls initiatePayment on the screen's F object with the amount parsed to a long,
 * the item type and id, and text read from a view on that screen.
 */
package app.listeners;

import android.view.View;

import app.form.AppUtils;

import com.appx.core.activity.OfflineCenterCoursesActivity;
import com.appx.core.activity.PDFNotesDynamicActivity;
import com.appx.core.activity.StudyMaterialActivity;
import com.appx.core.model.OfflineCenterCourseModel;
import com.appx.core.model.StudyModel;

public final class PaymentClickListener2 implements View.OnClickListener {

    public final PaymentActivity activity;
    public final Object item;
    public final int itemId;
    public final int itemType;
    public final int mode;

    public PaymentClickListener2(PaymentActivity activity, Object item, int itemId, int itemType, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.item = item;
        this.itemId = itemId;
        this.itemType = itemType;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                // The casts assume the constructor received an activity and item that match the
                // mode; a mismatch throws ClassCastException when tapped.
                final OfflineCenterCoursesActivity offlineActivity = (OfflineCenterCoursesActivity) this.activity;
                final OfflineCenterCourseModel courseModel = (OfflineCenterCourseModel) this.item;
                offlineActivity.O.dismiss();
                // getInstallmentAmount() must hold plain digits; an empty, null or decimal value
                // makes Long.parseLong throw.
                offlineActivity.F.initiatePayment(offlineActivity, Long.parseLong(courseModel.getInstallmentAmount()), this.itemType, this.itemId, offlineActivity.T.getText().toString());
                return;
            case 1:
                final PDFNotesDynamicActivity pdfActivity = (PDFNotesDynamicActivity) this.activity;
                final String amount = (String) this.item;
                pdfActivity.S.dismiss();
                // The payment is skipped when the amount is empty.
                if (!AppUtils.isNullOrEmpty(amount)) {
                    // Only the "EMI - " prefix is stripped, so "EMI - 1500" becomes 1500; any
                    // other leftover text would make parseLong throw.
                    pdfActivity.F.initiatePayment(pdfActivity, Long.parseLong(amount.replace("EMI - ", "")), this.itemType, this.itemId, pdfActivity.V.getText().toString());
                }
                return;
            default:
                final StudyMaterialActivity studyActivity = (StudyMaterialActivity) this.activity;
                final StudyModel studyModel = (StudyModel) this.item;
                // As in the other branches, the dialog is dismissed before parsing, so it closes
                // even if the amount fails to parse.
                studyActivity.R.dismiss();
                studyActivity.F.initiatePayment(studyActivity, Long.parseLong(studyModel.getInstallmentAmount()), this.itemType, this.itemId, studyActivity.b0.i.getText().toString());
        }
    }
}
