/*
 * Lets one holder class serve five row layouts. Each public constructor takes one row's views and
 * forwards them to the private constructor, which sets every field, using null, or 0 for variant,
 * wherever that row has no view. Two static factories build a holder from a view by id lookup:
 * bind for the folder row and inflate for the test-option row. Both throw on the first id not
 * found and name it. Two rows store one view under two field names, so code may read either name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.views.ViewFinder;
import com.appx.core.R;

/**
 * Holder for several rows, each built by its own constructor: the up-sell row, the instructor card,
 * the quick-link card, a folder row (bind: thumbnail, title, viewDetails, also actionText) and a test
 * option (inflate: R.layout.test_option_item; optionNumber is also optionNumberText). Fields a row
 * has no view for stay null.
 */
public final class OptionItemBinding {
    public final View root;
    public final CheckBox checkBox;
    public final TextView discountPrice;
    public final ImageView image;
    public final TextView price;
    public final TextView title;
    /**
     * Only the up-sell constructor sets this from an argument; every other constructor stores 0. A
     * non-zero value therefore comes only from that row, while 0 alone does not tell which row
     * built the holder.
     */
    public final int variant;
    public final TextView secondaryText;
    public final ImageView imageView;
    public final LinearLayout container;
    public final TextView nameView;
    public final ImageView endIcon;
    public final RelativeLayout layout;
    public final CardView cardView;
    public final Button button;
    public final ImageView thumbnail;
    public final TextView viewDetails;
    /**
     * The same TextView as viewDetails when built by the folder-row constructor, including through
     * bind, and null otherwise.
     */
    public final TextView actionText;
    public final LinearLayout optionLayout;
    public final TextView optionNumber;
    /**
     * The same TextView as optionNumber when built by the test-option constructor, including
     * through inflate, and null otherwise.
     */
    public final TextView optionNumberText;
    /**
     * mathView and webView are typed as View, so any view class found under their ids is accepted;
     * cast before using type-specific methods.
     */
    public final View mathView;
    public final View webView;
    public final ImageView optionImage;

    /**
     * Takes twenty-four parameters in field order. The public constructors must count positions
     * exactly, because a null shifted by one slot still compiles.
     */
    private OptionItemBinding(View root, CheckBox checkBox, TextView discountPrice, ImageView image, TextView price, TextView title, int variant, TextView secondaryText, ImageView imageView, LinearLayout container, TextView nameView, ImageView endIcon, RelativeLayout layout, CardView cardView, Button button, ImageView thumbnail, TextView viewDetails, TextView actionText, LinearLayout optionLayout, TextView optionNumber, TextView optionNumberText, View mathView, View webView, ImageView optionImage) {
        this.root = root;
        this.checkBox = checkBox;
        this.discountPrice = discountPrice;
        this.image = image;
        this.price = price;
        this.title = title;
        this.variant = variant;
        this.secondaryText = secondaryText;
        this.imageView = imageView;
        this.container = container;
        this.nameView = nameView;
        this.endIcon = endIcon;
        this.layout = layout;
        this.cardView = cardView;
        this.button = button;
        this.thumbnail = thumbnail;
        this.viewDetails = viewDetails;
        this.actionText = actionText;
        this.optionLayout = optionLayout;
        this.optionNumber = optionNumber;
        this.optionNumberText = optionNumberText;
        this.mathView = mathView;
        this.webView = webView;
        this.optionImage = optionImage;
    }

    /**
     * Up-sell row: fills checkBox, both prices, image and title along with the caller's variant,
     * and leaves the seventeen later slots null.
     */
    public OptionItemBinding(RelativeLayout root, CheckBox checkBox, TextView discountPrice, ImageView image, TextView price, TextView title, int variant) {
        this(root, checkBox, discountPrice, image, price, title, variant, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Instructor card: fills secondaryText, imageView, container, nameView and endIcon; variant is
     * 0.
     */
    public OptionItemBinding(CardView root, TextView secondaryText, ImageView imageView, LinearLayout container, TextView nameView, ImageView endIcon) {
        this(root, null, null, null, null, null, 0, secondaryText, imageView, container, nameView, endIcon, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Quick-link card: image and title reuse the up-sell row's slots, and the inner CardView goes
     * into cardView, kept apart from the root CardView.
     */
    public OptionItemBinding(CardView root, RelativeLayout layout, ImageView image, CardView cardView, TextView title, Button button) {
        this(root, null, null, image, null, title, 0, null, null, null, null, null, layout, cardView, button, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Folder row: viewDetails is passed twice, into the viewDetails and actionText slots.
     */
    public OptionItemBinding(View root, ImageView thumbnail, TextView title, TextView viewDetails) {
        this(root, null, null, null, null, title, 0, null, null, null, null, null, null, null, null, thumbnail, viewDetails, viewDetails, null, null, null, null, null, null);
    }

    /**
     * Test-option row: optionNumber is passed twice, into the optionNumber and optionNumberText
     * slots.
     */
    public OptionItemBinding(View root, LinearLayout optionLayout, TextView optionNumber, View mathView, View webView, ImageView optionImage) {
        this(root, null, null, null, null, null, 0, null, null, null, null, null, null, null, null, null, null, null, optionLayout, optionNumber, optionNumber, mathView, webView, optionImage);
    }

    public View getRoot() {
        return root;
    }

    /** Looks up the views by id; throws, naming the id, if one is missing. */
    public static OptionItemBinding bind(View rootView) {
        // Tracks the id being looked up, so the throw below names the view that was not found.
        int id = 0;
        // Breaking out skips the return. For example, a row that has a thumbnail but no title view
        // leaves id at R.id.title.
        missingId: {
            id = R.id.thumbnail;
            ImageView thumbnail = ViewFinder.findChildViewById(rootView, id);
            if (thumbnail == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewFinder.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.viewDetails;
            TextView viewDetails = ViewFinder.findChildViewById(rootView, id);
            if (viewDetails == null) {
                break missingId;
            }
            return new OptionItemBinding(rootView, thumbnail, title, viewDetails);
        }
        // Reached only through a break; the message carries the resource name of the id that
        // failed.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }

    /** A test option row: number, math and web views for the text, and the option image. */
    public static OptionItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Inflated against parent for layout parameters but not attached to it; the caller adds
        // the view.
        View rootView = inflater.inflate(R.layout.test_option_item, parent, false);
        int id = 0;
        // Follows the same pattern as bind over five ids, checked in the order optionLayout,
        // optionNumber, mathView, webView, optionImage, and stops at the first one absent.
        missingId: {
            id = R.id.optionLayout;
            LinearLayout optionLayout = ViewFinder.findChildViewById(rootView, id);
            if (optionLayout == null) {
                break missingId;
            }
            id = R.id.optionNumber;
            TextView optionNumber = ViewFinder.findChildViewById(rootView, id);
            if (optionNumber == null) {
                break missingId;
            }
            id = R.id.mathView;
            View mathView = ViewFinder.findChildViewById(rootView, id);
            if (mathView == null) {
                break missingId;
            }
            id = R.id.webView;
            View webView = ViewFinder.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }
            id = R.id.optionImage;
            ImageView optionImage = ViewFinder.findChildViewById(rootView, id);
            if (optionImage == null) {
                break missingId;
            }
            // Goes through the test-option constructor, so optionNumberText is the same view as
            // optionNumber.
            return new OptionItemBinding(rootView, optionLayout, optionNumber, mathView, webView, optionImage);
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
