/*
 * Handles two buttons on the folder course detail screen, chosen by the mode passed in. Mode 0
 * logs a buy-now analytics event. It then either buys the course directly or first checks Aadhaar
 * details, depending on the course's mandatory flag and the user details saved in shared
 * preferences. Any other mode starts a Play Billing purchase and closes the payment dialog. Both
 * paths read fields the activity sets later (courseModel, playBillingHelper, paymentDialog), and
 * the click ends in an exception when the field it needs is unset, so these fields must be filled
 * before the buttons are used.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import app.analytics.AnalyticsLogger;

import app.form.AppUtils;
import app.notification.PlayBillingHelper;

import com.appx.core.Appx;
import com.appx.core.activity.AadharActivity;
import com.appx.core.activity.FolderCourseDetailActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.model.GeneralModel;

import app.runtime.KotlinIntrinsics;

public final class CourseBuyClickListener implements View.OnClickListener {
    /**
     * 0 selects the buy-now path; every other value selects the billing path.
     */
    public final int mode;
    public final FolderCourseDetailActivity activity;

    public CourseBuyClickListener(FolderCourseDetailActivity folderCourseDetailActivity, int mode) {
        this.mode = mode;
        this.activity = folderCourseDetailActivity;
    }

    /**
     * The switch uses arrow cases, so exactly one branch runs per click.
     */
    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0 -> {
                FolderCourseDetailActivity folderCourseDetailActivity = this.activity;
                int marker = FolderCourseDetailActivity.initMarker;
                KotlinIntrinsics.checkNotNullParameter(folderCourseDetailActivity, "this$0");
                // The logger is built only when all three string resources are non-empty;
                // otherwise it stays null and the event below is skipped rather than sent.
                AnalyticsLogger analyticsLogger = (AppUtils.isNullOrEmpty(AppUtils.getStringResource(2132017627)) || AppUtils.isNullOrEmpty(AppUtils.getStringResource(2132017636)) || AppUtils.isNullOrEmpty(AppUtils.getStringResource(2132017628))) ? null : new AnalyticsLogger(Appx.instance);
                Bundle bundle = new Bundle();
                CourseModel courseModel = folderCourseDetailActivity.courseModel;
                CourseModel courseModel2 = null;
                // courseModel is read again and null-checked at each use; if it is unset at any of
                // these points the click aborts with an exception before anything is bought.
                if (courseModel != null) {
                    bundle.putString("id", courseModel.getId());
                    bundle.putString("type", "Course");
                    CourseModel courseModel3 = folderCourseDetailActivity.courseModel;
                    if (courseModel3 != null) {
                        bundle.putString("title", courseModel3.getCourseName());
                        if (analyticsLogger != null) {
                            analyticsLogger.logEvent("BUY_NOW_CLICKED_COURSE", bundle);
                        }
                        CourseModel courseModel4 = folderCourseDetailActivity.courseModel;
                        if (courseModel4 != null) {
                            courseModel2 = courseModel4;
                        } else {
                            KotlinIntrinsics.throwUninitializedProperty("courseModel");
                            throw null;
                        }
                    } else {
                        KotlinIntrinsics.throwUninitializedProperty("courseModel");
                        throw null;
                    }
                } else {
                    KotlinIntrinsics.throwUninitializedProperty("courseModel");
                    throw null;
                }
                // A null or empty mandatory flag means no check, so buyCourse runs directly. Only
                // the exact value "1" triggers verification; for example "0" also falls through to
                // buyCourse.
                if (!AppUtils.isNullOrEmpty(courseModel2.getIsAadharMandatory())) {
                    CourseModel courseModel5 = folderCourseDetailActivity.courseModel;
                    if (courseModel5 == null) {
                        KotlinIntrinsics.throwUninitializedProperty("courseModel");
                        throw null;
                    } else if (KotlinIntrinsics.areEqual(courseModel5.getIsAadharMandatory(), "1")) {
                        // User details come from the USER_DETAILS preference, read with an
                        // empty-string default; a null result leads to the incomplete-verification
                        // message and no purchase.
                        GeneralModel generalModel = new gf.j_2().b(folderCourseDetailActivity.sharedPreferences.getString("USER_DETAILS", ""), GeneralModel.class);
                        if (generalModel != null) {
                            // Buying is allowed here only when an Aadhaar image is present and the
                            // status is exactly 1; a null status counts as not verified.
                            if (!AppUtils.isNullOrEmpty(generalModel.getAadharImage())) {
                                Integer aadharStatus = generalModel.getAadharStatus();
                                if (aadharStatus != null && aadharStatus.intValue() == 1) {
                                    folderCourseDetailActivity.buyCourse();
                                    return;
                                }
                            }
                            // With no image, the user is told verification is required and is sent
                            // to AadharActivity. With an image and status 0, a progress message is
                            // shown. Any other status, such as 2, shows nothing and does not buy.
                            if (AppUtils.isNullOrEmpty(generalModel.getAadharImage())) {
                                Toast.makeText(folderCourseDetailActivity, "Aadhaar Verification is mandatory to view the course", Toast.LENGTH_LONG).show();
                                folderCourseDetailActivity.startActivity(new Intent(folderCourseDetailActivity, AadharActivity.class));
                            } else if (!AppUtils.isNullOrEmpty(generalModel.getAadharImage())) {
                                Integer aadharStatus2 = generalModel.getAadharStatus();
                                if (aadharStatus2 != null && aadharStatus2.intValue() == 0) {
                                    Toast.makeText(folderCourseDetailActivity, "Aadhaar Verification is in progress", Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {
                            Toast.makeText(folderCourseDetailActivity, "Aadhaar Verification is incomplete", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        folderCourseDetailActivity.buyCourse();
                    }
                } else {
                    folderCourseDetailActivity.buyCourse();
                }
            }
            default -> {
                FolderCourseDetailActivity folderCourseDetailActivity2 = this.activity;
                int marker = FolderCourseDetailActivity.initMarker;
                KotlinIntrinsics.checkNotNullParameter(folderCourseDetailActivity2, "this$0");
                // The purchase is started before the dialog is dismissed, so if paymentDialog is
                // unset the purchase has already begun when the exception is raised.
                PlayBillingHelper playBillingHelper = folderCourseDetailActivity2.playBillingHelper;
                if (playBillingHelper != null) {
                    playBillingHelper.startPurchase();
                    android.app.Dialog alertDialog2 = folderCourseDetailActivity2.paymentDialog;
                    if (alertDialog2 != null) {
                        alertDialog2.dismiss();
                    } else {
                        KotlinIntrinsics.throwUninitializedProperty("paymentDialog");
                        throw null;
                    }
                } else {
                    KotlinIntrinsics.throwUninitializedProperty("playBillingHelper");
                    throw null;
                }
            }
        }
    }
}
