/*
 * Gathers the views of the update-profile form into final fields, so the form code can read the
 * edit fields and drive the button directly. The caller finds every view itself and passes all
 * twenty-seven to the constructor, which stores them as given. There is no inflate or bind step in
 * this class. getRoot returns the refresh layout passed first, the view to add to the screen.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The update-profile form: the editable fields with their icons, labels and layouts, and the update
 * button. The refresh layout is both root and swipeRefresh.
 */
public final class ProfileBinding2 {
    public final SwipeRefreshLayout root;
    /**
     * Each input has its own EditText field, and its icon, label and layout, where it has them,
     * sit in separate fields. No object groups one row's parts, so code that changes a row must
     * pick each part by name.
     */
    public final EditText districtEdit;
    public final ImageView districtIcon;
    public final RelativeLayout secondaryLayout;
    public final TextView districtLabel;
    public final EditText emailEdit;
    public final RelativeLayout optionalLayout;
    public final TextView emailLabel;
    public final TextView headerText;
    public final TextView subHeaderText;
    public final EditText infoOneEdit;
    public final EditText infoTwoEdit;
    public final RelativeLayout infoLayout;
    /**
     * Filled from its own parameter and never checked against root. The two are one object only if
     * the caller passes the same layout twice.
     */
    public final SwipeRefreshLayout swipeRefresh;
    public final EditText nameEdit;
    public final ImageView nameIcon;
    public final RelativeLayout nameLayout;
    public final TextView nameLabel;
    public final EditText phoneEdit;
    public final ImageView phoneIcon;
    public final RelativeLayout phoneLayout;
    public final TextView phoneLabel;
    public final LinearLayout contentLayout;
    public final RelativeLayout formLayout;
    public final Button updateButton;
    public final ImageView arrowIcon;
    public final ImageView doneIcon;

    /**
     * Plain assignment in declaration order, with no null checks. EditText, ImageView and TextView
     * parameters repeat, so mixing up two of the same type compiles and binds the wrong view.
     */
    public ProfileBinding2(SwipeRefreshLayout root, EditText districtEdit, ImageView districtIcon, RelativeLayout secondaryLayout, TextView districtLabel, EditText emailEdit, RelativeLayout optionalLayout, TextView emailLabel, TextView headerText, TextView subHeaderText, EditText infoOneEdit, EditText infoTwoEdit, RelativeLayout infoLayout, SwipeRefreshLayout swipeRefresh, EditText nameEdit, ImageView nameIcon, RelativeLayout nameLayout, TextView nameLabel, EditText phoneEdit, ImageView phoneIcon, RelativeLayout phoneLayout, TextView phoneLabel, LinearLayout contentLayout, RelativeLayout formLayout, Button updateButton, ImageView arrowIcon, ImageView doneIcon) {
        this.root = root;
        this.districtEdit = districtEdit;
        this.districtIcon = districtIcon;
        this.secondaryLayout = secondaryLayout;
        this.districtLabel = districtLabel;
        this.emailEdit = emailEdit;
        this.optionalLayout = optionalLayout;
        this.emailLabel = emailLabel;
        this.headerText = headerText;
        this.subHeaderText = subHeaderText;
        this.infoOneEdit = infoOneEdit;
        this.infoTwoEdit = infoTwoEdit;
        this.infoLayout = infoLayout;
        this.swipeRefresh = swipeRefresh;
        this.nameEdit = nameEdit;
        this.nameIcon = nameIcon;
        this.nameLayout = nameLayout;
        this.nameLabel = nameLabel;
        this.phoneEdit = phoneEdit;
        this.phoneIcon = phoneIcon;
        this.phoneLayout = phoneLayout;
        this.phoneLabel = phoneLabel;
        this.contentLayout = contentLayout;
        this.formLayout = formLayout;
        this.updateButton = updateButton;
        this.arrowIcon = arrowIcon;
        this.doneIcon = doneIcon;
    }

    /**
     * Returns root. If a different swipeRefresh was passed to the constructor, that one is not
     * what comes back here.
     */
    public SwipeRefreshLayout getRoot() {
        return root;
    }
}
