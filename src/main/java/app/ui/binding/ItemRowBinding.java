/*
 * Bundles the views of one recorded-video row in final fields filled by the constructor. It keeps
 * no root view and has no getRoot, so a caller must get the row's root view elsewhere.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A recorded-video row: quiz button, thumbnail row and image, card, lock icon, the two PDF buttons,
 * date, title and the action row.
 */
public final class ItemRowBinding {
    public final TextView quizButton;
    public final LinearLayout thumbnailRow;
    public final ImageView thumbnail;
    public final LinearLayout card;
    public final ImageView icon;
    public final TextView pdfButton;
    public final TextView pdfButton2;
    public final TextView dateView;
    public final TextView titleView;
    public final LinearLayout actionRow;

    /**
     * Takes ten views in field order. quizButton, pdfButton, pdfButton2, dateView and titleView
     * are all TextViews, so swapping two of them compiles without error.
     */
    public ItemRowBinding(TextView quizButton, LinearLayout thumbnailRow, ImageView thumbnail, LinearLayout card, ImageView icon, TextView pdfButton, TextView pdfButton2, TextView dateView, TextView titleView, LinearLayout actionRow) {
        this.quizButton = quizButton;
        this.thumbnailRow = thumbnailRow;
        this.thumbnail = thumbnail;
        this.card = card;
        this.icon = icon;
        this.pdfButton = pdfButton;
        this.pdfButton2 = pdfButton2;
        this.dateView = dateView;
        this.titleView = titleView;
        this.actionRow = actionRow;
    }
}
