/*
 * Holds the views of one live-video row as passed in by the caller. Nothing is looked up here. The
 * constructor stores each view exactly as given, with no null checks, and getRoot returns the
 * outer layout so the row can be attached where it is used.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of a live-video row: the card, thumbnail, lock and share icons, title and the two PDF buttons.
 */
public final class AadharActivityBinding {
    /**
     * The row's outer layout, returned by getRoot.
     */
    public final LinearLayout root;
    public final LinearLayout cardLayout;
    public final ImageView thumbnailImage;
    public final LinearLayout rowLayout;
    public final ImageView lockIcon;
    public final ImageView shareIcon;
    public final TextView titleText;
    public final TextView pdfButton;
    public final TextView pdfButton2;
    public final LinearLayout extraLayout;

    /**
     * Views are taken in this fixed order, so swapping two arguments of the same type would
     * silently swap the fields.
     */
    public AadharActivityBinding(LinearLayout root, LinearLayout cardLayout, ImageView thumbnailImage, LinearLayout rowLayout, ImageView lockIcon, ImageView shareIcon, TextView titleText, TextView pdfButton, TextView pdfButton2, LinearLayout extraLayout) {
        this.root = root;
        this.cardLayout = cardLayout;
        this.thumbnailImage = thumbnailImage;
        this.rowLayout = rowLayout;
        this.lockIcon = lockIcon;
        this.shareIcon = shareIcon;
        this.titleText = titleText;
        this.pdfButton = pdfButton;
        this.pdfButton2 = pdfButton2;
        this.extraLayout = extraLayout;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
