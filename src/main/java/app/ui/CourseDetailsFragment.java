/*
 * Shows course details inside either GoogleDriveCourseActivity or TeacherDetailsActivity, picked
 * by the constructor flag. onCreateView inflates the layout, binds the header and info views with
 * the banner and five info texts hidden, creates the progress dialog and two fragment-scoped view
 * models, reads the selected course, and wires a coupon button that builds a new coupon dialog on
 * each tap. Discount results come back through onDiscountApplied, which closes the progress dialog
 * and reports whether a discount applied. The bottom sheet is closed on pause, stop and destroy,
 * and the payment view model is reset on each resume.
 */
package app.ui;

import com.appx.core.R;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.callbacks.DiscountCallbacks;
import app.interfaces.SelectedCourseListener;
import app.listeners.ClickDispatcher2;
import app.listeners.MultiActionClickListener;

import com.appx.core.activity.GoogleDriveCourseActivity;
import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.GoogleDriveCourseModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;

import de.hdodenhof.circleimageview.CircleImageView;

import in.aabhasjindal.otptextview.OtpTextView;

public class CourseDetailsFragment extends BaseFragment implements SelectedCourseListener, DiscountCallbacks {
    /**
     * Closed by dismissBottomSheet from three lifecycle callbacks.
     */
    public com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet;
    public GoogleDriveCourseModel driveCourse;
    public YouTubePlayerSupportFragmentX youTubeFragment;
    public com.google.android.youtube.player.a_2.b_2 courseSection;
    /**
     * Only one of driveActivity and teacherActivity is set, according to isTeacherDetails.
     */
    public GoogleDriveCourseActivity driveActivity;
    public TeacherDetailsActivity teacherActivity;
    public CourseViewModel courseViewModel6;
    public CourseDetailsFragment self;
    /**
     * Created in onCreateView; showProgressDialog needs it, while hideProgressDialog tolerates
     * null.
     */
    public ProgressDialog progressDialog2;

    /**
     * Replaced on every coupon tap; couponCodeInput, applyButton and cancelButton then refer to
     * the newest dialog's views.
     */
    public Dialog couponDialog;
    public EditText couponCodeInput;
    public Button applyButton, cancelButton;
    public PaymentViewModel paymentViewModel2;

    public LinearLayout actionLayout;
    public RelativeLayout headerLayout;
    public ImageView thumbnail;
    public TextView titleText;
    public CircleImageView teacherImage;
    public TextView teacherName;
    public TextView subtitleText;
    public TextView infoText1;
    public TextView infoText2;
    public TextView infoText3;
    public TextView infoText4;
    public TextView infoText5;
    public TextView tagText;
    public ImageButton closeButton;
    /**
     * False for the no-argument constructor, so that form casts its host to
     * GoogleDriveCourseActivity.
     */
    public boolean isTeacherDetails = false;

    public static final int DEFAULT_STATE = 0;
    /** The coupon sheet's "apply discount" label. */
    public TextView labelText;
    public LinearLayout offerLayout;
    public LinearLayout contentLayout;
    public LinearLayout loadingLayout;
    public TextView discountText;
    public ImageView discountIcon;
    public EditText couponInput;
    public TextView extraInfoText;

    public Dialog otpDialog;
    public TextView otpStatus;
    public TextView otpHint;
    public OtpTextView otpView;

    public CourseDetailsFragment() { }

    public CourseDetailsFragment(final boolean isTeacherDetails) {
        this.isTeacherDetails = isTeacherDetails;
    }

    @Override
    public void hideProgressDialog() {
        // Checks null and isShowing so it can run before onCreateView or when nothing is shown.
        if (this.progressDialog2 != null && this.progressDialog2.isShowing()) {
            progressDialog2.dismiss();
        }
    }

    @Override
    public void onDiscountApplied(final DiscountModel discountModel) {
        hideProgressDialog();
        // A null model means no discount: red text with the no-discount icon and message.
        // Otherwise green text with the right-mark icon, and the message is the discount-applied
        // string, a dash, then the coupon message.
        if (discountModel == null) {
            loadingLayout.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
            discountIcon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_has_not_any_discount));
            discountText.setTextColor(getActivity().getResources().getColor(R.color.Red));
            discountText.setText(getActivity().getResources().getString(R.string.no_discount_is_applied_for_this_course));
        } else {
            loadingLayout.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
            discountIcon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_right_mark));
            discountText.setTextColor(getActivity().getResources().getColor(R.color.Green));
            discountText.setText(String.format("%s - %s", getResources().getString(R.string.discount_applied), discountModel.getCouponMessage()));
        }
    }

    @Override
    public void showProgressDialog() {
        // Assumes onCreateView has created the dialog; the message and the non-cancelable flag are
        // applied to the dialog after it is already shown.
        this.progressDialog2.show();
        this.progressDialog2.setMessage(this.getResources().getString(com.amazonaws.mobile.client.R.string.please_wait));
        this.progressDialog2.setCancelable(false);
    }

    public final void dismissBottomSheet() {
        // A no-op when no sheet exists or it is hidden, so pause, stop and destroy can each call
        // it in turn.
        if (this.bottomSheet != null && this.bottomSheet.isShowing()) {
            this.bottomSheet.dismiss();
        }
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        final View inflate = layoutInflater.inflate(R.layout.course_details_fragment, viewGroup, false);

        // The player is looked up among this fragment's child fragments by the top_view id.
        youTubeFragment = (YouTubePlayerSupportFragmentX) this.getChildFragmentManager().findFragmentById(R.id.top_view);
        this.self = this;
        this.progressDialog2 = new ProgressDialog(this.getActivity());
        // The host is cast according to the flag; a host of the other type throws
        // ClassCastException.
        if (!isTeacherDetails) {
            this.driveActivity = (GoogleDriveCourseActivity)this.getActivity();
        } else {
            this.teacherActivity = (TeacherDetailsActivity)this.getActivity();
        }
        this.courseViewModel6 = new ViewModelProvider(this).get(CourseViewModel.class);
        this.paymentViewModel2 = new ViewModelProvider(this).get(PaymentViewModel.class);
        this.headerLayout = (RelativeLayout)inflate.findViewById(R.id.header_layout);
        this.thumbnail = (ImageView)inflate.findViewById(R.id.banner_image);
        // The banner and the five info texts start hidden, and nothing in this class shows them
        // again.
        this.thumbnail.setVisibility(View.GONE);
        this.titleText = (TextView)inflate.findViewById(R.id.course_title);
        final TextView labelText = (TextView)inflate.findViewById(R.id.label_text);
        final TextView textView = (TextView)inflate.findViewById(R.id.static_banner_txt);
        final TextView textView2 = (TextView)inflate.findViewById(R.id.price_text);
        this.subtitleText = (TextView)inflate.findViewById(R.id.course_detail_txt);
        this.teacherImage = (CircleImageView) inflate.findViewById(R.id.teacher_img);
        this.teacherName = (TextView)inflate.findViewById(R.id.course_teacher_name);
        this.infoText1 = (TextView)inflate.findViewById(R.id.course_info_c_1_txt);
        this.infoText2 = (TextView)inflate.findViewById(R.id.course_info_c_2_txt);
        this.infoText3 = (TextView)inflate.findViewById(R.id.course_info_c_3_txt);
        this.infoText4 = (TextView)inflate.findViewById(R.id.course_info_c_4_txt);
        this.infoText5 = (TextView)inflate.findViewById(R.id.course_info_c_5_txt);
        this.infoText1.setVisibility(View.GONE);
        this.infoText2.setVisibility(View.GONE);
        this.infoText3.setVisibility(View.GONE);
        this.infoText4.setVisibility(View.GONE);
        this.infoText5.setVisibility(View.GONE);
        ((LinearLayout) inflate.findViewById(R.id.coupon_code_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Every tap builds a new dialog, and the fields then point at its views. The
                // dialog uses the host activity as context, which is set in both modes.
                CourseDetailsFragment.this.couponDialog = new Dialog(CourseDetailsFragment.this.getActivity());
                // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before
                // setContentView; ColorDrawable(0) below makes the window background transparent.
                CourseDetailsFragment.this.couponDialog.requestWindowFeature(1);
                CourseDetailsFragment.this.couponDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                CourseDetailsFragment.this.couponDialog.setContentView(R.layout.apply_coupon_code_dialog);
                CourseDetailsFragment.this.couponCodeInput = (EditText)CourseDetailsFragment.this.couponDialog.findViewById(R.id.coupon_code_input);
                CourseDetailsFragment.this.applyButton = (Button)CourseDetailsFragment.this.couponDialog.findViewById(R.id.apply_coupon_code);
                CourseDetailsFragment.this.cancelButton = (Button)CourseDetailsFragment.this.couponDialog.findViewById(R.id.button_cancel);
                // The dialog is shown before its cancel and apply listeners are attached; both
                // listeners receive this fragment.
                CourseDetailsFragment.this.couponDialog.show();
                CourseDetailsFragment.this.cancelButton.setOnClickListener((View.OnClickListener)new ClickDispatcher2(CourseDetailsFragment.this, 18));
                CourseDetailsFragment.this.applyButton.setOnClickListener(new ClickDispatcher(CourseDetailsFragment.this, 0));
            }
        });
        this.tagText = (TextView)inflate.findViewById(R.id.static_course_section_type_txt);
        this.actionLayout = (LinearLayout)inflate.findViewById(R.id.details_action_layout);
        final LinearLayout linearLayout = (LinearLayout)inflate.findViewById(R.id.enroll_btn);
        final LinearLayout linearLayout2 = (LinearLayout)inflate.findViewById(R.id.details_share_layout);
        final LinearLayout linearLayout3 = (LinearLayout)inflate.findViewById(R.id.details_buy_layout);
        // The course picked on the list, which the coupon, demo and payment actions read.
        this.driveCourse = this.courseViewModel6.getSelectedGDCourse(this.self);
        this.getContext().getSharedPreferences("login-check", 0).edit();
        this.closeButton = (ImageButton)inflate.findViewById(R.id.btn_close_coupon_amazone);
        this.actionLayout.setOnClickListener((View.OnClickListener)new MultiActionClickListener(this, 26));
        return inflate;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.dismissBottomSheet();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause, stop and destroy may all run in sequence, and the repeated dismissal is harmless
        // because dismissBottomSheet checks isShowing.
        this.dismissBottomSheet();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so the payment view model is reset whenever
        // the fragment returns to the foreground.
        paymentViewModel2.resetDiscountModel();
    }

    @Override
    public void onStop() {
        super.onStop();
        this.dismissBottomSheet();
    }
}
