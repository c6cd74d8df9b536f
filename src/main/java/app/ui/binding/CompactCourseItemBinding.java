/*
 * Wraps the views of one course row so that list adapters can reach each view under any of the
 * names those lists use. Both ways of building it end in the private constructor. The public
 * constructor fills the offline-centre fields, and bind looks up seventeen ids in a fixed order.
 * Each group of alias fields points at one view object, so text, visibility or listeners set
 * through one name are seen through all the others. Fields that the chosen path does not supply
 * are null, so a field filled by one path is not safe to read on a row built by the other.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.views.ViewFinder;
import com.appx.core.R;

/**
 * A course row. The offline-centre list builds it with its constructor; the course lists bind
 * R.layout.compact_item_layout through bind. Lists name the same view differently, so a view is
 * held under each name used: root/rootLayout/courseCard/cardView/container (the row),
 * titleView/courseTitle/courseName, thumbnailView/courseImage/thumbnail, gifView/gifImage,
 * priceView/price, mrpView/mrp, discountView/discount, viewCourseButton/courseButton/openButton,
 * emiButton/installmentButton, extraPayButton/paytmButton, shareView/shareButton.
 */
public final class CompactCourseItemBinding {
    /**
     * root, rootLayout, courseCard, cardView and container always get the same row view in both
     * paths.
     */
    public final View root;
    public final View rootLayout;
    public final View courseCard;
    public final View cardView;
    public final View container;
    public final TextView titleView;
    public final TextView courseTitle;
    public final TextView courseName;
    public final ImageView thumbnailView;
    public final ImageView courseImage;
    public final ImageView thumbnail;
    public final ImageView gifView;
    public final ImageView gifImage;
    public final TextView priceView;
    public final TextView price;
    public final TextView mrpView;
    public final TextView mrp;
    public final TextView discountView;
    public final TextView discount;
    /**
     * Typed View, although both paths pass a LinearLayout.
     */
    public final View badgeView;
    public final View buyButton;
    /**
     * Gets an ImageButton from the constructor and a Button from bind, so only View methods are
     * common to both.
     */
    public final View detailsButton;
    public final View viewCourseButton;
    public final View courseButton;
    public final View openButton;
    public final View emiButton;
    public final View installmentButton;
    public final View extraPayButton;
    public final View paytmButton;
    /**
     * The constructor passes a TextView and bind passes a Button; either way shareView and
     * shareButton are the same object.
     */
    public final View shareView;
    public final View shareButton;
    /**
     * freeButton, optionButton, extraButton and hiddenLayout are set only by bind; the public
     * constructor leaves them null.
     */
    public final View freeButton;
    public final View optionButton;
    public final View extraButton;
    public final View hiddenLayout;
    /**
     * emiCard and every field below it are set only by the public constructor; bind passes null
     * for all twelve, so code for bound rows must not dereference them.
     */
    public final View emiCard;
    public final TextView firstView;
    public final TextView secondView;
    public final TextView thirdView;
    public final TextView fourthView;
    public final TextView fifthView;
    public final TextView infoView;
    public final ImageView logoView;
    public final ImageView liveIcon;
    public final TextView enrollButton;
    public final ImageView liveImageView;
    public final TextView liveText;

    /**
     * Takes all 47 fields in declaration order. Long runs of same-typed alias parameters, such as
     * titleView, courseTitle and courseName, mean a shifted argument still compiles but points a
     * name at the wrong view.
     */
    private CompactCourseItemBinding(View root, View rootLayout, View courseCard, View cardView, View container, TextView titleView, TextView courseTitle, TextView courseName, ImageView thumbnailView, ImageView courseImage, ImageView thumbnail, ImageView gifView, ImageView gifImage, TextView priceView, TextView price, TextView mrpView, TextView mrp, TextView discountView, TextView discount, View badgeView, View buyButton, View detailsButton, View viewCourseButton, View courseButton, View openButton, View emiButton, View installmentButton, View extraPayButton, View paytmButton, View shareView, View shareButton, View freeButton, View optionButton, View extraButton, View hiddenLayout, View emiCard, TextView firstView, TextView secondView, TextView thirdView, TextView fourthView, TextView fifthView, TextView infoView, ImageView logoView, ImageView liveIcon, TextView enrollButton, ImageView liveImageView, TextView liveText) {
        this.root = root;
        this.rootLayout = rootLayout;
        this.courseCard = courseCard;
        this.cardView = cardView;
        this.container = container;
        this.titleView = titleView;
        this.courseTitle = courseTitle;
        this.courseName = courseName;
        this.thumbnailView = thumbnailView;
        this.courseImage = courseImage;
        this.thumbnail = thumbnail;
        this.gifView = gifView;
        this.gifImage = gifImage;
        this.priceView = priceView;
        this.price = price;
        this.mrpView = mrpView;
        this.mrp = mrp;
        this.discountView = discountView;
        this.discount = discount;
        this.badgeView = badgeView;
        this.buyButton = buyButton;
        this.detailsButton = detailsButton;
        this.viewCourseButton = viewCourseButton;
        this.courseButton = courseButton;
        this.openButton = openButton;
        this.emiButton = emiButton;
        this.installmentButton = installmentButton;
        this.extraPayButton = extraPayButton;
        this.paytmButton = paytmButton;
        this.shareView = shareView;
        this.shareButton = shareButton;
        this.freeButton = freeButton;
        this.optionButton = optionButton;
        this.extraButton = extraButton;
        this.hiddenLayout = hiddenLayout;
        this.emiCard = emiCard;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.infoView = infoView;
        this.logoView = logoView;
        this.liveIcon = liveIcon;
        this.enrollButton = enrollButton;
        this.liveImageView = liveImageView;
        this.liveText = liveText;
    }

    /**
     * Offline-centre row. Its parameter order differs from field order; for example, emiCard is
     * third here but is placed after hiddenLayout in the delegated call. It passes root five
     * times, titleView and thumbnailView three times each, and shareView twice, and leaves the
     * gif, price, mrp, discount, buy, view-course, EMI, extra-pay, free, option, extra and
     * hidden-layout fields null.
     */
    public CompactCourseItemBinding(LinearLayout root, TextView titleView, CardView emiCard, TextView firstView, ImageView logoView, TextView secondView, TextView thirdView, TextView fourthView, TextView fifthView, TextView infoView, ImageView liveIcon, ImageView thumbnailView, TextView shareView, ImageButton detailsButton, LinearLayout badgeView, TextView enrollButton, ImageView liveImageView, TextView liveText) {
        this(root, root, root, root, root, titleView, titleView, titleView, thumbnailView, thumbnailView, thumbnailView, null, null, null, null, null, null, null, null, badgeView, null, detailsButton, null, null, null, null, null, null, null, shareView, shareView, null, null, null, null, emiCard, firstView, secondView, thirdView, fourthView, fifthView, infoView, logoView, liveIcon, enrollButton, liveImageView, liveText);
    }

    /**
     * Returns the same object as rootLayout, courseCard, cardView and container.
     */
    public View getRoot() {
        return root;
    }

    /** Looks up the views by id; throws, naming the id, if one is missing. */
    public static CompactCourseItemBinding bind(View rootView) {
        // Tracks the id being looked up, so the exception after a break names the view that failed
        // rather than 0.
        int id = 0;
        // Any failed lookup breaks out of this labelled block to the throw; only when all
        // seventeen succeed does the method return from inside it.
        missingId: {
            // Lookups run in this fixed order and stop at the first miss. For example, with both
            // gifView and buyButton absent, the message names gifView.
            id = R.id.titleView;
            TextView titleView = ViewFinder.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            id = R.id.thumbnailView;
            ImageView thumbnailView = ViewFinder.findChildViewById(rootView, id);
            if (thumbnailView == null) {
                break missingId;
            }
            id = R.id.gifView;
            ImageView gifView = ViewFinder.findChildViewById(rootView, id);
            if (gifView == null) {
                break missingId;
            }
            id = R.id.priceView;
            TextView priceView = ViewFinder.findChildViewById(rootView, id);
            if (priceView == null) {
                break missingId;
            }
            id = R.id.mrpView;
            TextView mrpView = ViewFinder.findChildViewById(rootView, id);
            if (mrpView == null) {
                break missingId;
            }
            id = R.id.discountView;
            TextView discountView = ViewFinder.findChildViewById(rootView, id);
            if (discountView == null) {
                break missingId;
            }
            id = R.id.badgeView;
            // The lookup result goes straight into a LinearLayout variable, so a view of another
            // class under this id fails with a ClassCastException instead of the missing-view
            // message.
            LinearLayout badgeView = ViewFinder.findChildViewById(rootView, id);
            if (badgeView == null) {
                break missingId;
            }
            id = R.id.buyButton;
            // The buttons are looked up as Button. An ImageButton is not a Button subclass, so one
            // under any of these ids would fail the assignment rather than be reported as missing.
            Button buyButton = ViewFinder.findChildViewById(rootView, id);
            if (buyButton == null) {
                break missingId;
            }
            id = R.id.detailsButton;
            Button detailsButton = ViewFinder.findChildViewById(rootView, id);
            if (detailsButton == null) {
                break missingId;
            }
            id = R.id.viewCourseButton;
            Button viewCourseButton = ViewFinder.findChildViewById(rootView, id);
            if (viewCourseButton == null) {
                break missingId;
            }
            id = R.id.emiButton;
            Button emiButton = ViewFinder.findChildViewById(rootView, id);
            if (emiButton == null) {
                break missingId;
            }
            id = R.id.extraPayButton;
            Button extraPayButton = ViewFinder.findChildViewById(rootView, id);
            if (extraPayButton == null) {
                break missingId;
            }
            id = R.id.shareButton;
            Button shareButton = ViewFinder.findChildViewById(rootView, id);
            if (shareButton == null) {
                break missingId;
            }
            id = R.id.freeButton;
            Button freeButton = ViewFinder.findChildViewById(rootView, id);
            if (freeButton == null) {
                break missingId;
            }
            id = R.id.optionButton;
            Button optionButton = ViewFinder.findChildViewById(rootView, id);
            if (optionButton == null) {
                break missingId;
            }
            id = R.id.extraButton;
            Button extraButton = ViewFinder.findChildViewById(rootView, id);
            if (extraButton == null) {
                break missingId;
            }
            id = R.id.hiddenLayout;
            LinearLayout hiddenLayout = ViewFinder.findChildViewById(rootView, id);
            if (hiddenLayout == null) {
                break missingId;
            }
            // Fills aliases the same way as the public constructor, plus gif, price, mrp and
            // discount twice each, viewCourseButton three times, and emi, extraPay and share twice
            // each. The final twelve nulls cover emiCard through liveText.
            return new CompactCourseItemBinding(rootView, rootView, rootView, rootView, rootView, titleView, titleView, titleView, thumbnailView, thumbnailView, thumbnailView, gifView, gifView, priceView, priceView, mrpView, mrpView, discountView, discountView, badgeView, buyButton, detailsButton, viewCourseButton, viewCourseButton, viewCourseButton, emiButton, emiButton, extraPayButton, extraPayButton, shareButton, shareButton, freeButton, optionButton, extraButton, hiddenLayout, null, null, null, null, null, null, null, null, null, null, null, null);
        }
        // Reached only by a break; id still holds the lookup that returned null.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
