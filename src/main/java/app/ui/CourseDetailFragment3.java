/*
 * Shows one course's detail page and runs its purchase flow. onCreateView binds the layout, and
 * onViewCreated asks CourseViewModel for the selected course, which arrives in showCourse; that
 * method fills the price, MRP and discount, features, demo media (thumbnail, YouTube player or
 * ExoPlayer) and the buy or go-to-course actions. A purchase starts in onPlanSelected or
 * onDiscountSelected, passes through selectPricePlan (which may first show an upsell,
 * study-material or book sheet) and ends in handlePurchase, openBookOrderDetail or the payment
 * calls. studyMaterialSelected and bookSelected carry the add-on choices into the order and
 * payment requests, and prefs holds the chosen plan and discount as JSON. The lifecycle methods
 * release the ExoPlayer on pause and destroy, rebuild it on resume, and close the payment sheet.
 */
package app.ui;

import com.appx.core.R;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.util.ArrayMap;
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.CourseDetailActivity;
import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.PaymentFormActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CoursePricingPlansModel;
import com.appx.core.model.CourseUpSellModel;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.DiscountRequestModel;
import com.appx.core.model.FacultyDataModel;
import com.appx.core.model.FeaturedDiscountDataModel;
import com.appx.core.model.NewOrderModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PurchaseNotificationModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.FacultyViewModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;

import in.aabhasjindal.otptextview.OtpTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.adapters.ActionClickListener2;
import app.adapters.ActionClickListener3;
import app.adapters.ClickActionListener;
import app.adapters.ClickDispatcher;
import app.adapters.CourseUpSellAdapter;
import app.adapters.FacultyAdapter;
import app.adapters.FeaturedDiscountAdapter;
import app.adapters.PricingPlanAdapter;
import app.callbacks.CourseDetailView2;
import app.callbacks.DiscountCallbacks;
import app.callbacks.FacultyView;
import app.callbacks.LoadingView;
import app.callbacks.MessageView;
import app.callbacks.PaymentCallback;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import app.form.AppUtils;
import app.form.PlayerConfig;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.json.JsonConverter;
import app.ui.binding.PricingPlansBinding;
import app.listeners.DismissCleanupListener;
import app.listeners.PaymentActivity;
import app.listeners.PlayerControlClickListener;
import app.logging.Logger;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider;
import com.google.android.exoplayer2.source.BundledExtractorsAdapter;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import app.notification.PlayBillingHelper;
import app.res.ResourceUtils;
import app.ui.binding.EmptyStateBinding;
import app.text.TextHelper;
import app.ui.binding.BookSheetBinding;
import app.ui.binding.CardBinding;
import app.ui.binding.CourseDetailBinding;
import app.ui.binding.ItemCardBinding;
import app.ui.binding.PostItemBinding;
import app.views.ViewFinder;

public class CourseDetailFragment3 extends PaymentFragment implements CourseDetailView2, DiscountCallbacks, PricingPlanAdapter.PlanListener, LoadingView, CourseUpSellAdapter.OnItemCheckListener, FacultyView, MessageView {

    /**
     * Built in onCreateView. Every other method reads it, so none of them may run before the view
     * exists.
     */
    public CourseDetailBinding binding;
    /**
     * Set only by showCourse. onResume and onStop check it for null, but the purchase and payment
     * methods read it directly, so they need showCourse to have run first.
     */
    public CourseModel course;
    public FragmentActivity activity;
    /**
     * Set to this in onViewCreated and passed as the callback target to the view model requests.
     */
    public CourseDetailFragment3 thisFragment;
    public CourseViewModel courseViewModel;
    public SharedPreferences prefs;
    /**
     * At most one player is held at a time. initializePlayer releases the previous one, and
     * onPause and onDestroy release it and set the field to null so it is never released twice.
     */
    public SimpleExoPlayer exoPlayer;
    public ProgressDialog progressDialog;
    /**
     * Created only in handlePurchase's payment-sheet branch. showLoading and onDiscountApplied use
     * it, so they need that sheet to have been built.
     */
    public PostItemBinding paymentBinding;
    public CardBinding upSellBinding;
    public PaymentViewModel paymentViewModel;
    /**
     * Each sheet is rebuilt every time it is opened. dismissPaymentSheet closes only paymentSheet.
     */
    public BottomSheetDialog paymentSheet, pricingPlansSheet, upSellSheet;
    public EmptyStateBinding couponBinding;
    public ItemCardBinding otpBinding;
    public FacultyViewModel facultyViewModel;
    public FacultyAdapter facultyAdapter;
    public YouTubePlayerSupportFragmentX youTubePlayerFragment;
    public ImageView playerPoster;
    /** Whether the demo player is shown fullscreen; playerPoster toggles it. */
    public boolean isFullScreen;
    /**
     * Both dialogs are rebuilt on every showOtpDialog or showCouponDialog call. dismissOtpDialog
     * needs otpDialog to exist.
     */
    public Dialog otpDialog, couponDialog;
    /**
     * Built in showCourse only for YouTube demo values and kept here so onResume can pass the same
     * listener again. onResume uses the same 11-character test, so it only reads the field after
     * showCourse has set it.
     */
    public com.google.android.youtube.player.a_2.b_2 playerInitListener;
    public PlayBillingHelper paymentHelper;

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them.
     */
    public CourseDetailFragment3() {
        List<String> selectedCourseIds = new ArrayList<>();
    }

    /**
     * Maps an upsell item id to its discount price text. selectPricePlan replaces it with an empty
     * map each time it builds the upsell sheet, and onItemChecked adds its values to the course
     * price.
     */
    public ArrayMap<String, String> upSellPrices;

    public boolean isStarted = false;
    /**
     * Both start at NO_OPTION (0). selectPricePlan sets them to 1 when the study material or book
     * is compulsory, and every order and payment request passes them on.
     */
    public int studyMaterialSelected = NO_OPTION;
    public int bookSelected = NO_OPTION;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(2131558791, null, false);
        int id;
        // A break from any check below leaves id holding the view that was missing, and the throw
        // after the block reports that id.
        missingId:
        {
            id = 2131361971;
            // This view is only checked for existence and is not stored in the binding.
            if ((ScrollView) ViewFinder.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131362016;
            LinearLayout buyNowLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (buyNowLayout == null) {
                break missingId;
            }
            id = 2131362021;
            TextView buyNowText = (TextView) ViewFinder.findChildViewById(view, id);
            if (buyNowText == null) {
                break missingId;
            }
            id = 2131362214;
            LinearLayout emiLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (emiLayout == null) {
                break missingId;
            }
            id = 2131362272;
            if ((LinearLayout) ViewFinder.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131362276;
            TextView descriptionText = (TextView) ViewFinder.findChildViewById(view, id);
            if (descriptionText == null) {
                break missingId;
            }
            id = 2131362318;
            TextView discountText = (TextView) ViewFinder.findChildViewById(view, id);
            if (discountText == null) {
                break missingId;
            }
            id = 2131362405;
            TextView endDateText = (TextView) ViewFinder.findChildViewById(view, id);
            if (endDateText == null) {
                break missingId;
            }
            id = 2131362498;
            LinearLayout facultyLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (facultyLayout == null) {
                break missingId;
            }
            id = 2131362500;
            RecyclerView facultyRecycler = (RecyclerView) ViewFinder.findChildViewById(view, id);
            if (facultyRecycler == null) {
                break missingId;
            }
            id = 2131362510;
            TextView feature1Text = (TextView) ViewFinder.findChildViewById(view, id);
            if (feature1Text == null) {
                break missingId;
            }
            id = 2131362511;
            TextView feature2Text = (TextView) ViewFinder.findChildViewById(view, id);
            if (feature2Text == null) {
                break missingId;
            }
            id = 2131362512;
            TextView feature3Text = (TextView) ViewFinder.findChildViewById(view, id);
            if (feature3Text == null) {
                break missingId;
            }
            id = 2131362513;
            TextView feature4Text = (TextView) ViewFinder.findChildViewById(view, id);
            if (feature4Text == null) {
                break missingId;
            }
            id = 2131362514;
            TextView feature5Text = (TextView) ViewFinder.findChildViewById(view, id);
            if (feature5Text == null) {
                break missingId;
            }
            id = 2131362606;
            LinearLayout priceOnRequestLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (priceOnRequestLayout == null) {
                break missingId;
            }
            id = 2131362719;
            FrameLayout thumbnailLayout = (FrameLayout) ViewFinder.findChildViewById(view, id);
            if (thumbnailLayout == null) {
                break missingId;
            }
            id = 2131362985;
            TextView mrpText = (TextView) ViewFinder.findChildViewById(view, id);
            if (mrpText == null) {
                break missingId;
            }
            id = 2131363026;
            TextView courseNameText = (TextView) ViewFinder.findChildViewById(view, id);
            if (courseNameText == null) {
                break missingId;
            }
            id = 2131363134;
            RecyclerView featuredDiscountRecycler = (RecyclerView) ViewFinder.findChildViewById(view, id);
            if (featuredDiscountRecycler == null) {
                break missingId;
            }
            id = 2131363244;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131363247;
            if ((LinearLayout) ViewFinder.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131363275;
            ImageButton youtubeControlButton = (ImageButton) ViewFinder.findChildViewById(view, id);
            if (youtubeControlButton == null) {
                break missingId;
            }
            id = 2131363284;
            RelativeLayout exoPlayerLayout = (RelativeLayout) ViewFinder.findChildViewById(view, id);
            if (exoPlayerLayout == null) {
                break missingId;
            }
            id = 2131363285;
            PlayerView playerView = (PlayerView) ViewFinder.findChildViewById(view, id);
            if (playerView == null) {
                break missingId;
            }
            id = 2131363323;
            TextView priceText = (TextView) ViewFinder.findChildViewById(view, id);
            if (priceText == null) {
                break missingId;
            }
            id = 2131363324;
            if ((ImageView) ViewFinder.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131363325;
            ConstraintLayout purchaseLayout = (ConstraintLayout) ViewFinder.findChildViewById(view, id);
            if (purchaseLayout == null) {
                break missingId;
            }
            id = 2131363476;
            LinearLayout offerLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (offerLayout == null) {
                break missingId;
            }
            id = 2131363477;
            LinearLayout actionLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (actionLayout == null) {
                break missingId;
            }
            id = 2131363512;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131363513;
            TextView mrpLabelText = (TextView) ViewFinder.findChildViewById(view, id);
            if (mrpLabelText == null) {
                break missingId;
            }
            id = 2131363635;
            LinearLayout demoPdfLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (demoPdfLayout == null) {
                break missingId;
            }
            id = 2131363717;
            LinearLayout infoLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (infoLayout == null) {
                break missingId;
            }
            id = 2131363718;
            TextView startDateText = (TextView) ViewFinder.findChildViewById(view, id);
            if (startDateText == null) {
                break missingId;
            }
            id = 2131363837;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131363853;
            if ((LinearLayout) ViewFinder.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131363977;
            ImageView thumbnailImage = (ImageView) ViewFinder.findChildViewById(view, id);
            if (thumbnailImage == null) {
                break missingId;
            }
            id = 2131364144;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131364148;
            if ((LinearLayout) ViewFinder.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131364170;
            LinearLayout goToCourseLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (goToCourseLayout == null) {
                break missingId;
            }
            id = 2131364210;
            RelativeLayout youtubeLayout = (RelativeLayout) ViewFinder.findChildViewById(view, id);
            if (youtubeLayout == null) {
                break missingId;
            }
            // The layout root must be a LinearLayout, or this cast throws ClassCastException.
            LinearLayout rootLayout = (LinearLayout) view;
            // The argument order must match CourseDetailBinding's constructor, because each
            // argument is a positional view reference.
            binding = new CourseDetailBinding(rootLayout, buyNowLayout, buyNowText, emiLayout, descriptionText,
                    discountText, endDateText, facultyLayout, facultyRecycler, feature1Text, feature2Text,
                    feature3Text, feature4Text, feature5Text, priceOnRequestLayout, thumbnailLayout, mrpText,
                    courseNameText, featuredDiscountRecycler, youtubeControlButton, exoPlayerLayout, playerView,
                    priceText, purchaseLayout, offerLayout, actionLayout, mrpLabelText, demoPdfLayout, infoLayout,
                    startDateText, thumbnailImage, goToCourseLayout, youtubeLayout);
            return rootLayout;
        }
        // Reached only through a break. getResourceName turns the stored id into a readable
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The YouTube player is a child fragment found by id. showCourse and onResume call it
        // without a null check, so the layout must contain it.
        youTubePlayerFragment = (YouTubePlayerSupportFragmentX)getChildFragmentManager().findFragmentById(R.id.youtube_player_fragment);
        thisFragment = this;
        // Used by showLoading and hideProgress.
        progressDialog = new ProgressDialog(getActivity());
        getContext().getSharedPreferences("IS_DEEP_LINK", Context.MODE_PRIVATE);
        paymentSheet = new BottomSheetDialog(getActivity());
        // The host activity must implement PaymentActivity, or this cast and the one in the
        // PlayBillingHelper call throw ClassCastException.
        activity = getActivity();
        ((PaymentActivity)activity).dismissProgress();

        // ViewModelProvider(this) scopes the three view models to this fragment, so they are not
        // shared with the host activity or with other fragments.
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        facultyViewModel = new ViewModelProvider(this).get(FacultyViewModel.class);
        facultyAdapter = new FacultyAdapter();
        paymentHelper = new PlayBillingHelper(((PaymentActivity)requireActivity()), this);

        // exo_shutter is the shutter view inside ExoPlayer's PlayerView. Its click listener below
        // uses mode 0.
        playerPoster = binding.playerView.findViewById(R.id.exo_shutter);

        // The faculty section is visible only when e.M() returns true. The same check gates the
        // getFaculties request in showCourse.
        binding.facultyLayout.setVisibility(com.paytm.pgsdk.e.M() ? View.VISIBLE : View.GONE);
        androidx.appcompat.widget.a_2.q(0, false, binding.facultyRecycler);
        binding.facultyRecycler.setAdapter(facultyAdapter);

        playerPoster.setOnClickListener(new PlayerActionListener(this, 0));
        prefs = AppUtils.getAppPreferences(getContext());
        // The result comes back through showCourse, with this fragment as the callback.
        courseViewModel.getSelectedCourse(thisFragment);
        binding.offerLayout.setOnClickListener(new DemoClickListener(this, 0));
        final boolean isCoursePaid = "0".equals(String.valueOf(course.getIsPaid()));
        binding.buyNowText.setText(com.paytm.pgsdk.e.q());
        binding.buyNowLayout.setEnabled(true);
        binding.buyNowLayout.setOnClickListener(new CoursePurchaseClickListener(this, 0));
        binding.offerLayout.setOnClickListener(new CourseUpsellClickListener(this, 0));
        binding.actionLayout.setOnClickListener(new PlayerActionListener(this, 1));
        binding.demoPdfLayout.setOnClickListener(new DemoClickListener(this, 1));
        binding.infoLayout.setVisibility(View.GONE);
        // Each date line is empty when its date is null or empty; otherwise a fixed prefix is
        // followed by the date formatted by AppUtils.formatDateWithOrdinal.
        binding.startDateText.setText(!AppUtils.isNullOrEmpty(course.getStartDate()) ? "Starts on " + AppUtils.formatDateWithOrdinal(course.getStartDate()) : "");
        binding.endDateText.setText(!AppUtils.isNullOrEmpty(course.getEndDate()) ? "Ends on " + AppUtils.formatDateWithOrdinal(course.getEndDate()) : "");
    }

    /**
     * Marks an add-on as not chosen. The code sets 1 when it is chosen.
     */
    public static final int NO_OPTION = 0;

    /**
     * Builds a fresh progressive-stream player for a non-YouTube demo URL and binds it to
     * playerView. showCourse and onResume call it; because onPause releases the player, each
     * resume builds a new one.
     */
    public final void initializePlayer(String videoUrl) {
        Logger.debug("initializePlayer : " + videoUrl);
        if (exoPlayer != null) {
            exoPlayer.release();
        }
        SimpleExoPlayer player = new SimpleExoPlayer.Builder(getContext()).build();
        exoPlayer = player;
        binding.playerView.setPlayer(player);
        Uri videoSource = Uri.parse(videoUrl);
        // The second argument is the user-agent string sent with the HTTP requests.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(getContext(), "demo_player");
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        // Despite its name, this is the extractor factory passed to
        // ProgressiveMediaSource.Factory. It wraps the default extractors in a
        // BundledExtractorsAdapter for each load.
        ProgressiveMediaExtractor.Factory loadErrorHandlingPolicy = () -> new BundledExtractorsAdapter(extractorsFactory);
        DefaultDrmSessionManagerProvider drmSessionManager = new DefaultDrmSessionManagerProvider();
        DefaultLoadErrorHandlingPolicy loadControl = new DefaultLoadErrorHandlingPolicy();
        MediaItem mediax = MediaItem.fromUri(videoSource);
        // playbackProperties is set for items built from a URI, and requireNonNull throws if it is
        // missing.
        Objects.requireNonNull(mediax.playbackProperties);
        Object tag = mediax.playbackProperties.tag;
        // The source checks whether to keep loading every 1048576 bytes, which is 1 MiB.
        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory, loadErrorHandlingPolicy).setDrmSessionManager(drmSessionManager.get(mediax)).setLoadErrorHandlingPolicy(loadControl).setContinueLoadingCheckIntervalBytes(1048576).createMediaSource(mediax);
        // playWhenReady is set before prepare, so playback starts as soon as enough data is
        // buffered.
        exoPlayer.setPlayWhenReady(true);
        binding.playerView.setUseController(true);
        // false keeps the player's current position instead of resetting it.
        exoPlayer.setMediaSource(mediaSource, false);
        exoPlayer.prepare();
        // Resize mode 0 is AspectRatioFrameLayout.RESIZE_MODE_FIT, which letterboxes the video
        // inside the view.
        binding.playerView.setResizeMode(0);
    }

    @Override
    public final void showCourse(CourseModel courseModel) {
        this.course = courseModel;
        // "0" is the state in which buy-now is shown below. Only in that state is a demo lead
        // posted.
        if (courseModel.getIsPaid().equals("0")) {
            dashboardViewModel.postDemoLeads(courseModel.getId(), "1", "1");
        }

        if (com.paytm.pgsdk.e.M()) {
            facultyViewModel.getFaculties(courseModel.getId(), false, this, false);
        }

        String videoID;
        if (AppUtils.isNullOrEmpty(courseModel.getCourseDemoVideo())) {
            binding.youtubeLayout.setVisibility(View.GONE);
            binding.exoPlayerLayout.setVisibility(View.GONE);
            binding.thumbnailLayout.setVisibility(View.VISIBLE);
            // When e.G() returns true, the bundled banner drawable is loaded instead of the course
            // thumbnail URL.
            if (com.paytm.pgsdk.e.G()) {
                ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(binding.rootLayout.getContext()).load(R.drawable.course_detail_banner).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into(binding.thumbnailImage);
            } else {
                ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(binding.rootLayout.getContext()).load(courseModel.getCourseThumbnail()).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into(binding.thumbnailImage);
            }
        } else if (isYouTubeVideoId(courseModel.getCourseDemoVideo())) {
            binding.exoPlayerLayout.setVisibility(View.GONE);
            binding.youtubeLayout.setVisibility(View.VISIBLE);
            // Takes the text after the last '='. If there is none, lastIndexOf gives -1, the
            // substring starts at 0 and the whole value comes back; the length check then retries
            // after the last '/'. For example, "ab=cdefghij" gives "cdefghij", while "abcdefghijk"
            // comes back whole from both attempts.
            videoID = courseModel.getCourseDemoVideo().substring((courseModel.getCourseDemoVideo().lastIndexOf("=") + 1));
            if (videoID.length() == courseModel.getCourseDemoVideo().length() || videoID.isEmpty())
                videoID = courseModel.getCourseDemoVideo().substring((courseModel.getCourseDemoVideo().lastIndexOf("/") + 1));
            // Copied to a final local so the anonymous listener below can capture it.
            final String finalVideoID = videoID;
            // The l5 override has an empty body. P2 casts the player it receives, passes it the
            // video id, wires youtubeControlButton to it and registers a PlayerVisibilityListener
            // for this fragment.
            playerInitListener = new com.google.android.youtube.player.a_2.b_2() {
                @Override
                public final void l5(com.google.android.youtube.player.a_2.f_2 provider, jc.b_2 result) {

                }

                @Override
                public final void P2(com.google.android.youtube.player.a_2.f_2 provider, com.google.android.youtube.player.a_2 youTubePlayer) {
                    com.google.android.youtube.player.internal.k_2 player = (com.google.android.youtube.player.internal.k_2) youTubePlayer;
                    player.b(finalVideoID);
                    player.c();
                    binding.youtubeControlButton.setOnClickListener(new PlayerControlClickListener(player, 1));
                    player.e(new PlayerVisibilityListener(CourseDetailFragment3.this));
                }
            };
            // The listener is stored in a field so onResume can initialise the fragment again with
            // the same listener.
            youTubePlayerFragment.U(PlayerConfig.API_KEY, playerInitListener);
        } else {
            binding.youtubeLayout.setVisibility(View.GONE);
            binding.exoPlayerLayout.setVisibility(View.VISIBLE);
            initializePlayer(courseModel.getCourseDemoVideo());
        }
        // The demo PDF row is shown only when the course is not bought ("0"), the PDF value is
        // non-empty, e.y1() returns true and the config flag is "1". getCourseDemoPdf must not be
        // null here.
        if ("0".equals(courseModel.getIsPaid()) && !courseModel.getCourseDemoPdf().isEmpty() && com.paytm.pgsdk.e.y1()) {
            if (TextHelper.areEqual("1", com.paytm.pgsdk.e.y().getCourse().getCOURSE_DEMO_PDF_ENABLED()))
                binding.demoPdfLayout.setVisibility(View.VISIBLE);
            else
                binding.demoPdfLayout.setVisibility(View.GONE);
        } else {
            binding.demoPdfLayout.setVisibility(View.GONE);
        }
        // Set visibility based on the value of course.showEmiPay
        binding.emiLayout.setVisibility(course.getShowEmiPay() == 1 ? View.VISIBLE : View.GONE);
        // Set click listener for the EMI button
        binding.emiLayout.setOnClickListener(new ClickDispatcher(this, courseModel, 16));

        // Runs after the PDF block and so overrides it: a bought course ("1") hides the purchase
        // panel, buy-now and the PDF, and shows go-to-course instead.
        if ("1".equals(courseModel.getIsPaid())) {
            binding.purchaseLayout.setVisibility(View.GONE);
            binding.buyNowLayout.setVisibility(View.GONE);
            binding.demoPdfLayout.setVisibility(View.GONE);
            binding.goToCourseLayout.setVisibility(View.VISIBLE);
            binding.goToCourseLayout.setOnClickListener(new ClickActionListener(this, courseModel, 7));
        } else {
            binding.purchaseLayout.setVisibility(View.VISIBLE);
            binding.buyNowLayout.setVisibility(View.VISIBLE);
            binding.goToCourseLayout.setVisibility(View.GONE);
        }
        binding.courseNameText.setText(courseModel.getCourseName());
        TextHelper.setFormattedText(courseModel.getCourseDescription(), binding.descriptionText);
        // The text comes from AppUtils.resolvePriceWithoutGst called with true; "%s" only turns
        // that result into a string.
        binding.priceText.setText(String.format("%s", AppUtils.resolvePriceWithoutGst(courseModel.getPrice(), courseModel.getPriceWithoutGst(), true)));

        // The MRP, strike-through and discount appear only when both values parse as integers and
        // MRP > price > 0. For example, MRP "1000" with price "800" shows them, and MRP "800" with
        // price "800" hides them. Null or non-numeric text in either field hides them.
        if (courseModel.getMrp() != null && !courseModel.getMrp().isEmpty() && parseWholeNumber(courseModel.getMrp()) > parseWholeNumber(courseModel.getPrice()) && parseWholeNumber(courseModel.getMrp()) > 0 && parseWholeNumber(courseModel.getPrice()) > 0 ) {
            if (courseModel.getPrice().equals("-3")) {
                binding.buyNowLayout.setVisibility(View.GONE);
            } else {
                binding.buyNowLayout.setVisibility(View.VISIBLE);
            }
            binding.mrpText.setVisibility(View.VISIBLE);
            binding.mrpLabelText.setVisibility(View.VISIBLE);

            binding.discountText.setVisibility(View.VISIBLE);

            // The span covers the whole MRP text. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so
            // text inserted at either edge does not get the strike.
            StrikethroughSpan STRIKE_THROUGH_SPAN = new StrikethroughSpan();
            // BufferType.SPANNABLE makes getText return a Spannable, which the cast on the next
            // line needs.
            binding.mrpText.setText(courseModel.getMrp(), TextView.BufferType.SPANNABLE);
            Spannable spannable = (Spannable) binding.mrpText.getText();
            spannable.setSpan(STRIKE_THROUGH_SPAN, 0, courseModel.getMrp().length(), 33);
            binding.discountText.setText(AppUtils.formatDiscount(courseModel.getMrp(), courseModel.getPrice()));
        } else {
            binding.mrpText.setVisibility(View.GONE);
            binding.mrpLabelText.setVisibility(View.GONE);
            binding.discountText.setVisibility(View.GONE);
        }
        // A price of "-10" on a course that is not bought shows the price-on-request panel. The
        // click listener below is set whether or not the panel is visible.
        if ("-10".equals(courseModel.getPrice()) && "0".equals(courseModel.getIsPaid())) {
            binding.priceOnRequestLayout.setVisibility(View.VISIBLE);
        } else {
            binding.priceOnRequestLayout.setVisibility(View.GONE);
        }
        binding.priceOnRequestLayout.setOnClickListener(new ActionClickListener2(this, courseModel, 19));

        binding.feature1Text.setText(courseModel.getCourseFeature1());
        binding.feature2Text.setText(courseModel.getCourseFeature2());
        binding.feature3Text.setText(courseModel.getCourseFeature3());
        binding.feature4Text.setText(courseModel.getCourseFeature4());
        binding.feature5Text.setText(courseModel.getCourseFeature5());
        // A TextView whose layout uses marquee ellipsizing scrolls only while it is selected,
        // which is why each feature line is selected.
        binding.feature1Text.setSelected(true);
        binding.feature2Text.setSelected(true);
        binding.feature3Text.setSelected(true);
        binding.feature4Text.setSelected(true);
        binding.feature5Text.setSelected(true);

        // Both stay hidden here. showFeaturedDiscounts shows the list once the request below
        // returns a non-empty result.
        binding.offerLayout.setVisibility(View.GONE);
        binding.featuredDiscountRecycler.setVisibility(View.GONE);
        dashboardViewModel.getFeaturedDiscountsByCourseId(this, course.getId(), false);
    }

    /**
     * Returns 0 for null or for text that is not a whole number. For example, "1,000" and "12.5"
     * give 0 and "-10" gives -10. The MRP check relies on this, because its "> 0" tests reject
     * both unparseable values and real zeros.
     */
    private static int parseWholeNumber(String value) {
        if (value == null) {
            return 0;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // A bare 11-character value is treated as a YouTube video id
    public final boolean isYouTubeVideoId(String videoUrl) {
        // Only the length is tested, so any 11-character string counts as an id. A null value
        // throws here.
        if (videoUrl.length() == 11) {
            return true;
        }

        return false;
    }

    @Override
    public final void onResume() {
        // onPause released the ExoPlayer, so a URL demo is rebuilt here and a YouTube demo is
        // initialised again with the stored listener. The discount model is reset on every resume.
        super.onResume();
        if (course != null) {
            if (course.getCourseDemoVideo() != null && !course.getCourseDemoVideo().isEmpty()) {
                if (isYouTubeVideoId(course.getCourseDemoVideo())) {
                    youTubePlayerFragment.U(PlayerConfig.API_KEY, playerInitListener);
                } else {
                    initializePlayer(course.getCourseDemoVideo());
                }
            }
        }
        paymentViewModel.resetDiscountModel();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Setting the field to null stops onDestroy and initializePlayer from releasing the same
        // player a second time.
        if (exoPlayer != null) {
            exoPlayer.release();
            exoPlayer = null;
        }
        dismissPaymentSheet();
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (course != null) {
            if (course.getCourseDemoVideo() != null && !course.getCourseDemoVideo().isEmpty()) {
                if (isYouTubeVideoId(course.getCourseDemoVideo())) { // Implies YouTube Video ID
                    // The YouTube child fragment's onDestroy is called directly whenever a YouTube
                    // demo exists.
                    youTubePlayerFragment.onDestroy();
                }
            }
        }
        dismissPaymentSheet();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears CURRENT_INSTRUCTOR in the app preferences by writing an empty string, not by
        // removing the key.
        AppUtils.getAppPreferences(getActivity()).edit().putString("CURRENT_INSTRUCTOR", "").apply();
        dismissPaymentSheet();
        if (exoPlayer != null) {
            exoPlayer.release();
            exoPlayer = null;
        }
    }

    @Override
    public final void showError(final String message) {
        // context is an inherited field. No toast is shown while it is null.
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void showLoading() {
        // Besides the modal dialog, this shows the payment sheet's progress bar and hides its
        // title. That needs paymentBinding, so it only works after handlePurchase has built the
        // sheet.
        progressDialog.show();
        progressDialog.setMessage(getResources().getString(com.amazonaws.mobile.client.R.string.please_wait));
        progressDialog.setCancelable(false);
        ((ProgressBar)paymentBinding.progressBar).setVisibility(View.VISIBLE);
        paymentBinding.titleView.setVisibility(View.GONE);
    }

    @Override
    public final void hideProgress() {
        // Dismisses only the dialog. The payment sheet's progress bar and title stay as
        // showLoading left them.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public final void showMessage(final String message) {
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds the coupon dialog with the same labelled lookup as onCreateView. A new dialog and
     * binding are created on each call.
     */
    public final void showCouponDialog() {
        View view = getLayoutInflater().inflate(2131558691, null, false);
        int id;
        missingId:
        {
            id = 2131362042;
            Button primaryButton = (Button) ViewFinder.findChildViewById(view, id);
            if (primaryButton == null) {
                break missingId;
            }
            id = 2131363130;
            EditText couponInput = (EditText) ViewFinder.findChildViewById(view, id);
            if (couponInput == null) {
                break missingId;
            }
            id = 2131363774;
            Button secondaryButton = (Button) ViewFinder.findChildViewById(view, id);
            if (secondaryButton == null) {
                break missingId;
            }
            couponBinding = new EmptyStateBinding((LinearLayout) view, primaryButton, couponInput, secondaryButton, 6);
            couponDialog = new Dialog(activity);
            // requestWindowFeature must come before setContentView, or the platform throws.
            couponDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // A transparent window background lets the layout's own background define the dialog's
            // shape.
            Objects.requireNonNull(couponDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            couponDialog.setContentView(couponBinding.getRoot());
            couponDialog.show();
            ((Button)couponBinding.primaryButton).setOnClickListener(new CourseUpsellClickListener(this, 1));
            ((Button)couponBinding.secondaryButton).setOnClickListener(new PlayerActionListener(this, 2));
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void showOtpDialog() {
        // Builds a new OTP dialog on each call, using the labelled lookup pattern.
        View view = getLayoutInflater().inflate(2131558686, null, false);
        int id;
        missingId:
        {
            id = 2131362038;
            TextView firstText = (TextView) ViewFinder.findChildViewById(view, id);
            if (firstText == null) {
                break missingId;
            }
            id = 2131362853;
            LinearLayout contentLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = 2131363200;
            TextView secondText = (TextView) ViewFinder.findChildViewById(view, id);
            if (secondText == null) {
                break missingId;
            }
            id = 2131363201;
            OtpTextView otpTextView = (OtpTextView) ViewFinder.findChildViewById(view, id);
            if (otpTextView == null) {
                break missingId;
            }
            id = 2131363990;
            TextView thirdText = (TextView) ViewFinder.findChildViewById(view, id);
            if (thirdText == null) {
                break missingId;
            }
            id = 2131364071;
            TextView fourthText = (TextView) ViewFinder.findChildViewById(view, id);
            if (fourthText == null) {
                break missingId;
            }
            otpBinding = new ItemCardBinding((LinearLayout) view, firstText, contentLayout, secondText, otpTextView, thirdText, fourthText);
            otpDialog = new Dialog(activity);
            otpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Objects.requireNonNull(otpDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            otpDialog.setContentView(otpBinding.getLinearRoot());
            // Not cancelable, so neither the back button nor a tap outside closes it.
            // dismissOtpDialog or the dialog's own buttons must close it.
            otpDialog.setCancelable(false);
            ((TextView)otpBinding.iconView).setText(getResources().getString(R.string.hang_on));
            otpDialog.show();
            ((TextView)otpBinding.card).setOnClickListener(new DemoClickListener(this, 2));
            otpBinding.container.setOnClickListener(new CoursePurchaseClickListener(this, 1));
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void dismissOtpDialog() {
        // Needs showOtpDialog to have run, or otpDialog is null.
        otpDialog.dismiss();
    }

    @Override
    public final void onDiscountApplied(DiscountModel discountModel) {
        // The discount result is applied to the payment sheet, so paymentBinding must already
        // exist.
        hideProgress();
        applyCoupon(paymentBinding, discountModel);
    }

    @Override
    public final void onPlanSelected(CourseModel course, CoursePricingPlansModel coursePricingPlan) {
        // Closes the plan list before the next step opens its own sheet. The plan is saved as JSON
        // and its id is passed on.
        if (pricingPlansSheet != null && pricingPlansSheet.isShowing()) {
            pricingPlansSheet.dismiss();
        }
        prefs.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL", new JsonConverter().toJson(coursePricingPlan)).apply();
        selectPricePlan(coursePricingPlan.getId());
    }

    /**
     * Saves the plan id, clears the stored installment model and records the purchase
     * notification, then picks the next step. If upsells exist, the upsell sheet opens. Otherwise
     * study material is checked first, then the book, and with neither the purchase is handled
     * directly. A course with both study material and a book only sees the study-material sheet
     * here.
     */
    public final void selectPricePlan(String coursePricingPlanId) {
        prefs.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", coursePricingPlanId).apply();
        // Passing null to SharedPreferences.Editor.putString removes the key.
        AppUtils.getAppPreferences(activity).edit().putString("COURSE_INSTALLMENT_MODEL", null).apply();
        AppUtils.saveAndNotifyPurchase(
                activity,
                new PurchaseNotificationModel(course.getCourseName(), course.getId(), course.getCourseThumbnail(), course.getTest_series_id(), PurchaseType.Course));
        if(!AppUtils.isListEmpty(course.getUpSellModelList())){
            CourseModel finalCourse = course;
            upSellBinding = CardBinding.inflate(getLayoutInflater());
            CourseUpSellAdapter upSellAdapter = new CourseUpSellAdapter(this, finalCourse, new ArrayMap<>());
            upSellSheet = new BottomSheetDialog(context, R.style.BottomSheetStyle);
            upSellSheet.setContentView(upSellBinding.getRoot());
            upSellSheet.setCanceledOnTouchOutside(true);
            upSellPrices = new ArrayMap<>();
            ((RecyclerView) upSellBinding.listView).setLayoutManager(new LinearLayoutManager(context));
            ((RecyclerView) upSellBinding.listView).setAdapter(upSellAdapter);
            upSellAdapter.differ.submitList(finalCourse.getUpSellModelList());
            // The starting total is the course price alone. onItemChecked recomputes it as items
            // are ticked.
            upSellBinding.titleView.setText("Total Price : ₹ " + finalCourse.getPrice());
            ((Button) upSellBinding.iconView).setOnClickListener(new CourseUpsellClickListener(this, 3));
            if (!upSellSheet.isShowing()) {
                upSellSheet.show();
            }
        }else {
            if (AppUtils.hasStudyMaterial(course)) {
                // A compulsory study material ("1") skips the sheet: it is marked as selected and
                // the purchase proceeds at once.
                if(course.getStudyMaterialCompulsory()!=null && course.getStudyMaterialCompulsory().equals("1")){
                    studyMaterialSelected = 1;
                    handlePurchase();
                    return;
                }
                CourseModel finalCourse = course;
                BookSheetBinding bookSheetBinding = BookSheetBinding.inflate(getLayoutInflater());
                BottomSheetDialog bookPurchaseSheet = new BottomSheetDialog(requireContext(), R.style.BottomSheetStyle);
                bookPurchaseSheet.setContentView((RelativeLayout)bookSheetBinding.rootLayout);
                bookPurchaseSheet.setCanceledOnTouchOutside(true);
                ((TextView) bookSheetBinding.titleText).setText(finalCourse.getStudyMaterial().getTitle());
                ((TextView) bookSheetBinding.priceText).setText(finalCourse.getStudyMaterial().getPrice());
                TextView priceText = (TextView) bookSheetBinding.priceText;
                // The original price is struck through, and the discount price is shown beside it.
                priceText.setPaintFlags(priceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                ((TextView) bookSheetBinding.discountPriceText).setText(finalCourse.getStudyMaterial().getDiscountPrice());
                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this).load(finalCourse.getStudyMaterial().getImage()).placeholder(ResourceUtils.DrawableLoader.getDrawable(getResources(), R.drawable.materialppic, requireActivity().getTheme()))).error(ResourceUtils.DrawableLoader.getDrawable(getResources(), R.drawable.materialppic, requireActivity().getTheme()))).into(bookSheetBinding.itemImage);
                ((Button) bookSheetBinding.primaryButton).setOnClickListener(new ActionClickListener2(this, bookPurchaseSheet, 20));
                ((Button) bookSheetBinding.secondaryButton).setOnClickListener(new ActionClickListener3(this, bookPurchaseSheet, 14));
                if (!bookPurchaseSheet.isShowing()) {
                    bookPurchaseSheet.show();
                }
            } else if (AppUtils.hasBook(course)) {
                // A compulsory book ("1") skips the sheet and goes straight to the order-detail
                // page with bookSelected set to 1.
                if(course.getBookCompulsory()!=null && course.getBookCompulsory().equals("1")){
                    bookSelected = 1;
                    openBookOrderDetail();
                    return;
                }
                CourseModel finalCourse = course;
                BookSheetBinding bookSheetBinding = BookSheetBinding.inflate(getLayoutInflater());
                BottomSheetDialog bookPurchaseSheet = new BottomSheetDialog(requireContext(), R.style.BottomSheetStyle);
                bookPurchaseSheet.setContentView((RelativeLayout)bookSheetBinding.rootLayout);
                bookPurchaseSheet.setCanceledOnTouchOutside(true);
                ((TextView) bookSheetBinding.titleText).setText(finalCourse.getBookModel().getTitle());
                ((TextView) bookSheetBinding.priceText).setText(finalCourse.getBookModel().getPrice());
                ((TextView) bookSheetBinding.discountPriceText).setVisibility(View.GONE);
                ((ImageView) bookSheetBinding.discountImage).setVisibility(View.GONE);
                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this).load(finalCourse.getBookModel().getImage()).placeholder(ResourceUtils.DrawableLoader.getDrawable(getResources(), R.drawable.materialppic, requireActivity().getTheme()))).error(ResourceUtils.DrawableLoader.getDrawable(getResources(), R.drawable.materialppic, requireActivity().getTheme()))).into(bookSheetBinding.itemImage);
                ((Button) bookSheetBinding.primaryButton).setOnClickListener(new ClickDispatcher(this, bookPurchaseSheet, 17));
                ((Button) bookSheetBinding.secondaryButton).setOnClickListener(new ClickActionListener(this, bookPurchaseSheet, 8));
                if (!bookPurchaseSheet.isShowing()) {
                    bookPurchaseSheet.show();
                }
            } else {
                handlePurchase();
            }
        }
    }

    /**
     * Opens StoreAddressFragment with the course, the total price from AppUtils.getTotalPrice and
     * the book choice. The course id must be numeric, or parseInt throws. Only the three host
     * types below are handled; with any other host no fragment opens.
     */
    public final void openBookOrderDetail() {
        CourseModel course = this.course;
        Bundle bundle = new Bundle();
        bundle.putInt("id", Integer.parseInt(course.getId()));
        bundle.putInt("itemType", 1);
        bundle.putInt("isBookSelected", bookSelected);
        bundle.putString("courseName", course.getCourseName());
        bundle.putString("amount", AppUtils.getTotalPrice(course));
        bundle.putSerializable("courseModel", course);
        Fragment fragment = new StoreAddressFragment();
        Logger.debug("redirectToDetailFragment %s", activity instanceof CourseDetailActivity);
        if (activity instanceof CourseActivity) {
            // The "activity" argument tells the opened fragment which host type launched it.
            bundle.putString("activity", "CourseActivity");
        } else if (activity instanceof ExampurStyleCourseActivity) {
            bundle.putString("activity", "ExampurStyleCourseActivity");
        } else if (activity instanceof CourseDetailActivity) {
            bundle.putString("activity", "CourseDetailActivity");
        }
        fragment.setArguments(bundle);
        if (activity instanceof CourseActivity) {
            ((CourseActivity) activity).openFragment(fragment);
        } else if (activity instanceof ExampurStyleCourseActivity) {
            ((ExampurStyleCourseActivity) activity).openFragment(fragment);
        } else if (activity instanceof CourseDetailActivity) {
            CourseDetailActivity activity2 = (CourseDetailActivity) activity;
            activity2.dismissLoader();
            activity2.fragmentTransaction = activity2.fragmentManager.beginTransaction();
            activity2.fragmentTransaction.add(R.id.fragmentContainer, fragment, "BOOK_ORDER_DETAIL");
            activity2.fragmentTransaction.addToBackStack("BOOK_ORDER_DETAIL");
            // commitAllowingStateLoss lets the transaction commit even after the activity has
            // saved its state; the change is then not kept if that state is restored.
            activity2.fragmentTransaction.commitAllowingStateLoss();
        }
    }

    /**
     * Picks one of three purchase paths. When e.n() returns true, the course is added to the cart.
     * When e.X0() returns true, a custom order is built and PaymentFormActivity opens. Otherwise
     * the payment bottom sheet is built and shown.
     */
    public final void handlePurchase() {
        if (com.paytm.pgsdk.e.n()) {
            dashboardViewModel.addToCart(new NewOrderModel(course.getId(), course.getCourseName(), course.getCourseThumbnail(), course.getPrice(), course.getMrp(), course.getPriceKicker(), course.getPriceWithoutGst(), PurchaseType.Course, bookSelected, studyMaterialSelected));
            Toast.makeText(context, "Added to cart", Toast.LENGTH_SHORT).show();
        } else if (com.paytm.pgsdk.e.X0()) {
            // Any "EMI - " prefix is removed from the price, so "EMI - 499" becomes "499". The
            // course id must parse as an int.
            customPaymentViewModel.setCurrentOrderModel(new CustomOrderModel(Integer.parseInt(course.getId()), "0", PurchaseType.Course.getKey(), course.getPrice().replace("EMI - ", ""), String.valueOf(studyMaterialSelected), String.valueOf(bookSelected), course.getCourseName()));
            customPaymentViewModel.setPaymentDetailsModel(new PaymentDetailsModel(course.getPriceKicker(), course.getPriceWithoutGst(), course.getCourseThumbnail()));
            startActivity(new Intent(context, PaymentFormActivity.class));
        } else {
            paymentViewModel.resetDiscountModel();
            paymentBinding = PostItemBinding.inflate(getLayoutInflater());
            paymentSheet = new BottomSheetDialog(getActivity());
            paymentSheet.setContentView(paymentBinding.getRootLayout());
            paymentSheet.setCanceledOnTouchOutside(true);

            // The installment panel is shown only when an installment amount is set
            boolean hasInstallment = !AppUtils.isNullOrEmpty(course.getInstallmentAmount()) && !"-1".equals(course.getInstallmentAmount())
                    && !"0".equals(course.getInstallmentAmount());
            // For example, an amount of "500" shows the panel, while "-1", "0" or an empty value
            // hides it.
            paymentBinding.headerPanel.setVisibility(hasInstallment ? View.VISIBLE : View.GONE);
            ((LinearLayout)paymentBinding.chipPanel).setVisibility(View.VISIBLE);

            // The full price comes back from courseViewModel as text and must parse as a double,
            // or this throws NumberFormatException.
            AppUtils.bindPaymentDetails(paymentBinding, new PaymentDetailsModel(course.getPriceKicker(), course.getPriceWithoutGst(), course.getCourseThumbnail()), course.getCourseName(), Double.parseDouble(courseViewModel.getFullPrice(course, studyMaterialSelected, bookSelected)));

            // When a discount was already chosen, a copy of it is requested at once. The result
            // arrives in onDiscountApplied, which needs the paymentBinding built just above.
            if (dashboardViewModel.getSelectedDiscountModel() != null) {
                DiscountModel discountModel = new DiscountModel(dashboardViewModel.getSelectedDiscountModel());
                paymentViewModel.discount(thisFragment, new DiscountRequestModel(discountModel.getCouponCode(), "", String.valueOf(PurchaseType.Course.getKey()), course.getId()));
            }

            paymentSheet.setOnDismissListener(new DismissCleanupListener(this, 5));
            ((LinearLayout)paymentBinding.chipPanel).setOnClickListener(new CoursePurchaseClickListener(this, 2));
            ((LinearLayout)paymentBinding.bottomPanel).setVisibility(AppUtils.isGooglePlayBillingEnabled() ? View.VISIBLE : View.GONE);
            ((LinearLayout)paymentBinding.chipPanel).setVisibility(AppUtils.isOnlinePayDisabled() ? View.GONE : View.VISIBLE);
            ((LinearLayout)paymentBinding.bottomPanel).setOnClickListener(new CourseUpsellClickListener(this, 2));
            paymentBinding.headerPanel.setOnClickListener(new PlayerActionListener(this, 3));

            // When discounts are enabled, both text fields are cleared, actionPanel is hidden and
            // titleView is shown. Otherwise titleView stays hidden.
            if (paymentViewModel.isDiscountEnabled()) {
                paymentBinding.subtitleView.setText("");
                paymentBinding.searchField.setText("");
                paymentBinding.actionPanel.setVisibility(View.GONE);
                paymentBinding.titleView.setVisibility(View.VISIBLE);
            } else {
                paymentBinding.titleView.setVisibility(View.GONE);
            }

            paymentBinding.titleView.setOnClickListener(new DemoClickListener(this, 3));
            ((View)paymentBinding.optionPanel).setOnClickListener(new CoursePurchaseClickListener(this, 3));

            if (!paymentSheet.isShowing()) {
                paymentSheet.show();
            }
        }
    }

    /**
     * Builds a new plan sheet on each call. Picking a plan in the adapter calls onPlanSelected.
     * The local binding here is a PricingPlansBinding and shadows the fragment's page binding.
     */
    public final void showPricingPlans() {
        PricingPlanAdapter pricingPlanAdapter = new PricingPlanAdapter(course, this);
        pricingPlansSheet = new BottomSheetDialog(getActivity(), R.style.BottomSheetStyle);
        PricingPlansBinding binding = PricingPlansBinding.inflate(getLayoutInflater());
        pricingPlansSheet.setContentView(binding.getRoot());

        ((RecyclerView) binding.plansRecycler).setLayoutManager(new LinearLayoutManager(getActivity()));
        ((RecyclerView) binding.plansRecycler).setAdapter(pricingPlanAdapter);
        if (!pricingPlansSheet.isShowing()) {
            pricingPlansSheet.show();
        }
    }

    public final void dismissPaymentSheet() {
        // Null-safe, because onPause, onStop and onDestroy may run before any sheet has been
        // built.
        if (paymentSheet != null && paymentSheet.isShowing()) {
            paymentSheet.dismiss();
        }
    }

    @Override
    public final void startPaymentGateway() {
        // The host activity must implement PaymentCallback. The amount comes from
        // getTransactionPrice on the course price, and the course id must parse as an int.
        paymentViewModel.generateChecksum(getActivity(), (PaymentCallback) getActivity(), paymentViewModel.getTransactionPrice(course.getPrice()), Integer.parseInt(course.getId()), 1, 0, studyMaterialSelected, bookSelected);
    }

    @Override
    public final void startPayment() {
        // Sends the payment to whichever of the five host types this is. Any other host does
        // nothing. Any exception, such as a non-numeric course id, is caught, shown as a generic
        // toast and logged.
        try {
            if (activity instanceof CourseActivity) {
                ((CourseActivity)activity).initiatePayment(Integer.parseInt(course.getId()), 1, course.getCourseName(), paymentViewModel.getTransactionPrice(course.getPrice()), studyMaterialSelected, bookSelected);
            } else if (activity instanceof CategorizedCourseActivity) {
                ((CategorizedCourseActivity)activity).initiatePayment(Integer.parseInt(course.getId()), 1, course.getCourseName(), paymentViewModel.getTransactionPrice(course.getPrice()), studyMaterialSelected, bookSelected);
            } else if (activity instanceof MainActivity) {
                ((MainActivity)activity).initiatePayment(Integer.parseInt(course.getId()), 1, course.getCourseName(), paymentViewModel.getTransactionPrice(course.getPrice()), studyMaterialSelected, bookSelected);
            } else if (activity instanceof ExampurStyleCourseActivity) {
                ((ExampurStyleCourseActivity)activity).initiatePayment(Integer.parseInt(course.getId()), 1, course.getCourseName(), paymentViewModel.getTransactionPrice(course.getPrice()), studyMaterialSelected, bookSelected);
            } else if (activity instanceof CourseDetailActivity) {
                ((CourseDetailActivity)activity).initiatePayment(Integer.parseInt(course.getId()), 1, course.getCourseName(), paymentViewModel.getTransactionPrice(course.getPrice()), studyMaterialSelected, bookSelected);
            }
        } catch (Exception e) {
            Toast.makeText(getContext(), getActivity().getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            Logger.debug("Error: %s", e.getMessage());
        }
    }

    @Override
    public final void showFeaturedDiscounts(List<FeaturedDiscountDataModel> featuredDiscountDataModels) {
        // A new adapter is built on each call. A null or empty list hides the row.
        if (!AppUtils.isListEmpty(featuredDiscountDataModels)) {
            binding.featuredDiscountRecycler.setVisibility(View.VISIBLE);
            FeaturedDiscountAdapter adapter = new FeaturedDiscountAdapter(this, featuredDiscountDataModels);
            androidx.appcompat.widget.a_2.q(0, false, binding.featuredDiscountRecycler);
            binding.featuredDiscountRecycler.setAdapter(adapter);
        } else {
            binding.featuredDiscountRecycler.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onDiscountSelected(final FeaturedDiscountDataModel featuredDiscountDataModel) {
        // Saves the chosen discount as JSON. A course with no pricing plans goes straight to
        // selectPricePlan with "-1"; otherwise the plan sheet opens, and picking a plan reaches
        // selectPricePlan through onPlanSelected.
        prefs.edit().putString("SELECTED_DISCOUNT_MODEL", new JsonConverter().toJson(featuredDiscountDataModel)).apply();
        if (AppUtils.isListEmpty(course.getPricingPlans())) {
            selectPricePlan("-1");
        } else {
            showPricingPlans();
        }
    }

    @Override
    public final void onItemChecked(CourseUpSellModel courseUpSellModel, boolean isAdded, CourseModel course) {
        // The total is the course price plus every ticked item's discount price. For example,
        // price 1000, tick A (200) gives 1200, tick B (300) gives 1500, untick A gives 1300.
        // Ticking the same id again overwrites its entry, so it is not counted twice. Any value
        // that is not an integer throws NumberFormatException.
        if(isAdded){
            upSellPrices.put(courseUpSellModel.getId(),courseUpSellModel.getDiscountPrice());
            int offerPrice = Integer.parseInt(course.getPrice());
            for(String item : upSellPrices.values()){
                offerPrice+=Integer.parseInt(item);
            }
            upSellBinding.titleView.setText("Total Price : ₹ " + offerPrice);
        }else {
            upSellPrices.remove(courseUpSellModel.getId());
            int offerPrice = Integer.parseInt(course.getPrice());
            for(String item : upSellPrices.values()){
                offerPrice+=Integer.parseInt(item);
            }
            upSellBinding.titleView.setText("Total Price : ₹ " + offerPrice);
        }
    }

    @Override
    public final void showFaculties(List<FacultyDataModel> teachers) {
        // A null or empty list hides the faculty section; otherwise the list is passed to the
        // adapter's addItems.
        if (AppUtils.isListEmpty(teachers)) {
            binding.facultyLayout.setVisibility(View.GONE);
        } else {
            binding.facultyLayout.setVisibility(View.VISIBLE);
            facultyAdapter.addItems(teachers);
        }
    }
}
