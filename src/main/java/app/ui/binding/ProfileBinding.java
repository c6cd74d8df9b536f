/*
 * Keeps one final reference to each view of the profile screen, so screen code can use the widgets
 * without finding them by id each time. Nothing here inflates or searches a layout: the caller
 * looks the views up and hands all twenty-seven to the constructor, which stores each one
 * unchanged. getRoot then returns the refresh layout given first, which is the view to place on
 * screen.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The profile screen: the user's details and their layouts, the Aadhaar status and upload, and the
 * account actions. The refresh layout is both root and swipeRefresh.
 */
public final class ProfileBinding {
    public final SwipeRefreshLayout root;
    public final LinearLayout aadhaarLayout;
    public final TextView disableAccount;
    public final TextView aadhaarStatus;
    public final TextView district;
    public final RelativeLayout districtLayout;
    public final RelativeLayout additionalLayout;
    public final TextView email;
    public final LinearLayout extraInfoLayout;
    public final TextView infoOne;
    public final TextView infoTwo;
    public final RelativeLayout infoOneLayout;
    public final TextView password;
    /**
     * Set from its own parameter and never compared with root, so the two fields refer to one view
     * only when the caller passes the same refresh layout in both places.
     */
    public final SwipeRefreshLayout swipeRefresh;
    public final Button uploadAadhaar;
    public final TextView username;
    public final TextView name;
    public final RelativeLayout bottomLayout;
    public final TextView phone;
    public final RelativeLayout infoTwoLayout;
    public final RelativeLayout profileLayout;
    public final TextView referAndEarn;
    public final Button retryButton;
    public final TextView screenshotText;
    public final TextView updatePassword;
    public final TextView updateProfile;
    public final RelativeLayout noDataLayout;

    /**
     * Assigns each argument to the field of the same name in the order given, with no null checks.
     * Many parameters share a type, such as the TextViews, so swapping two arguments still
     * compiles and wires the wrong view to a field.
     */
    public ProfileBinding(SwipeRefreshLayout root, LinearLayout aadhaarLayout, TextView disableAccount, TextView aadhaarStatus, TextView district, RelativeLayout districtLayout, RelativeLayout additionalLayout, TextView email, LinearLayout extraInfoLayout, TextView infoOne, TextView infoTwo, RelativeLayout infoOneLayout, TextView password, SwipeRefreshLayout swipeRefresh, Button uploadAadhaar, TextView username, TextView name, RelativeLayout bottomLayout, TextView phone, RelativeLayout infoTwoLayout, RelativeLayout profileLayout, TextView referAndEarn, Button retryButton, TextView screenshotText, TextView updatePassword, TextView updateProfile, RelativeLayout noDataLayout) {
        this.root = root;
        this.aadhaarLayout = aadhaarLayout;
        this.disableAccount = disableAccount;
        this.aadhaarStatus = aadhaarStatus;
        this.district = district;
        this.districtLayout = districtLayout;
        this.additionalLayout = additionalLayout;
        this.email = email;
        this.extraInfoLayout = extraInfoLayout;
        this.infoOne = infoOne;
        this.infoTwo = infoTwo;
        this.infoOneLayout = infoOneLayout;
        this.password = password;
        this.swipeRefresh = swipeRefresh;
        this.uploadAadhaar = uploadAadhaar;
        this.username = username;
        this.name = name;
        this.bottomLayout = bottomLayout;
        this.phone = phone;
        this.infoTwoLayout = infoTwoLayout;
        this.profileLayout = profileLayout;
        this.referAndEarn = referAndEarn;
        this.retryButton = retryButton;
        this.screenshotText = screenshotText;
        this.updatePassword = updatePassword;
        this.updateProfile = updateProfile;
        this.noDataLayout = noDataLayout;
    }

    /**
     * Returns root, not swipeRefresh, so a caller that passed different objects for the two gets
     * the first one here.
     */
    public SwipeRefreshLayout getRoot() {
        return root;
    }
}
