/*
 * Keeps the views of a course-detail screen for whichever of two layouts was inflated. Each public
 * constructor maps its views onto the private all-fields constructor and passes null for the rest.
 * The long page stores its LinearLayout as both root and rootLayout, while the video-first page
 * leaves rootLayout null and stores its YouTube container twice. Besides root, only discountText,
 * facultyLayout, facultyRecycler, mrpText, playerView, priceText and thumbnailImage are filled by
 * both layouts, so code limited to those fields serves either page. Any other field must be
 * null-checked, or read only for the layout that supplies it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Views of a course-detail screen, in one of two layouts, each built by its own constructor: the
 * long page (rooted at rootLayout) and the video-first page (rooted at a RelativeLayout, whose
 * YouTube container is also videoContainer). Fields a layout has no view for stay null.
 */
public final class CourseDetailBinding {
    /**
     * Typed View because the long page's root is a LinearLayout and the video page's root is a
     * RelativeLayout.
     */
    public final View root;
    /**
     * Null on the video page, so it cannot stand in for root there.
     */
    public final LinearLayout rootLayout;
    public final LinearLayout buyNowLayout;
    public final TextView buyNowText;
    public final LinearLayout emiLayout;
    public final TextView descriptionText;
    public final TextView discountText;
    public final TextView endDateText;
    public final LinearLayout facultyLayout;
    public final RecyclerView facultyRecycler;
    public final TextView feature1Text;
    public final TextView feature2Text;
    public final TextView feature3Text;
    public final TextView feature4Text;
    public final TextView feature5Text;
    public final LinearLayout priceOnRequestLayout;
    public final FrameLayout thumbnailLayout;
    public final TextView mrpText;
    public final TextView courseNameText;
    public final RecyclerView featuredDiscountRecycler;
    /**
     * Set only on the long page; the video page's equivalent button goes to youTubeButton instead.
     */
    public final ImageButton youtubeControlButton;
    public final RelativeLayout exoPlayerLayout;
    /**
     * Filled by both layouts, so player setup can use it without checking which page is showing.
     */
    public final PlayerView playerView;
    public final TextView priceText;
    public final ConstraintLayout purchaseLayout;
    public final LinearLayout offerLayout;
    public final LinearLayout actionLayout;
    public final TextView mrpLabelText;
    public final LinearLayout demoPdfLayout;
    public final LinearLayout infoLayout;
    public final TextView startDateText;
    public final ImageView thumbnailImage;
    public final LinearLayout goToCourseLayout;
    /**
     * Long-page YouTube area; the video page uses youTubeContainer and videoContainer and leaves
     * this null.
     */
    public final RelativeLayout youtubeLayout;
    /**
     * buyButton and every field after it are set only by the video-first constructor; the long
     * page leaves all twelve null.
     */
    public final Button buyButton;
    public final TextView courseDetailDescription;
    public final LinearLayout faqLayout;
    public final RecyclerView faqRecycler;
    public final FrameLayout thumbnailContainer;
    public final Button emiButton;
    public final RecyclerView discountRecycler;
    public final ImageButton youTubeButton;
    public final RelativeLayout playerContainer;
    public final TextView titleText;
    public final RelativeLayout youTubeContainer;
    /**
     * On the video page this is the same object as youTubeContainer, so either name reaches the
     * one container.
     */
    public final RelativeLayout videoContainer;

    /**
     * Takes all 46 fields in declaration order; many same-typed neighbours mean a misplaced
     * argument compiles silently.
     */
    private CourseDetailBinding(View root, LinearLayout rootLayout, LinearLayout buyNowLayout, TextView buyNowText, LinearLayout emiLayout, TextView descriptionText, TextView discountText, TextView endDateText, LinearLayout facultyLayout, RecyclerView facultyRecycler, TextView feature1Text, TextView feature2Text, TextView feature3Text, TextView feature4Text, TextView feature5Text, LinearLayout priceOnRequestLayout, FrameLayout thumbnailLayout, TextView mrpText, TextView courseNameText, RecyclerView featuredDiscountRecycler, ImageButton youtubeControlButton, RelativeLayout exoPlayerLayout, PlayerView playerView, TextView priceText, ConstraintLayout purchaseLayout, LinearLayout offerLayout, LinearLayout actionLayout, TextView mrpLabelText, LinearLayout demoPdfLayout, LinearLayout infoLayout, TextView startDateText, ImageView thumbnailImage, LinearLayout goToCourseLayout, RelativeLayout youtubeLayout, Button buyButton, TextView courseDetailDescription, LinearLayout faqLayout, RecyclerView faqRecycler, FrameLayout thumbnailContainer, Button emiButton, RecyclerView discountRecycler, ImageButton youTubeButton, RelativeLayout playerContainer, TextView titleText, RelativeLayout youTubeContainer, RelativeLayout videoContainer) {
        this.root = root;
        this.rootLayout = rootLayout;
        this.buyNowLayout = buyNowLayout;
        this.buyNowText = buyNowText;
        this.emiLayout = emiLayout;
        this.descriptionText = descriptionText;
        this.discountText = discountText;
        this.endDateText = endDateText;
        this.facultyLayout = facultyLayout;
        this.facultyRecycler = facultyRecycler;
        this.feature1Text = feature1Text;
        this.feature2Text = feature2Text;
        this.feature3Text = feature3Text;
        this.feature4Text = feature4Text;
        this.feature5Text = feature5Text;
        this.priceOnRequestLayout = priceOnRequestLayout;
        this.thumbnailLayout = thumbnailLayout;
        this.mrpText = mrpText;
        this.courseNameText = courseNameText;
        this.featuredDiscountRecycler = featuredDiscountRecycler;
        this.youtubeControlButton = youtubeControlButton;
        this.exoPlayerLayout = exoPlayerLayout;
        this.playerView = playerView;
        this.priceText = priceText;
        this.purchaseLayout = purchaseLayout;
        this.offerLayout = offerLayout;
        this.actionLayout = actionLayout;
        this.mrpLabelText = mrpLabelText;
        this.demoPdfLayout = demoPdfLayout;
        this.infoLayout = infoLayout;
        this.startDateText = startDateText;
        this.thumbnailImage = thumbnailImage;
        this.goToCourseLayout = goToCourseLayout;
        this.youtubeLayout = youtubeLayout;
        this.buyButton = buyButton;
        this.courseDetailDescription = courseDetailDescription;
        this.faqLayout = faqLayout;
        this.faqRecycler = faqRecycler;
        this.thumbnailContainer = thumbnailContainer;
        this.emiButton = emiButton;
        this.discountRecycler = discountRecycler;
        this.youTubeButton = youTubeButton;
        this.playerContainer = playerContainer;
        this.titleText = titleText;
        this.youTubeContainer = youTubeContainer;
        this.videoContainer = videoContainer;
    }

    /**
     * Long page. Its parameters follow field order minus root, and rootLayout is passed twice to
     * fill both. The twelve trailing nulls clear the fields from buyButton through videoContainer.
     */
    public CourseDetailBinding(LinearLayout rootLayout, LinearLayout buyNowLayout, TextView buyNowText, LinearLayout emiLayout, TextView descriptionText, TextView discountText, TextView endDateText, LinearLayout facultyLayout, RecyclerView facultyRecycler, TextView feature1Text, TextView feature2Text, TextView feature3Text, TextView feature4Text, TextView feature5Text, LinearLayout priceOnRequestLayout, FrameLayout thumbnailLayout, TextView mrpText, TextView courseNameText, RecyclerView featuredDiscountRecycler, ImageButton youtubeControlButton, RelativeLayout exoPlayerLayout, PlayerView playerView, TextView priceText, ConstraintLayout purchaseLayout, LinearLayout offerLayout, LinearLayout actionLayout, TextView mrpLabelText, LinearLayout demoPdfLayout, LinearLayout infoLayout, TextView startDateText, ImageView thumbnailImage, LinearLayout goToCourseLayout, RelativeLayout youtubeLayout) {
        this(rootLayout, rootLayout, buyNowLayout, buyNowText, emiLayout, descriptionText, discountText, endDateText, facultyLayout, facultyRecycler, feature1Text, feature2Text, feature3Text, feature4Text, feature5Text, priceOnRequestLayout, thumbnailLayout, mrpText, courseNameText, featuredDiscountRecycler, youtubeControlButton, exoPlayerLayout, playerView, priceText, purchaseLayout, offerLayout, actionLayout, mrpLabelText, demoPdfLayout, infoLayout, startDateText, thumbnailImage, goToCourseLayout, youtubeLayout, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Video-first page. Its parameters do not follow field order, so the delegated call places
     * each one by position. For example, thumbnailImage lands in slot 32 and youTubeContainer
     * fills both of the last two slots. courseDetailDescription is a separate field from
     * descriptionText, which stays null here.
     */
    public CourseDetailBinding(RelativeLayout root, Button buyButton, TextView courseDetailDescription, TextView priceText, TextView discountText, LinearLayout facultyLayout, RecyclerView facultyRecycler, LinearLayout faqLayout, RecyclerView faqRecycler, FrameLayout thumbnailContainer, Button emiButton, TextView mrpText, RecyclerView discountRecycler, ImageButton youTubeButton, RelativeLayout playerContainer, PlayerView playerView, ImageView thumbnailImage, TextView titleText, RelativeLayout youTubeContainer) {
        this(root, null, null, null, null, null, discountText, null, facultyLayout, facultyRecycler, null, null, null, null, null, null, null, mrpText, null, null, null, null, playerView, priceText, null, null, null, null, null, null, null, thumbnailImage, null, null, buyButton, courseDetailDescription, faqLayout, faqRecycler, thumbnailContainer, emiButton, discountRecycler, youTubeButton, playerContainer, titleText, youTubeContainer, youTubeContainer);
    }

    /**
     * Returns a LinearLayout for the long page or a RelativeLayout for the video page, typed as
     * View.
     */
    public View getRoot() {
        return root;
    }
}
