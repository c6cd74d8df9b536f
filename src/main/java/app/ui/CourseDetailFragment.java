/*
 * Shows the details of one paid teacher course and hands its purchase to the payment view model.
 * onCreateView binds and hides the views, then passes this fragment to
 * courseViewModel.getSelectedTeacherCourse as the CourseDetailView. Through that view,
 * showCourseDetails fills in the name, counts and features, plus either a demo video player or a
 * thumbnail. isFromTeacherDetails is set only by the one-argument constructor, and it decides
 * whether the host is cast to MainActivity or UpTeacherDetailsActivity and which payment path
 * runs. The progress dialog, OTP dialog and bottom sheet are fields reused by the callback
 * methods, and the bottom sheet is closed on pause, stop and destroy.
 */
package app.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.R;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.UpTeacherDetailsActivity;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.TeacherPaidCourseModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;

import in.aabhasjindal.otptextview.OtpTextView;

import app.form.PlayerConfig;
import app.form.SessionManager;
import app.interfaces.CourseDetailView;
import app.callbacks.DiscountCallbacks;
import app.callbacks.PaymentCallback;
import app.logging.Logger;
import app.runtime.KotlinIntrinsics;

public class CourseDetailFragment extends BaseFragment implements CourseDetailView, DiscountCallbacks {
    public ImageView thumbnailView;
    public TextView courseNameView;
    public TextView videoCountView;
    public TextView pdfCountView;
    public TextView testCountView;
    public TextView priceView;
    public TextView courseDescriptionView;
    public FrameLayout demoVideoFrame;
    public LinearLayout pdfRow;
    public LinearLayout testRow;
    public LinearLayout buyLayout;
    public TextView featureView1;
    public TextView featureView2;
    public TextView featureView3;
    public TextView featureView4;
    public TextView featureView5;
    public Button confirmButton;
    public com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet;
    public Button cancelButton;
    public TextView hintView;
    public TextView messageView;
    public ImageView statusIcon;
    public TextView otpSubmitText;
    public TextView otpCancelText;
    public EditText couponEditText;

    public LinearLayout couponLayout;
    /**
     * Built anew in each showCourseDetails call and given to the player fragment in that same
     * call.
     */
    public com.google.android.youtube.player.a_2.b_2 playerInitListener;
    public RelativeLayout playerContainer;
    public ImageButton playButton;
    public LinearLayout videoRow;
    public PaymentViewModel paymentViewModel;
    public LinearLayout emptyLayout;
    public LinearLayout resultLayout;
    public Dialog otpDialog;
    public LinearLayout loadingLayout;
    public CourseViewModel courseViewModel;
    public MainActivity mainActivity;
    public UpTeacherDetailsActivity teacherDetailsActivity;
    public ProgressDialog progressDialog;
    public Dialog spareDialog;
    public EditText promoEditText;
    /**
     * Passed as the trailing integer arguments of both payment calls.
     */
    public static final int DEFAULT_FLAG = 0;

    public TeacherPaidCourseModel selectedCourse;
    public YouTubePlayerSupportFragmentX youTubePlayerFragment;
    /**
     * On system re-creation the empty constructor runs, so this is false and the host is cast to
     * MainActivity.
     */
    public boolean isFromTeacherDetails = false;
    public CourseDetailFragment selfRef;


    public CourseDetailFragment() {
        // Required empty public constructor
    }

    public CourseDetailFragment(boolean isFromTeacherDetails) {
        this.isFromTeacherDetails = isFromTeacherDetails;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course_detail, container, false);
        // The player fragment must be in the inflated layout, because showCourseDetails calls U on
        // it without a null check.
        youTubePlayerFragment = (YouTubePlayerSupportFragmentX) getChildFragmentManager().findFragmentById(R.id.player);
        selfRef = this;
        // Created once here; showProgress and hideProgress both work on this same instance.
        progressDialog = new ProgressDialog(getActivity());

        // A host of any other type makes this cast throw ClassCastException.
        if(!isFromTeacherDetails)
            mainActivity = (MainActivity) getActivity();
        else
            teacherDetailsActivity = (UpTeacherDetailsActivity) getActivity();

        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);

        playerContainer = view.findViewById(R.id.relative_layout);
        demoVideoFrame = view.findViewById(R.id.container);
        // The demo frame and thumbnail stay hidden until showCourseDetails finds no video id.
        demoVideoFrame.setVisibility(View.GONE);
        thumbnailView = view.findViewById(R.id.img_thumb_player);
        thumbnailView.setVisibility(View.GONE);

        courseNameView = view.findViewById(R.id.courseName);
        videoCountView = view.findViewById(R.id.videoCount);
        pdfCountView = view.findViewById(R.id.pdfCount);
        testCountView = view.findViewById(R.id.testCount);
        priceView = view.findViewById(R.id.price);
        featureView1 = view.findViewById(R.id.feature1);
        featureView2 = view.findViewById(R.id.feature2);
        featureView3 = view.findViewById(R.id.feature3);
        featureView4 = view.findViewById(R.id.feature4);
        featureView5 = view.findViewById(R.id.feature5);

        // All five feature rows start hidden, and showCourseDetails reveals only the ones with
        // text.
        featureView1.setVisibility(View.GONE);
        featureView2.setVisibility(View.GONE);
        featureView3.setVisibility(View.GONE);
        featureView4.setVisibility(View.GONE);
        featureView5.setVisibility(View.GONE);

        couponLayout = view.findViewById(R.id.couponLayout);
        LinearLayout paymentLayout = view.findViewById(R.id.paymentLayout);

        couponLayout.setOnClickListener(new DiscountClickListener2(this, 0));

        courseDescriptionView = view.findViewById(R.id.description);
        buyLayout = view.findViewById(R.id.ll_buy_course);
        videoRow = view.findViewById(R.id.rowVideo);
        pdfRow = view.findViewById(R.id.rowPDF);
        testRow = view.findViewById(R.id.rowTests);

        // This fragment is passed as the CourseDetailView whose methods receive the course and
        // payment callbacks.
        courseViewModel.getSelectedTeacherCourse(selfRef);


        SessionManager.getInstance().getUserId();

        playButton = view.findViewById(R.id.imgBtnPlay);

        buyLayout.setOnClickListener(new DialogClickHandler(this, 0));

        return view;
    }

    @Override
    public void showCourseDetails(TeacherPaidCourseModel item) {
        this.selectedCourse = item;

        // The video id follows the last "=" of the demo link, or else its last "/"
        String url = "";
        if (item.getCourseDemoVideo() != null) {
            // For example, "watch?v=abc123" gives "abc123". With no "=" present, lastIndexOf
            // returns -1 and the whole link comes back unchanged, which triggers the fallback
            // below.
            url = item.getCourseDemoVideo().substring(item.getCourseDemoVideo().lastIndexOf("=") + 1);
        }

        // This handles a link with no "=" or one ending in "=", where the part after the last "/"
        // is used instead; for example, "share/abc123" gives "abc123".
        if (item.getCourseDemoVideo() != null && (url.length() == item.getCourseDemoVideo().length() || url.isEmpty())) {
            url = item.getCourseDemoVideo().substring(item.getCourseDemoVideo().lastIndexOf("/") + 1);
        }

        // url is reassigned above, so the anonymous listener captures this separate variable
        // instead. A null demo link leaves it as the empty string.
        String videoId = url;

        // With no id, the player area is hidden and the course thumbnail is loaded into the demo
        // frame with Glide; the player is still initialized below with the empty id.
        if(videoId==null || videoId.isEmpty()) {
            playerContainer.setVisibility(View.GONE);
            demoVideoFrame.setVisibility(View.VISIBLE);
            thumbnailView.setVisibility(View.VISIBLE);
            com.bumptech.glide.Glide.with(getContext()).load(item.getCourseThumbnail()).into(thumbnailView);
        }

        // l5 does nothing. P2 casts the player to k_2, hands it the video id, wires the play
        // button to it and registers a PlayerStateListener on this fragment.
        playerInitListener = new com.google.android.youtube.player.a_2.b_2() {

            @Override
            public void l5(com.google.android.youtube.player.a_2.f_2 provider, jc.b_2 youTubeInitializationResult) {

            }

            @Override
            public void P2(com.google.android.youtube.player.a_2.f_2 provider, com.google.android.youtube.player.a_2 youTubePlayer) {

                com.google.android.youtube.player.internal.k_2 m_youTubePlayer = (com.google.android.youtube.player.internal.k_2) youTubePlayer;
                m_youTubePlayer.b(videoId);
                m_youTubePlayer.c();

                playButton.setOnClickListener(new PlayerClickListener2(m_youTubePlayer, 2));

                m_youTubePlayer.e(new PlayerStateListener(CourseDetailFragment.this));

            }
        };

        // This passes the key from PlayerConfig together with the listener above, which receives
        // the player.
        youTubePlayerFragment.U(PlayerConfig.API_KEY, playerInitListener);

        Logger.debug( "Hi  " +item.getCourseDemoVideo());

        courseNameView.setText(item.getCourseName());
        KotlinIntrinsics.bindText(item.getCourseDescription(), courseDescriptionView);
        // For example, a video count of "12" shows "12 Videos"; the PDF and test lines follow the
        // same pattern.
        videoCountView.setText(String.format("%s Videos", item.getVideoCount()));
        pdfCountView.setText(String.format("%s Course PDF", item.getPdfCount()));
        testCountView.setText(String.format("%s Tests", item.getTestCount()));
        priceView.setText(item.getPrice());

        // Each feature row is shown only for a non-null, non-empty text; the rest keep the GONE
        // set in onCreateView.
        if(item.getCourseFeature1()!=null && !item.getCourseFeature1().isEmpty()) {
            featureView1.setVisibility(View.VISIBLE);
            featureView1.setText(item.getCourseFeature1());
        }

        if(item.getCourseFeature2()!=null && !item.getCourseFeature2().isEmpty()) {
            featureView2.setVisibility(View.VISIBLE);
            featureView2.setText(item.getCourseFeature2());
        }

        if(item.getCourseFeature3()!=null && !item.getCourseFeature3().isEmpty()) {
            featureView3.setVisibility(View.VISIBLE);
            featureView3.setText(item.getCourseFeature3());
        }

        if(item.getCourseFeature4()!=null && !item.getCourseFeature4().isEmpty()) {
            featureView4.setVisibility(View.VISIBLE);
            featureView4.setText(item.getCourseFeature4());
        }

        if(item.getCourseFeature5()!=null && !item.getCourseFeature5().isEmpty()) {
            featureView5.setVisibility(View.VISIBLE);
            featureView5.setText(item.getCourseFeature5());
        }

        // Counts arrive as strings and are parsed here, so a null or non-numeric count throws
        // NumberFormatException. A count of "0" hides its row.
        if(Integer.parseInt(item.getPdfCount())>0)
            pdfRow.setVisibility(View.VISIBLE);
        else
            pdfRow.setVisibility(View.GONE);

        if(Integer.parseInt(item.getVideoCount())>0)
            videoRow.setVisibility(View.VISIBLE);
        else
            videoRow.setVisibility(View.GONE);

        if(Integer.parseInt(item.getTestCount())>0)
            testRow.setVisibility(View.VISIBLE);
        else
            testRow.setVisibility(View.GONE);

        // The coupon row is hidden for every course, whatever the earlier click wiring.
        couponLayout.setVisibility(View.GONE);

        if("0".equals(String.valueOf(item.getIsPaid()))) {

        }
    }

    @Override
    public void onDiscountApplied(DiscountModel item) {
        // Any progress dialog is closed first. Then a null model shows the red cancel icon with
        // the coupon_invalid text, while any other model shows the green done icon.
        hideProgress();
        if (item == null) {
            loadingLayout.setVisibility(View.GONE);
            resultLayout.setVisibility(View.VISIBLE);
            statusIcon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.cancel));
            messageView.setTextColor(getActivity().getResources().getColor(R.color.red));
            messageView.setText(getActivity().getResources().getString(R.string.coupon_invalid));
        } else {
            loadingLayout.setVisibility(View.GONE);
            resultLayout.setVisibility(View.VISIBLE);
            statusIcon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.done));
            messageView.setTextColor(getActivity().getResources().getColor(R.color.green));
            // This joins the applied string and the model's coupon message with " - ".
            messageView.setText(String.format("%s - %s",
                    getResources().getString(R.string.applied),
                    item.getCouponMessage()));
        }
    }

    @Override
    public void hideProgress() {
        // Guarded, so calling it when the dialog was never shown or is already closed does
        // nothing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


    @Override
    public void openTeacherCheckout() {
        if(!isFromTeacherDetails) {
            throw new NullPointerException();
        }
        else {
            // The course id string is parsed to an int, so a non-numeric id throws. The price is
            // passed through getTransactionPrice, and the last two arguments are DEFAULT_FLAG.
            teacherDetailsActivity.initiatePayment(Integer.parseInt(selectedCourse.getId()), 1,
                    selectedCourse.getCourseName(), paymentViewModel.getTransactionPrice(selectedCourse.getPrice()), DEFAULT_FLAG, DEFAULT_FLAG);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // dismissBottomSheet checks isShowing, so the repeated calls on pause, stop and destroy
        // close the sheet at most once.
        dismissBottomSheet();
    }

    @Override
    public void onStop() {
        super.onStop();
        dismissBottomSheet();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissBottomSheet();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, including the first, after onCreateView has created
        // paymentViewModel.
        paymentViewModel.resetDiscountModel();
    }

    @Override
    public void showProgress() {
        progressDialog.show();
        progressDialog.setMessage(getResources().getString(R.string.please_wait));
        // The dialog cannot be closed by the user, so hideProgress is the only way it closes.
        progressDialog.setCancelable(false);
    }

    public void dismissBottomSheet() {
        if (bottomSheet != null && bottomSheet.isShowing()) {
            bottomSheet.dismiss();
        }
    }

    @Override
    public void closeAndFinish() {
        // Needs showOtpDialog to have run first, since otpDialog is only created there.
        otpDialog.dismiss();
        getActivity().finish();
    }

    @Override
    public void showOtpDialog() {
        // Built on mainActivity, which is set only when isFromTeacherDetails is false.
        otpDialog = new Dialog(mainActivity);
        otpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent window background lets only the layout's own background show.
        otpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        otpDialog.setContentView(R.layout.layout_otp_verify_2);
        // With cancel disabled, the cancel text below is the way the user closes the dialog.
        otpDialog.setCancelable(false);

        otpSubmitText = otpDialog.findViewById(R.id.txt_submit);
        OtpTextView otpTextSubmit = otpDialog.findViewById(R.id.otp_text_submit);
        otpCancelText = otpDialog.findViewById(R.id.txt_cancel);
        TextView txtResend =  otpDialog.findViewById(R.id.txt_resend);
        txtResend.setText(getResources().getString(R.string.verify_number_text_inside));

        otpDialog.show();

        otpSubmitText.setOnClickListener(v -> {
            CourseViewModel viewModel = courseViewModel;
            throw new NullPointerException();
        });

        // Cancel closes only the dialog; the activity stays open.
        otpCancelText.setOnClickListener(v -> otpDialog.dismiss());
    }

    @Override
    public void generateChecksum() {
        if(!isFromTeacherDetails) {
            PaymentCallback paymentCallback = (PaymentCallback) getActivity();
            throw new NullPointerException();
        }
        else {
            // The host activity is cast to PaymentCallback and receives the checksum result, so it
            // must implement that interface. The id and price are derived as in
            // openTeacherCheckout.
            paymentViewModel.generateChecksum(getActivity(), (PaymentCallback) getActivity(),
                    paymentViewModel.getTransactionPrice(selectedCourse.getPrice()),
                    Integer.parseInt(selectedCourse.getId()),
                    1, DEFAULT_FLAG, DEFAULT_FLAG, DEFAULT_FLAG);
        }
    }
}
