/*
 * Shows one paid teacher course. It asks CourseViewModel for the selected course, then
 * showCourseDetails fills in the name, description, counts, price and features, and sets up a
 * YouTube demo player from the course's demo link. onCreateView picks one of two hosts using
 * fromTeacherDetails: a CourseActivity or a TeacherDetailsActivity. The dialogs are built on the
 * course host, and enrollment goes to the teacher host. Coupons are entered in a bottom sheet that
 * is rebuilt on each tap, PaymentViewModel answers through onDiscountApplied, and the sheet is
 * closed on pause, stop and destroy.
 */
package app.ui;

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

import app.form.PlayerConfig;
import app.interfaces.CourseDetailView;
import app.callbacks.DiscountCallbacks;
import app.callbacks.PaymentCallback;
import app.listeners.ClickDispatcher2;
import app.logging.Logger;
import app.runtime.KotlinIntrinsics;

import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.TeacherPaidCourseModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;

import in.aabhasjindal.otptextview.OtpTextView;
import app.listeners.ButtonClickListener;

public class CourseDetailFragment4 extends BaseFragment implements CourseDetailView, DiscountCallbacks {
    /**
     * Demo request dialog, rebuilt each time demoVerifyLayout is tapped; demoInput and the two
     * demo buttons are looked up from it each time.
     */
    public Dialog demoDialog;
    public Button demoSubmitButton;
    public Button demoCancelButton;
    public OtpTextView otpTextView;
    public TextView feature4Text;
    public TextView feature5Text;
    /**
     * Starts visible from the layout and is hidden again at the end of every showCourseDetails
     * call.
     */
    public LinearLayout demoVerifyLayout;
    /**
     * Like the other coupon views, this is looked up from couponSheet each time the sheet is
     * built, so it stays null until the coupon layout is first tapped.
     */
    public ImageView couponStatusIcon;
    public TextView videoCountText;
    public TextView pdfCountText;

    /**
     * Created once in onCreateView; showProgress4 shows it and hideProgress dismisses it.
     */
    public ProgressDialog progressDialog;

    public CourseViewModel courseViewModel;

    public PaymentViewModel paymentViewModel;

    /**
     * Set only in teacher mode; enrollCourse hands the purchase to it.
     */
    public TeacherDetailsActivity teacherDetailsActivity;

    /**
     * True only through the boolean constructor; onCreateView reads it to decide which host type
     * getActivity() is cast to.
     */
    public boolean fromTeacherDetails;

    /**
     * Set by showCourseDetails; enrollCourse, startPayment and the OTP submit read its id and
     * price, so they need a course to have been shown first.
     */
    public TeacherPaidCourseModel course;

    public TextView courseNameText;

    public TextView priceText;

    public TextView feature1Text;

    public TextView feature2Text;

    public TextView feature3Text;

    public YouTubePlayerSupportFragmentX playerFragment;

    /**
     * Set only when fromTeacherDetails is false; the OTP and demo dialogs use it as their context.
     */
    public CourseActivity courseActivity = null;

    /**
     * Null until showOtpDialog builds it; closeOtpAndFinish and the cancel text dismiss it.
     */
    public Dialog otpDialog = null;
    public com.google.android.youtube.player.a_2.b_2 playerInitializedListener = null;
    public TextView testCountText = null;
    public TextView descriptionText = null;
    public ImageButton playButton = null;
    public LinearLayout couponLayout = null;
    public RelativeLayout videoLayout = null;
    public ImageView thumbnailImage = null;
    public EditText demoInput = null;
    public LinearLayout videoSection = null;
    public LinearLayout pdfSection = null;
    public LinearLayout testSection = null;
    public TextView couponApplyText = null;
    public TextView couponMessageText = null;
    public BottomSheetDialog couponSheet = null;
    /**
     * Set to this in onCreateView and passed to the view models as the callback target.
     */
    public CourseDetailFragment4 self = null;
    public TextView otpSubmitText;
    public TextView otpCancelText;
    public EditText couponInput;
    public LinearLayout couponEntryLayout;
    public LinearLayout couponResultLayout;
    public LinearLayout couponActionLayout;

    /**
     * Leaves fromTeacherDetails false, so onCreateView treats the host as a CourseActivity.
     */
    public CourseDetailFragment4() {
    }

    // The argument is ignored; this constructor always selects the teacher details host.
    public CourseDetailFragment4(boolean teacherDetails) {
        this.fromTeacherDetails = true;
    }

    @Override
    public void closeOtpAndFinish() {
        // Needs showOtpDialog to have run; otherwise otpDialog is still null.
        this.otpDialog.dismiss();
        getActivity().finish();
    }

    public void dismissCouponSheet() {
        Dialog dialog = this.couponSheet;
        // The null check covers a sheet that was never opened, so the lifecycle callbacks below
        // can call this in any order and any number of times.
        if (dialog != null && dialog.isShowing()) {
            this.couponSheet.dismiss();
        }
    }

    @Override
    public void enrollCourse() {
        TeacherDetailsActivity activity = this.teacherDetailsActivity;
        // The course id is a string parsed here; a non-numeric id throws NumberFormatException.
        int courseId = Integer.parseInt(this.course.getId());
        String courseName = this.course.getCourseName();
        // The raw course price goes through getTransactionPrice, the same conversion startPayment
        // uses.
        String transactionPrice = this.paymentViewModel.getTransactionPrice(this.course.getPrice());
        getActivity();
        activity.startPurchase(courseId, 1, courseName, transactionPrice, 0, 0);
    }

    @Override
    public void hideProgress() {
        ProgressDialog progressDialog = this.progressDialog;
        if (progressDialog != null && progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroy() {
        super.onDestroy();
        // Pause, stop and destroy all close the coupon sheet so it does not outlive the visible
        // fragment.
        dismissCouponSheet();
    }

    @Override // androidx.fragment.app.Fragment
    public void onPause() {
        super.onPause();
        dismissCouponSheet();
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        // Every return to the foreground calls resetDiscountModel, just as each coupon tap does
        // before building a new sheet.
        this.paymentViewModel.resetDiscountModel();
    }

    @Override // androidx.fragment.app.Fragment
    public void onStop() {
        super.onStop();
        dismissCouponSheet();
    }

    @Override
    public void showCourseDetails(TeacherPaidCourseModel teacherPaidCourseModel) {
        this.course = teacherPaidCourseModel;
        // The video id is the text after the last '=', or else after the last '/'
        String videoId = teacherPaidCourseModel.getCourseDemoVideo().substring(this.course.getCourseDemoVideo().lastIndexOf("=") + 1);
        // Example: for ".../watch?v=abc123" the first pass gives "abc123". With no '=',
        // lastIndexOf returns -1 and substring(0) returns the whole link. The lengths then match,
        // so ".../youtu.be/abc123" falls back to the part after '/', "abc123". A link ending in
        // '=' also falls back.
        if (videoId.length() == this.course.getCourseDemoVideo().length() || videoId.isEmpty()) {
            videoId = this.course.getCourseDemoVideo().substring(this.course.getCourseDemoVideo().lastIndexOf("/") + 1);
        }
        // An id that is still empty, for example from an empty link or one ending in '/', swaps
        // the player layout for the course thumbnail loaded by Glide. The player set-up below
        // still runs.
        if (videoId == null || videoId.isEmpty()) {
            this.videoLayout.setVisibility(View.GONE);
            this.thumbnailImage.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(this.course.getCourseThumbnail()).into(this.thumbnailImage);
        }
        // A final copy, so the anonymous listener can capture the id chosen above.
        final String playerVideoId = videoId;
        com.google.android.youtube.player.a_2.b_2 listener = new com.google.android.youtube.player.a_2.b_2() {
            @Override // com.google.android.youtube.player.a_2.b_2
            public void P2(com.google.android.youtube.player.a_2.f_2 provider, com.google.android.youtube.player.a_2 player) {
                // On the ready callback, the player is cast to the internal type, given the id
                // through b, and then c is called. Only then is the play button wired to it, so
                // the button has no click listener before this point.
                com.google.android.youtube.player.internal.k_2 playerImpl = (com.google.android.youtube.player.internal.k_2) player;
                playerImpl.b(playerVideoId);
                playerImpl.c();
                CourseDetailFragment4.this.playButton.setOnClickListener(new PlayerClickListener2(playerImpl, 1));
                playerImpl.e(new PlayerVisibilityListener2(CourseDetailFragment4.this));
            }

            @Override // com.google.android.youtube.player.a_2.b_2
            public void l5(com.google.android.youtube.player.a_2.f_2 provider, jc.b_2 result) {
            }
        };
        // The listener is kept in a field and passed, together with the API key, to the player
        // fragment's U method.
        this.playerInitializedListener = listener;
        this.playerFragment.U(PlayerConfig.API_KEY, listener);
        Logger.debug("Hi  " + this.course.getCourseDemoVideo());
        this.courseNameText.setText(this.course.getCourseName());
        KotlinIntrinsics.showText(this.course.getCourseDescription(), this.descriptionText);
        // Counts are inserted as given, e.g. a video count of "12" shows "12 Videos".
        this.videoCountText.setText(String.format("%s Videos", this.course.getVideoCount()));
        this.pdfCountText.setText(String.format("%s Course PDF", this.course.getPdfCount()));
        this.testCountText.setText(String.format("%s Tests", this.course.getTestCount()));
        // The price line is a resource string, a space, then the price exactly as stored on the
        // course.
        this.priceText.setText(String.format("%s %s", getActivity().getResources().getString(2132018313), this.course.getPrice()));
        // All five feature texts start hidden in onCreateView; each one is shown only when its
        // value is non-null and non-empty.
        if (this.course.getCourseFeature1() != null && !this.course.getCourseFeature1().isEmpty()) {
            this.feature1Text.setVisibility(View.VISIBLE);
            this.feature1Text.setText(this.course.getCourseFeature1());
        }
        if (this.course.getCourseFeature2() != null && !this.course.getCourseFeature2().isEmpty()) {
            this.feature2Text.setVisibility(View.VISIBLE);
            this.feature2Text.setText(this.course.getCourseFeature2());
        }
        if (this.course.getCourseFeature3() != null && !this.course.getCourseFeature3().isEmpty()) {
            this.feature3Text.setVisibility(View.VISIBLE);
            this.feature3Text.setText(this.course.getCourseFeature3());
        }
        if (this.course.getCourseFeature4() != null && !this.course.getCourseFeature4().isEmpty()) {
            this.feature4Text.setVisibility(View.VISIBLE);
            this.feature4Text.setText(this.course.getCourseFeature4());
        }
        if (this.course.getCourseFeature5() != null && !this.course.getCourseFeature5().isEmpty()) {
            this.feature5Text.setVisibility(View.VISIBLE);
            this.feature5Text.setText(this.course.getCourseFeature5());
        }
        // Each section shows only for a count above zero: "0" hides it and "3" shows it. A count
        // that is not a plain integer throws NumberFormatException.
        if (Integer.parseInt(this.course.getPdfCount()) > 0) {
            this.pdfSection.setVisibility(View.VISIBLE);
        } else {
            this.pdfSection.setVisibility(View.GONE);
        }
        if (Integer.parseInt(this.course.getVideoCount()) > 0) {
            this.videoSection.setVisibility(View.VISIBLE);
        } else {
            this.videoSection.setVisibility(View.GONE);
        }
        if (Integer.parseInt(this.course.getTestCount()) > 0) {
            this.testSection.setVisibility(View.VISIBLE);
        } else {
            this.testSection.setVisibility(View.GONE);
        }
        this.demoVerifyLayout.setVisibility(View.GONE);
    }

    @Override
    public void onDiscountApplied(DiscountModel discountModel) {
        // The progress dialog is closed before the result is drawn, whichever branch follows.
        hideProgress();
        // A null model takes the failure look: the entry row is swapped for the result row, which
        // shows a failure icon, colour and fixed message. These views exist only after the coupon
        // sheet has been built.
        if (discountModel == null) {
            this.couponEntryLayout.setVisibility(View.GONE);
            this.couponResultLayout.setVisibility(View.VISIBLE);
            this.couponStatusIcon.setImageDrawable(getActivity().getResources().getDrawable(2131231219));
            this.couponMessageText.setTextColor(getActivity().getResources().getColor(2131100785));
            this.couponMessageText.setText(getActivity().getResources().getString(2132017780));
            return;
        }
        this.couponEntryLayout.setVisibility(View.GONE);
        this.couponResultLayout.setVisibility(View.VISIBLE);
        this.couponStatusIcon.setImageDrawable(getActivity().getResources().getDrawable(2131231211));
        this.couponMessageText.setTextColor(getActivity().getResources().getColor(2131100821));
        // On success the message reads "<resource text> - <coupon message>", using the model's own
        // coupon message.
        this.couponMessageText.setText(String.format("%s - %s", getResources().getString(2132017399), discountModel.getCouponMessage()));
    }

    @Override
    public void showOtpDialog() {
        // Built on courseActivity, so this needs the course host.
        Dialog dialog = new Dialog(this.courseActivity);
        this.otpDialog = dialog;
        // Feature 1 is Window.FEATURE_NO_TITLE, and ColorDrawable(0) is fully transparent, so only
        // the layout's own background shows.
        dialog.requestWindowFeature(1);
        this.otpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.otpDialog.setContentView(2131558686);
        // Not cancelable, so back and outside taps do nothing; only the cancel text or
        // closeOtpAndFinish closes it.
        this.otpDialog.setCancelable(false);
        this.otpSubmitText = (TextView) this.otpDialog.findViewById(2131363200);
        this.otpTextView = (OtpTextView) this.otpDialog.findViewById(2131363201);
        this.otpCancelText = (TextView) this.otpDialog.findViewById(2131362038);
        ((TextView) this.otpDialog.findViewById(2131364071)).setText(getResources().getString(2132018109));
        this.otpDialog.show();
        this.otpSubmitText.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                CourseDetailFragment4 fragment = CourseDetailFragment4.this;
                // Sends the course id and the OTP typed so far, with the fragment as callback;
                // course must already be loaded.
                fragment.courseViewModel.requestDemoVerification(fragment.self, fragment.course.getId(), CourseDetailFragment4.this.otpTextView.getOTP());
            }
        });
        this.otpCancelText.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                CourseDetailFragment4.this.otpDialog.dismiss();
            }
        });
    }

    @Override
    public void showProgress4() {
        // Shows the single ProgressDialog made in onCreateView, then sets its message and makes it
        // non-cancelable.
        this.progressDialog.show();
        this.progressDialog.setMessage(getResources().getString(com.amazonaws.mobile.client.R.string.please_wait));
        this.progressDialog.setCancelable(false);
    }

    @Override
    public void startPayment() {
        // The host activity is cast to PaymentCallback, so a host that does not implement it
        // throws ClassCastException here.
        this.paymentViewModel.generateChecksum(getActivity(), (PaymentCallback) getActivity(), this.paymentViewModel.getTransactionPrice(this.course.getPrice()), Integer.parseInt(this.course.getId()), 1, 0, 0, 0);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(2131558791, viewGroup, false);
        this.playerFragment = (YouTubePlayerSupportFragmentX) getChildFragmentManager().findFragmentById(2131364250);
        this.self = this;
        this.progressDialog = new ProgressDialog(getActivity());
        // The cast throws ClassCastException if the actual host is not the type chosen by
        // fromTeacherDetails.
        if (!this.fromTeacherDetails) {
            this.courseActivity = (CourseActivity) getActivity();
        } else {
            this.teacherDetailsActivity = (TeacherDetailsActivity) getActivity();
        }
        // Both view models are scoped to this fragment, so they are recreated with it and are not
        // shared with the activity.
        this.courseViewModel = (CourseViewModel) new ViewModelProvider(this).get(CourseViewModel.class);
        this.paymentViewModel = (PaymentViewModel) new ViewModelProvider(this).get(PaymentViewModel.class);
        this.videoLayout = (RelativeLayout) inflate.findViewById(2131364278);
        this.thumbnailImage = (ImageView) inflate.findViewById(2131363977);
        // The thumbnail stays hidden unless showCourseDetails finds no video id.
        this.thumbnailImage.setVisibility(View.GONE);
        this.courseNameText = (TextView) inflate.findViewById(2131363026);
        this.videoCountText = (TextView) inflate.findViewById(2131364144);
        this.pdfCountText = (TextView) inflate.findViewById(2131363244);
        this.testCountText = (TextView) inflate.findViewById(2131363837);
        this.priceText = (TextView) inflate.findViewById(2131363323);
        this.feature1Text = (TextView) inflate.findViewById(2131362510);
        this.feature2Text = (TextView) inflate.findViewById(2131362511);
        this.feature3Text = (TextView) inflate.findViewById(2131362512);
        this.feature4Text = (TextView) inflate.findViewById(2131362513);
        this.feature5Text = (TextView) inflate.findViewById(2131362514);
        this.feature1Text.setVisibility(View.GONE);
        this.feature2Text.setVisibility(View.GONE);
        this.feature3Text.setVisibility(View.GONE);
        this.feature4Text.setVisibility(View.GONE);
        this.feature5Text.setVisibility(View.GONE);
        LinearLayout linearLayout = (LinearLayout) inflate.findViewById(2131363476);
        this.demoVerifyLayout = linearLayout;
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View clicked) {
                // A new dialog is built on every tap, and the demo fields are overwritten each
                // time.
                CourseDetailFragment4.this.demoDialog = new Dialog(CourseDetailFragment4.this.courseActivity);
                CourseDetailFragment4.this.demoDialog.requestWindowFeature(1);
                CourseDetailFragment4.this.demoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                CourseDetailFragment4.this.demoDialog.setContentView(2131558691);
                CourseDetailFragment4.this.demoInput = (EditText) CourseDetailFragment4.this.demoDialog.findViewById(2131363130);
                CourseDetailFragment4.this.demoSubmitButton = (Button) CourseDetailFragment4.this.demoDialog.findViewById(2131363774);
                CourseDetailFragment4.this.demoCancelButton = (Button) CourseDetailFragment4.this.demoDialog.findViewById(2131362042);
                CourseDetailFragment4.this.demoDialog.show();
                CourseDetailFragment4.this.demoCancelButton.setOnClickListener(new ClickDispatcher2(CourseDetailFragment4.this, 29));
                CourseDetailFragment4.this.demoSubmitButton.setOnClickListener(new DemoRequestClickListener(CourseDetailFragment4.this, 1));
            }
        });
        this.descriptionText = (TextView) inflate.findViewById(2131362276);
        this.couponLayout = (LinearLayout) inflate.findViewById(2131362016);
        this.videoSection = (LinearLayout) inflate.findViewById(2131364148);
        this.pdfSection = (LinearLayout) inflate.findViewById(2131363247);
        this.testSection = (LinearLayout) inflate.findViewById(2131363853);
        // Every view that showCourseDetails touches directly is looked up before this request, so
        // a callback arriving straight away finds them set.
        this.courseViewModel.getSelectedTeacherCourse(this.self);
        getContext().getSharedPreferences("login-check", 0).edit();
        this.playButton = (ImageButton) inflate.findViewById(2131363275);
        this.couponLayout.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                // Each tap resets the discount and builds a fresh sheet. The coupon fields are
                // rebound to the new sheet, so onDiscountApplied always updates the latest one.
                CourseDetailFragment4.this.paymentViewModel.resetDiscountModel();
                CourseDetailFragment4.this.couponSheet = new BottomSheetDialog(CourseDetailFragment4.this.getActivity());
                CourseDetailFragment4.this.couponSheet.setContentView(2131558687);
                CourseDetailFragment4.this.couponSheet.setCanceledOnTouchOutside(true);
                CourseDetailFragment4.this.couponApplyText = (TextView) CourseDetailFragment4.this.couponSheet.findViewById(2131361910);
                CourseDetailFragment4.this.couponEntryLayout = (LinearLayout) CourseDetailFragment4.this.couponSheet.findViewById(2131362187);
                CourseDetailFragment4.this.couponInput = (EditText) CourseDetailFragment4.this.couponSheet.findViewById(2131362190);
                CourseDetailFragment4.this.couponActionLayout = (LinearLayout) CourseDetailFragment4.this.couponSheet.findViewById(2131364024);
                CourseDetailFragment4.this.couponResultLayout = (LinearLayout) CourseDetailFragment4.this.couponSheet.findViewById(2131362315);
                CourseDetailFragment4.this.couponStatusIcon = (ImageView) CourseDetailFragment4.this.couponSheet.findViewById(2131362186);
                CourseDetailFragment4.this.couponMessageText = (TextView) CourseDetailFragment4.this.couponSheet.findViewById(2131362188);
                // The apply text is shown only when the payment view model reports discounts as
                // enabled.
                if (CourseDetailFragment4.this.paymentViewModel.isDiscountEnabled()) {
                    CourseDetailFragment4.this.couponApplyText.setVisibility(View.VISIBLE);
                } else {
                    CourseDetailFragment4.this.couponApplyText.setVisibility(View.GONE);
                }
                CourseDetailFragment4.this.couponApplyText.setOnClickListener(new DemoRequestClickListener(CourseDetailFragment4.this, 0));
                CourseDetailFragment4.this.couponActionLayout.setOnClickListener(new ClickActionListener(CourseDetailFragment4.this, 6));
                ((LinearLayout) CourseDetailFragment4.this.couponSheet.findViewById(2131363413)).setOnClickListener(new ButtonClickListener(CourseDetailFragment4.this, 3));
                // The guard keeps show from being called on a sheet that is already showing.
                if (!CourseDetailFragment4.this.couponSheet.isShowing()) {
                    CourseDetailFragment4.this.couponSheet.show();
                }
            }
        });
        return inflate;
    }
}
