/*
 * Collects the views of a list row that exists in two layouts, with one constructor for each.
 * Fields are typed broadly as View, ViewGroup or Object so that the different widgets of both
 * layouts fit. Which argument fills which field is set by the assignments, not by matching
 * parameter names.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.EmptyStateBinding;

public final class ListRowBinding {
    public final View listView;
    public final View footerView;
    /**
     * Object because it holds an ImageView in one layout and an EmptyStateBinding in the other.
     */
    public final Object dataHolder;
    public final ViewGroup containerGroup;
    public final IncludedLayoutBinding contentHolder;
    public final TextView captionView;
    public final Button submitButton;
    public final LinearLayout headerPanel;
    public final View editField;

    /**
     * Layout with a RelativeLayout containerGroup: the listView argument goes to headerPanel,
     * editField to listView, footerView to editField, contentHolder to captionView and headerPanel
     * to footerView.
     */
    public ListRowBinding(RelativeLayout containerGroup, LinearLayout captionView, Button submitButton, LinearLayout listView, ImageButton editField, RelativeLayout footerView, ImageView dataHolder, Button contentHolder, ImageButton headerPanel, IncludedLayoutBinding rootLayout) {
        this.containerGroup = containerGroup;
        this.submitButton = submitButton;
        this.headerPanel = listView;
        this.listView = editField;
        this.editField = footerView;
        this.dataHolder = dataHolder;
        this.captionView = contentHolder;
        this.footerView = headerPanel;
        this.contentHolder = rootLayout;
    }

    /**
     * Second layout: the RecyclerView passed as footerView becomes listView, and the TextView
     * passed as containerGroup fills captionView.
     */
    public ListRowBinding(LinearLayout headerPanel, RecyclerView footerView, LinearLayout listView, EditText captionView, EmptyStateBinding editField, TextView containerGroup, LinearLayout dataHolder, Button contentHolder, TextView submitButton, IncludedLayoutBinding rootLayout) {
        this.listView = footerView;
        this.headerPanel = listView;
        this.editField = captionView;
        this.dataHolder = editField;
        this.captionView = containerGroup;
        this.containerGroup = dataHolder;
        this.submitButton = contentHolder;
        this.footerView = submitButton;
        this.contentHolder = rootLayout;
    }
}
