/*
 * Holds the views of two different layouts under one set of fields. The first constructor, which
 * takes a FrameLayout as content, fills the general fields and also copies most of them into
 * role-named fields such as accuracyText and footerContainer. The second constructor, which takes
 * a LinearLayout main first, fills only the general fields and leaves every role-named field null.
 * The general fields are final and typed as shared supertypes; the role-named fields are mutable
 * and point to the same view objects as their general counterparts.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class FormBinding {
    /**
     * Holds a FrameLayout from the first constructor and an EditText from the second.
     */
    public final View content;

    public final TextView subtitle;

    public final LinearLayout main;

    public final RelativeLayout header;

    public final View view;

    public final View secondView;

    public final ImageView image;

    /**
     * Holds a RelativeLayout from the first constructor and a RecyclerView from the second.
     */
    public final ViewGroup group;

    public final ImageView icon;

    public final TextView section;

    public final LinearLayout divider;

    public final TextView title;

    public final TextView label;

    public final LinearLayout frame;

    public final LinearLayout toolbar;

    public final LinearLayout footer;

    /**
     * Holds a LinearLayout from the first constructor and a Spinner from the second; both are
     * ViewGroups.
     */
    public final ViewGroup spinner;

    /**
     * View is the common type of the TextView from the first constructor and the Spinner from the
     * second.
     */
    public final View selector;

    public final TextView button;

    /**
     * The quiz result screen's names for the views of the FrameLayout-rooted layout (set by the
     * first constructor only).
     */
    public View overlayView, listContainer, emptyView;
    public RelativeLayout headerLayout;
    public LinearLayout centerRow, inputRow, rightRow, leftRow;
    public ImageView imageView;
    public TextView counterText, hintText, accuracyText, subtitleText;
    public ViewGroup footerContainer;
    /** The doubt audio screen's names: the row shown once a file is picked, and the file's name. */
    public View buttonRow;
    public TextView titleText;

    public FormBinding(FrameLayout content, TextView subtitle, LinearLayout main, RelativeLayout header,
            RelativeLayout view, RelativeLayout secondView, ImageView image, RelativeLayout group,
            ImageView icon, TextView section, LinearLayout divider, TextView title, TextView label,
            LinearLayout frame, LinearLayout toolbar, LinearLayout footer, LinearLayout spinner,
            TextView selector, TextView button) {
        this.content = content;
        this.subtitle = subtitle;
        this.main = main;
        this.header = header;
        this.view = view;
        this.secondView = secondView;
        this.image = image;
        this.group = group;
        this.icon = icon;
        this.section = section;
        this.divider = divider;
        this.title = title;
        this.label = label;
        this.frame = frame;
        this.toolbar = toolbar;
        this.footer = footer;
        this.spinner = spinner;
        this.selector = selector;
        this.button = button;
        // These assignments alias rather than copy: accuracyText and subtitle hold the same
        // TextView, so a change made through either one shows on screen. content, group, icon,
        // label and footer get no role-named field.
        this.accuracyText = subtitle;
        this.inputRow = main;
        this.headerLayout = header;
        this.overlayView = view;
        this.listContainer = secondView;
        this.imageView = image;
        this.counterText = section;
        this.centerRow = divider;
        this.hintText = title;
        this.rightRow = frame;
        this.leftRow = toolbar;
        this.footerContainer = spinner;
        this.emptyView = selector;
        this.subtitleText = button;
    }

    /**
     * Every role-named field, and also buttonRow and titleText, stays null here, so code reading
     * them from an instance built by this constructor gets null.
     */
    public FormBinding(LinearLayout main, EditText content, TextView subtitle, LinearLayout divider,
            ImageView image, RecyclerView group, TextView section, TextView title, LinearLayout frame,
            Spinner spinner, RelativeLayout header, ImageView icon, Button button, LinearLayout toolbar,
            TextView label, LinearLayout footer, Spinner selector, ImageView view, ImageView secondView) {
        this.main = main;
        this.content = content;
        this.subtitle = subtitle;
        this.divider = divider;
        this.image = image;
        this.group = group;
        this.section = section;
        this.title = title;
        this.frame = frame;
        this.spinner = spinner;
        this.header = header;
        this.icon = icon;
        this.button = button;
        this.toolbar = toolbar;
        this.label = label;
        this.footer = footer;
        this.selector = selector;
        this.view = view;
        this.secondView = secondView;
    }
}
