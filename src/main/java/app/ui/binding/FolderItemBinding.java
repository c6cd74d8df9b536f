/*
 * Keeps one layout's views in 23 final fields, filled by three public constructors that pad a
 * private positional constructor with nulls. Some fields are shared across layouts. thumbnailView
 * and contentLayout are set by both row constructors, while rootLayout is set by the PDFs screen
 * and the recorded row but not by the free-class row. Nothing here finds views by id or inflates a
 * layout; callers pass views they already hold.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for three layouts, each built by its own constructor: the downloaded-PDFs screen, a
 * recorded-content row and a free-class row. Fields a layout has no view for stay null.
 */
public final class FolderItemBinding {
    public final View root;
    /**
     * Null for the free-class row. For the recorded row it is the same object as root; for the
     * PDFs screen it is a separate LinearLayout.
     */
    public final View rootLayout;
    public final SwitchCompat autoDownloadSwitch;
    public final TextView emptyText;
    /**
     * Typed View although the PDFs-screen constructor requires a LinearLayout; cast before using
     * layout methods.
     */
    public final View emptyLayout;
    public final RecyclerView downloadList;
    public final FrameLayout filterButton;
    public final ImageView clearButton;
    public final EditText searchInput;
    public final TextView countText;
    public final ImageView actionButton;
    public final TextView freeContentText;
    public final ImageView thumbnailView;
    public final ImageView lockIcon;
    public final LinearLayout contentLayout;
    public final TextView titleText;
    public final TextView extraText;
    public final View rowLayout;
    public final TextView titleView;
    public final TextView labelView;
    public final ImageView teacherImage;
    public final TextView teacherName;
    public final TextView pdfButton;

    /**
     * Assigns every field by position. Adjacent parameters often share the TextView or ImageView
     * type, so a shifted argument compiles and silently swaps views; keep calls in field order.
     */
    private FolderItemBinding(View root, View rootLayout, SwitchCompat autoDownloadSwitch, TextView emptyText, View emptyLayout, RecyclerView downloadList, FrameLayout filterButton, ImageView clearButton, EditText searchInput, TextView countText, ImageView actionButton, TextView freeContentText, ImageView thumbnailView, ImageView lockIcon, LinearLayout contentLayout, TextView titleText, TextView extraText, View rowLayout, TextView titleView, TextView labelView, ImageView teacherImage, TextView teacherName, TextView pdfButton) {
        this.root = root;
        this.rootLayout = rootLayout;
        this.autoDownloadSwitch = autoDownloadSwitch;
        this.emptyText = emptyText;
        this.emptyLayout = emptyLayout;
        this.downloadList = downloadList;
        this.filterButton = filterButton;
        this.clearButton = clearButton;
        this.searchInput = searchInput;
        this.countText = countText;
        this.actionButton = actionButton;
        this.freeContentText = freeContentText;
        this.thumbnailView = thumbnailView;
        this.lockIcon = lockIcon;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.extraText = extraText;
        this.rowLayout = rowLayout;
        this.titleView = titleView;
        this.labelView = labelView;
        this.teacherImage = teacherImage;
        this.teacherName = teacherName;
        this.pdfButton = pdfButton;
    }

    /**
     * Downloaded-PDFs screen: root and rootLayout are distinct arguments, and the 14 row slots
     * from countText to pdfButton stay null.
     */
    public FolderItemBinding(LinearLayout root, LinearLayout rootLayout, SwitchCompat autoDownloadSwitch, TextView emptyText, LinearLayout emptyLayout, RecyclerView downloadList, FrameLayout filterButton, ImageView clearButton, EditText searchInput) {
        this(root, rootLayout, autoDownloadSwitch, emptyText, emptyLayout, downloadList, filterButton, clearButton, searchInput, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    public FolderItemBinding(RelativeLayout rootLayout, TextView countText, ImageView actionButton, TextView freeContentText, ImageView thumbnailView, ImageView lockIcon, LinearLayout contentLayout, TextView titleText, TextView extraText) {
        // Recorded-content row: the RelativeLayout fills both root and rootLayout, and the screen
        // slots and the free-class slots (rowLayout through pdfButton) stay null.
        this(rootLayout, rootLayout, null, null, null, null, null, null, null, countText, actionButton, freeContentText, thumbnailView, lockIcon, contentLayout, titleText, extraText, null, null, null, null, null, null);
    }

    public FolderItemBinding(LinearLayout root, ImageView thumbnailView, TextView titleView, LinearLayout rowLayout, TextView labelView, ImageView teacherImage, TextView teacherName, LinearLayout contentLayout, TextView pdfButton) {
        // Free-class row: the parameter order differs from the field order (titleView comes before
        // rowLayout, and contentLayout near the end), so this call reorders them. Check this
        // mapping when editing.
        this(root, null, null, null, null, null, null, null, null, null, null, null, thumbnailView, null, contentLayout, null, null, rowLayout, titleView, labelView, teacherImage, teacherName, pdfButton);
    }

    /**
     * Returns a plain View because the root is a LinearLayout or a RelativeLayout, depending on
     * the layout.
     */
    public View getRoot() {
        return root;
    }
}
