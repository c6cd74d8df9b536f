/*
 * Looks up the seven views of the offer sheet and hands each one out under several field names.
 * inflate builds the layout with no parent and bind finds the views in a fixed order, throwing
 * with the missing view's resource name. The public constructor passes each view again into the
 * alias fields, so title, titleView and titleText are one TextView, and each alias group likewise
 * shares one object. Setting text or a listener through any alias acts on the same widget, so code
 * written against either naming scheme works with the same binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.views.ViewFinder;
import com.appx.core.R;

/**
 * The book/study-material offer sheet (layout R.layout.book_sheet). Screens name its views
 * differently, so each view is also held under the other names they use: title/titleView,
 * price/priceView, discountPrice/discountPriceView, discountIcon, image/thumbImage (the item image), buyButton
 * (the primary button, Skip: go on without the item) and skipButton (the secondary one, Add to order: take
 * it), as the video course page names them.
 */
public final class BookSheetBinding {
    /**
     * The sheet's root layout; getRoot returns it and bind requires the root to be a
     * RelativeLayout.
     */
    public final RelativeLayout rootLayout;
    public final TextView titleText;
    public final TextView priceText;
    public final TextView discountPriceText;
    public final ImageView discountImage;
    public final ImageView itemImage;
    public final Button primaryButton;
    public final Button secondaryButton;
    /**
     * Alias fields from here on hold the same objects as the first eight fields, never separate
     * views, e.g. title == titleView == titleText.
     */
    public final TextView title;
    public final TextView titleView;
    public final TextView price;
    public final TextView priceView;
    public final TextView discountPrice;
    public final TextView discountPriceView;
    /**
     * discountIcon is the same ImageView as discountImage.
     */
    public final ImageView discountIcon;
    /**
     * image and thumbImage are both itemImage.
     */
    public final ImageView image;
    public final ImageView thumbImage;
    /**
     * buyButton is the same object as primaryButton, and skipButton is the same object as
     * secondaryButton.
     */
    public final Button buyButton;
    public final Button skipButton;

    /**
     * Private, so every alias is filled only through the public constructor's fixed mapping;
     * argument positions must match the field list exactly.
     */
    private BookSheetBinding(RelativeLayout rootLayout, TextView titleText, TextView priceText, TextView discountPriceText, ImageView discountImage, ImageView itemImage, Button primaryButton, Button secondaryButton, TextView title, TextView titleView, TextView price, TextView priceView, TextView discountPrice, TextView discountPriceView, ImageView discountIcon, ImageView image, ImageView thumbImage, Button buyButton, Button skipButton) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.priceText = priceText;
        this.discountPriceText = discountPriceText;
        this.discountImage = discountImage;
        this.itemImage = itemImage;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.title = title;
        this.titleView = titleView;
        this.price = price;
        this.priceView = priceView;
        this.discountPrice = discountPrice;
        this.discountPriceView = discountPriceView;
        this.discountIcon = discountIcon;
        this.image = image;
        this.thumbImage = thumbImage;
        this.buyButton = buyButton;
        this.skipButton = skipButton;
    }

    public BookSheetBinding(RelativeLayout rootLayout, TextView titleText, TextView priceText, TextView discountPriceText, ImageView discountImage, ImageView itemImage, Button primaryButton, Button secondaryButton) {
        // Each view is repeated into its alias slots: titleText three times, priceText three,
        // discountPriceText three, discountImage twice, itemImage three, each button twice. That
        // is 8 + 11 = 19 arguments.
        this(rootLayout, titleText, priceText, discountPriceText, discountImage, itemImage, primaryButton, secondaryButton, titleText, titleText, priceText, priceText, discountPriceText, discountPriceText, discountImage, itemImage, itemImage, primaryButton, secondaryButton);
    }

    public RelativeLayout getRoot() {
        return rootLayout;
    }

    public static BookSheetBinding inflate(LayoutInflater inflater) {
        // A null parent with false leaves the sheet unattached, so the caller attaches getRoot,
        // for example as dialog content.
        return bind(inflater.inflate(R.layout.book_sheet, null, false));
    }

    /** Looks up the views by id; throws, naming the id, if one is missing. */
    public static BookSheetBinding bind(View rootView) {
        // 0 only satisfies definite assignment; each break happens after id has been set to the
        // lookup that failed.
        int id = 0;
        // Breaking out of this block leads only to the throw; the successful path returns from
        // inside it.
        missingId: {
            // Lookups run in this order and stop at the first missing view, so only that one is
            // reported even if later views are missing too.
            id = R.id.titleText;
            TextView titleText = ViewFinder.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.priceText;
            TextView priceText = ViewFinder.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }
            id = R.id.discountPriceText;
            TextView discountPriceText = ViewFinder.findChildViewById(rootView, id);
            if (discountPriceText == null) {
                break missingId;
            }
            id = R.id.discountImage;
            ImageView discountImage = ViewFinder.findChildViewById(rootView, id);
            if (discountImage == null) {
                break missingId;
            }
            // The item image found here also fills image and thumbImage through the constructor.
            id = R.id.itemImage;
            ImageView itemImage = ViewFinder.findChildViewById(rootView, id);
            if (itemImage == null) {
                break missingId;
            }
            id = R.id.primaryButton;
            Button primaryButton = ViewFinder.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }
            id = R.id.secondaryButton;
            Button secondaryButton = ViewFinder.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }
            // Reached only when all seven views were found; the cast fails with a
            // ClassCastException if the layout's root is not a RelativeLayout.
            return new BookSheetBinding((RelativeLayout) rootView, titleText, priceText, discountPriceText, discountImage, itemImage, primaryButton, secondaryButton);
        }
        // The message ends with getResourceName of the failed id, in the form package:type/entry,
        // e.g. the entry priceText when that lookup came back null.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
