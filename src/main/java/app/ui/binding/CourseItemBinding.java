/*
 * Lets one adapter fill a course card from either of two layouts by mapping each layout's views
 * onto shared field names through the private all-fields constructor. The standard-card
 * constructor takes a CardView root and fills image, purchaseOptions and purchaseText. The
 * compact-row constructor takes a LinearLayout root and fills card, liveGif and mrpText. Each
 * leaves the other layout's extra fields null. Both store the buy button twice, as buyButton and
 * actionButton, so listeners set on either name act on the same view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * A course card in one of two layouts, each built by its own constructor: the standard card (rooted
 * at a CardView) and the compact row (rooted at a LinearLayout). Fields named "xOrY" hold x in one
 * layout and y in the other, e.g. emiOrNameText is the EMI amount in the standard card and the course
 * name in the compact row; giftOrThumbnail is the gift GIF or the thumbnail; cardOrPurchaseOptions
 * the card or the purchase options. Fields a layout has no view for stay null.
 */
public final class CourseItemBinding {
    public final View root;
    public final TextView buyButton;
    public final TextView actionButton;
    /**
     * Null for the standard card; there the card view arrives as cardOrPurchaseOptions.
     */
    public final CardView card;
    /**
     * Receives a CardView in the standard card and a LinearLayout in the compact row, so it is
     * typed View and callers cast only after knowing the layout.
     */
    public final View cardOrPurchaseOptions;
    public final TextView emiButton;
    public final TextView priceText;
    public final TextView offerText;
    public final ImageView smallLogo;
    public final TextView featureOrUpgradeText;
    public final TextView featureText1;
    public final TextView featureText2;
    public final TextView featureText3;
    public final TextView featureText4;
    public final TextView enrollOrFeatureText;
    public final ImageView image;
    public final LinearLayout contentLayout;
    public final ImageView liveGif;
    /**
     * Filled by both layouts, while liveGif is set only by the compact row.
     */
    public final ImageView liveOrGiftGif;
    public final ImageView giftOrThumbnail;
    public final TextView nameOrEnrollText;
    public final LinearLayout purchaseOptions;
    public final TextView purchaseText;
    /**
     * An ImageView in the standard card but a TextView in the compact row; casting it to the wrong
     * class throws a ClassCastException.
     */
    public final View thumbnailOrEmiText;
    public final TextView emiOrNameText;
    public final TextView mrpText;

    /**
     * Positional and with many TextView neighbours, so a shifted argument compiles but shows text
     * in the wrong place.
     */
    private CourseItemBinding(View root, TextView buyButton, TextView actionButton, CardView card, View cardOrPurchaseOptions, TextView emiButton, TextView priceText, TextView offerText, ImageView smallLogo, TextView featureOrUpgradeText, TextView featureText1, TextView featureText2, TextView featureText3, TextView featureText4, TextView enrollOrFeatureText, ImageView image, LinearLayout contentLayout, ImageView liveGif, ImageView liveOrGiftGif, ImageView giftOrThumbnail, TextView nameOrEnrollText, LinearLayout purchaseOptions, TextView purchaseText, View thumbnailOrEmiText, TextView emiOrNameText, TextView mrpText) {
        this.root = root;
        this.buyButton = buyButton;
        this.actionButton = actionButton;
        this.card = card;
        this.cardOrPurchaseOptions = cardOrPurchaseOptions;
        this.emiButton = emiButton;
        this.priceText = priceText;
        this.offerText = offerText;
        this.smallLogo = smallLogo;
        this.featureOrUpgradeText = featureOrUpgradeText;
        this.featureText1 = featureText1;
        this.featureText2 = featureText2;
        this.featureText3 = featureText3;
        this.featureText4 = featureText4;
        this.enrollOrFeatureText = enrollOrFeatureText;
        this.image = image;
        this.contentLayout = contentLayout;
        this.liveGif = liveGif;
        this.liveOrGiftGif = liveOrGiftGif;
        this.giftOrThumbnail = giftOrThumbnail;
        this.nameOrEnrollText = nameOrEnrollText;
        this.purchaseOptions = purchaseOptions;
        this.purchaseText = purchaseText;
        this.thumbnailOrEmiText = thumbnailOrEmiText;
        this.emiOrNameText = emiOrNameText;
        this.mrpText = mrpText;
    }

    /**
     * Standard card: passes null for card, liveGif and mrpText, the fields that only the compact
     * row fills.
     */
    public CourseItemBinding(CardView root, TextView buyButton, CardView cardOrPurchaseOptions, TextView emiButton, TextView priceText, TextView offerText, ImageView smallLogo, TextView featureOrUpgradeText, TextView featureText1, TextView featureText2, TextView featureText3, TextView featureText4, TextView enrollOrFeatureText, ImageView image, LinearLayout contentLayout, ImageView liveOrGiftGif, ImageView giftOrThumbnail, TextView nameOrEnrollText, LinearLayout purchaseOptions, TextView purchaseText, ImageView thumbnailOrEmiText, TextView emiOrNameText) {
        this(root, buyButton, buyButton, null, cardOrPurchaseOptions, emiButton, priceText, offerText, smallLogo, featureOrUpgradeText, featureText1, featureText2, featureText3, featureText4, enrollOrFeatureText, image, contentLayout, null, liveOrGiftGif, giftOrThumbnail, nameOrEnrollText, purchaseOptions, purchaseText, thumbnailOrEmiText, emiOrNameText, null);
    }

    /**
     * Compact row. Its parameter order differs from field order; for example, featureOrUpgradeText
     * comes before smallLogo and cardOrPurchaseOptions comes near the end. The delegated call puts
     * them back in field order and passes null for image, purchaseOptions and purchaseText.
     */
    public CourseItemBinding(LinearLayout root, TextView buyButton, CardView card, TextView emiButton, TextView priceText, TextView offerText, TextView featureOrUpgradeText, ImageView smallLogo, TextView featureText1, TextView featureText2, TextView featureText3, TextView featureText4, TextView enrollOrFeatureText, LinearLayout contentLayout, TextView nameOrEnrollText, ImageView liveGif, ImageView liveOrGiftGif, TextView mrpText, TextView emiOrNameText, LinearLayout cardOrPurchaseOptions, ImageView giftOrThumbnail, TextView thumbnailOrEmiText) {
        this(root, buyButton, buyButton, card, cardOrPurchaseOptions, emiButton, priceText, offerText, smallLogo, featureOrUpgradeText, featureText1, featureText2, featureText3, featureText4, enrollOrFeatureText, null, contentLayout, liveGif, liveOrGiftGif, giftOrThumbnail, nameOrEnrollText, null, null, thumbnailOrEmiText, emiOrNameText, mrpText);
    }

    /**
     * Returns the CardView or the LinearLayout root, depending on which constructor built the
     * binding.
     */
    public View getRoot() {
        return root;
    }
}
