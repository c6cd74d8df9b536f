/*
 * Keeps the views of one download row in final fields, filled by the constructor from views the
 * caller has already found; getRoot returns the row's LinearLayout.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A download row: action and delete layouts, icon, title, progress bar and texts.
 */
public final class RowDownloadBinding {
    public final LinearLayout root;
    public final LinearLayout actionLayout;
    public final TextView actionText;
    public final LinearLayout deleteLayout;
    public final TextView downloadedText;
    public final TextView expiredText;
    public final ImageView icon;
    public final LinearLayout progressLayout;
    public final TextView percentText;
    public final ProgressBar progressBar;
    public final TextView statusText;
    public final TextView speedText;
    public final TextView totalText;
    public final TextView titleText;

    /**
     * Stores the fourteen arguments in order without checks. Eight of them are TextViews, so two
     * swapped text arguments still compile and show each text in the other's place.
     */
    public RowDownloadBinding(LinearLayout root, LinearLayout actionLayout, TextView actionText, LinearLayout deleteLayout, TextView downloadedText, TextView expiredText, ImageView icon, LinearLayout progressLayout, TextView percentText, ProgressBar progressBar, TextView statusText, TextView speedText, TextView totalText, TextView titleText) {
        this.root = root;
        this.actionLayout = actionLayout;
        this.actionText = actionText;
        this.deleteLayout = deleteLayout;
        this.downloadedText = downloadedText;
        this.expiredText = expiredText;
        this.icon = icon;
        this.progressLayout = progressLayout;
        this.percentText = percentText;
        this.progressBar = progressBar;
        this.statusText = statusText;
        this.speedText = speedText;
        this.totalText = totalText;
        this.titleText = titleText;
    }

    /**
     * Returns the root LinearLayout passed first, the view that stands for the whole row.
     */
    public LinearLayout getRoot() {
        return root;
    }
}
