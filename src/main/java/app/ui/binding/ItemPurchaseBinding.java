/*
 * Binds a purchase row by finding each child view by id and keeping it in a final field. inflate
 * builds the row view from a layout id chosen by the caller and hands it to bind. bind checks all
 * seven ids in a fixed order, and the first one not found ends the lookup with an exception, so a
 * holder returned by bind has every field non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.views.ViewFinder;
import com.appx.core.R;

/**
 * A purchased product or test-series row, inflated by the purchases list from its layout.
 */
public final class ItemPurchaseBinding {
    public final View root;
    public final TextView titleText;
    public final TextView detailText;
    public final ImageView logoImage;
    public final TextView actionButton;
    public final View certificateButton;
    public final View invoiceButton;
    public final View downloadButton;

    public ItemPurchaseBinding(View root, TextView titleText, TextView detailText, ImageView logoImage, TextView actionButton, View certificateButton, View invoiceButton, View downloadButton) {
        this.root = root;
        this.titleText = titleText;
        this.detailText = detailText;
        this.logoImage = logoImage;
        this.actionButton = actionButton;
        this.certificateButton = certificateButton;
        this.invoiceButton = invoiceButton;
        this.downloadButton = downloadButton;
    }

    public View getRoot() {
        return root;
    }

    /**
     * With attachToRoot false, parent only supplies layout parameters and the new view is not
     * added to it here; the caller adds the row itself.
     */
    public static ItemPurchaseBinding inflate(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        return bind(inflater.inflate(layoutId, parent, false));
    }

    /** Looks up the views by id; throws, naming the id, if one is missing. */
    public static ItemPurchaseBinding bind(View rootView) {
        // Holds the id being looked up, so after a break it names the missing view. The initial 0
        // is always replaced before any break can happen.
        int id = 0;
        // A break out of this labeled block skips the return and falls through to the throw. For
        // example, if detailText is absent, id is R.id.detailText when the message is built.
        missingId: {
            id = R.id.titleText;
            TextView titleText = ViewFinder.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.detailText;
            TextView detailText = ViewFinder.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }
            id = R.id.logoImage;
            ImageView logoImage = ViewFinder.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }
            id = R.id.actionButton;
            TextView actionButton = ViewFinder.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.certificateButton;
            View certificateButton = ViewFinder.findChildViewById(rootView, id);
            if (certificateButton == null) {
                break missingId;
            }
            id = R.id.invoiceButton;
            View invoiceButton = ViewFinder.findChildViewById(rootView, id);
            if (invoiceButton == null) {
                break missingId;
            }
            id = R.id.downloadButton;
            View downloadButton = ViewFinder.findChildViewById(rootView, id);
            if (downloadButton == null) {
                break missingId;
            }
            // Reached only when all seven lookups returned a view.
            return new ItemPurchaseBinding(rootView, titleText, detailText, logoImage, actionButton, certificateButton, invoiceButton, downloadButton);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // tells which view the layout lacks.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
