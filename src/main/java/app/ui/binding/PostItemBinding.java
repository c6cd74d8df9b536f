/*
 * Binds one row layout that comes in two shapes, each recorded by a variant number. Variant 1
 * holds only plain widgets and is what inflate and bind build. Variant 0 is filled only through
 * its own constructor, and it also holds nested binding objects, a PlayerView and a
 * WebViewPlayerView. Fields use the narrowest type both shapes share, falling back to View,
 * ViewGroup or Object. bind searches the root for 25 children in a fixed order, stops at the first
 * one missing and reports it by resource name; getRoot and getRootLayout return the same root
 * LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.views.ViewBindings;

import com.appx.core.view.WebViewPlayerView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.razorpay.R;

// ── Binding class ──────────────────────────────────────────────────────────

public final class PostItemBinding {
    // Which of the two layouts filled the shared fields
    public final int variant;
    public final LinearLayout rootView;
    /**
     * TextView covers both shapes because variant 0 passes a Button here, and Button extends
     * TextView; labelView, priceView and detailView follow the same rule.
     */
    public final TextView countView;
    public final ImageView iconImage;
    public final ImageView thumbImage;
    public final LinearLayout chipPanel;
    /**
     * View because variant 1 passes a TextView and variant 0 a RelativeLayout.
     */
    public final View dateView;
    /**
     * Variant 1 puts a CheckBox here and variant 0 a NestedScrollView, so check variant before
     * casting.
     */
    public final View selectBox;
    public final EditText searchField;
    /**
     * Object: a LinearLayout in variant 1, but an ExtraPanelBinding, which is not a view, in
     * variant 0.
     */
    public final Object extraPanel;
    public final View hintView;
    public final TextView labelView;
    public final TextView priceView;
    public final LinearLayout footerPanel;
    /**
     * This is an ImageView in variant 0; only variant 1 stores a ProgressBar here.
     */
    public final View progressBar;
    public final LinearLayout headerPanel;
    public final LinearLayout actionPanel;
    /**
     * ViewGroup covers the LinearLayout of variant 1 and the RelativeLayout of variant 0; tagPanel
     * works the same way.
     */
    public final ViewGroup infoPanel;
    /**
     * A TextView in variant 1 and an ExoPlayer PlayerView in variant 0.
     */
    public final View statusView;
    public final ViewGroup tagPanel;
    public final TextView detailView;
    public final TextView titleView;
    public final LinearLayout bodyPanel;
    public final TextView subtitleView;
    /**
     * Object: a LinearLayout in variant 1 and an IncludedLayoutBinding in variant 0.
     */
    public final Object optionPanel;
    public final View sidePanel;
    /**
     * A LinearLayout in variant 1 and a WebViewPlayerView in variant 0.
     */
    public final ViewGroup bottomPanel;

    /**
     * Variant 1 constructor, the one bind calls; every argument is a plain widget, and after the
     * root the order matches the order of lookups in bind.
     */
    public PostItemBinding(
            LinearLayout rootView,
            TextView titleView,
            LinearLayout chipPanel,
            ImageView iconImage,
            LinearLayout footerPanel,
            TextView subtitleView,
            LinearLayout headerPanel,
            EditText searchField,
            TextView countView,
            LinearLayout actionPanel,
            TextView labelView,
            LinearLayout bodyPanel,
            TextView priceView,
            ImageView thumbImage,
            TextView detailView,
            TextView hintView,
            ProgressBar progressBar,
            LinearLayout sidePanel,
            TextView dateView,
            LinearLayout infoPanel,
            LinearLayout tagPanel,
            CheckBox selectBox,
            LinearLayout extraPanel,
            TextView statusView,
            LinearLayout optionPanel,
            LinearLayout bottomPanel) {
        this.variant = 1;
        this.rootView = rootView;
        this.titleView = titleView;
        this.chipPanel = chipPanel;
        this.iconImage = iconImage;
        this.footerPanel = footerPanel;
        this.subtitleView = subtitleView;
        this.headerPanel = headerPanel;
        this.searchField = searchField;
        this.countView = countView;
        this.actionPanel = actionPanel;
        this.labelView = labelView;
        this.bodyPanel = bodyPanel;
        this.priceView = priceView;
        this.thumbImage = thumbImage;
        this.detailView = detailView;
        this.hintView = hintView;
        this.progressBar = progressBar;
        this.sidePanel = sidePanel;
        this.dateView = dateView;
        this.infoPanel = infoPanel;
        this.tagPanel = tagPanel;
        this.selectBox = selectBox;
        this.extraPanel = extraPanel;
        this.statusView = statusView;
        this.optionPanel = optionPanel;
        this.bottomPanel = bottomPanel;
    }

    /**
     * Inflates with no parent and attachToRoot false, so the new tree is detached and its root's
     * layout_ attributes are not resolved against any parent; the caller must attach the root
     * itself. A missing child throws exactly as bind does.
     */
    public static PostItemBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(2131558687, null, false));
    }

    /** The same lookups over a sheet_payment_options root already shown (a dialog's content). */
    public static PostItemBinding bind(View rootView) {
        // Holds the resource id of the first child not found; it is set on every path that breaks
        // out of the block, so the code after the block always has a value to report.
        int id;
        // Each lookup either succeeds and moves on, or records its id and breaks out, and reaching
        // the end returns the binding. Leaving the block therefore always means a view was
        // missing. Lookups stop at the first miss, so only that one id is reported even when
        // several are absent.
        missingId: {
            // ── Find value of field "titleView" ──
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, 2131361910);
            // A null here stops binding at this child. A view that exists with this id but is not
            // a TextView fails earlier, in the cast, with ClassCastException rather than the
            // missing-view error.
            if (titleView == null) {
                id = 2131361910;
                break missingId;
            }

            // ── Find value of field "chipPanel" ──
            LinearLayout chipPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131361960);
            if (chipPanel == null) {
                id = 2131361960;
                break missingId;
            }

            // ── Find value of field "iconImage" ──
            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, 2131362186);
            if (iconImage == null) {
                id = 2131362186;
                break missingId;
            }

            // ── Find value of field "footerPanel" ──
            LinearLayout footerPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362187);
            if (footerPanel == null) {
                id = 2131362187;
                break missingId;
            }

            // ── Find value of field "subtitleView" ──
            TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, 2131362188);
            if (subtitleView == null) {
                id = 2131362188;
                break missingId;
            }

            // ── Find value of field "headerPanel" ──
            LinearLayout headerPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362189);
            if (headerPanel == null) {
                id = 2131362189;
                break missingId;
            }

            // ── Find value of field "searchField" ──
            EditText searchField = (EditText) ViewBindings.findChildViewById(rootView, 2131362190);
            if (searchField == null) {
                id = 2131362190;
                break missingId;
            }

            // ── Find value of field "countView" ──
            TextView countView = (TextView) ViewBindings.findChildViewById(rootView, 2131362313);
            if (countView == null) {
                id = 2131362313;
                break missingId;
            }

            // ── Find value of field "actionPanel" ──
            LinearLayout actionPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362315);
            if (actionPanel == null) {
                id = 2131362315;
                break missingId;
            }

            // ── Find value of field "labelView" ──
            TextView labelView = (TextView) ViewBindings.findChildViewById(rootView, 2131362664);
            if (labelView == null) {
                id = 2131362664;
                break missingId;
            }

            // ── Find value of field "bodyPanel" ──
            LinearLayout bodyPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362665);
            if (bodyPanel == null) {
                id = 2131362665;
                break missingId;
            }

            // ── Find value of field "priceView" ──
            TextView priceView = (TextView) ViewBindings.findChildViewById(rootView, 2131362666);
            if (priceView == null) {
                id = 2131362666;
                break missingId;
            }

            // ── Find value of field "thumbImage" ──
            ImageView thumbImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image);
            // R.id.image comes from the imported com.razorpay.R class rather than a literal
            // number; R.id.title for statusView below works the same way.
            if (thumbImage == null) {
                id = R.id.image;
                break missingId;
            }

            // ── Find value of field "detailView" ──
            TextView detailView = (TextView) ViewBindings.findChildViewById(rootView, 2131362789);
            if (detailView == null) {
                id = 2131362789;
                break missingId;
            }

            // ── Find value of field "hintView" ──
            TextView hintView = (TextView) ViewBindings.findChildViewById(rootView, 2131362790);
            if (hintView == null) {
                id = 2131362790;
                break missingId;
            }

            // ── Find value of field "progressBar" ──
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, 2131362858);
            if (progressBar == null) {
                id = 2131362858;
                break missingId;
            }

            // ── Find value of field "sidePanel" ──
            LinearLayout sidePanel = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131363276);
            if (sidePanel == null) {
                id = 2131363276;
                break missingId;
            }

            // ── Find value of field "dateView" ──
            TextView dateView = (TextView) ViewBindings.findChildViewById(rootView, 2131363323);
            // The TextView found here is kept in a field typed View, so reading its text later
            // needs a cast back to TextView.
            if (dateView == null) {
                id = 2131363323;
                break missingId;
            }

            // ── Find value of field "infoPanel" ──
            LinearLayout infoPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131363325);
            if (infoPanel == null) {
                id = 2131363325;
                break missingId;
            }

            // ── Find value of field "tagPanel" ──
            LinearLayout tagPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131363413);
            if (tagPanel == null) {
                id = 2131363413;
                break missingId;
            }

            // ── Find value of field "selectBox" ──
            CheckBox selectBox = (CheckBox) ViewBindings.findChildViewById(rootView, 2131363448);
            if (selectBox == null) {
                id = 2131363448;
                break missingId;
            }

            // ── Find value of field "extraPanel" ──
            LinearLayout extraPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131363772);
            if (extraPanel == null) {
                id = 2131363772;
                break missingId;
            }

            // ── Find value of field "statusView" ──
            TextView statusView = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
            if (statusView == null) {
                id = R.id.title;
                break missingId;
            }

            // ── Find value of field "optionPanel" ──
            LinearLayout optionPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131364024);
            if (optionPanel == null) {
                id = 2131364024;
                break missingId;
            }

            // ── Find value of field "bottomPanel" ──
            LinearLayout bottomPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131364028);
            if (bottomPanel == null) {
                id = 2131364028;
                break missingId;
            }

            // All 25 lookups succeeded. The root itself is cast to LinearLayout, so a root of
            // another type fails here with ClassCastException, and the result is always variant 1.
            return new PostItemBinding(
                (LinearLayout) rootView,
                titleView,
                chipPanel,
                iconImage,
                footerPanel,
                subtitleView,
                headerPanel,
                searchField,
                countView,
                actionPanel,
                labelView,
                bodyPanel,
                priceView,
                thumbImage,
                detailView,
                hintView,
                progressBar,
                sidePanel,
                dateView,
                infoPanel,
                tagPanel,
                selectBox,
                extraPanel,
                statusView,
                optionPanel,
                bottomPanel);
        }

        // Turns the recorded numeric id into its full package:type/entry resource name, so the
        // message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        // Reaching this line means a required child was absent; no partial binding is ever
        // returned.
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    /**
     * Both branches return rootView, so the root is the same for either variant.
     */
    public final LinearLayout getRoot() {
        switch (variant) {
            case 0:
                return rootView;
            default:
                return rootView;
        }
    }

    /** The same root as {@link #getRoot()}. */
    public final LinearLayout getRootLayout() {
        return getRoot();
    }

    /**
     * Variant 0 constructor for the other shape, which mixes widgets with ExtraPanelBinding and
     * IncludedLayoutBinding holders and embeds a PlayerView and a WebViewPlayerView; bind never
     * produces this variant.
     */
    public PostItemBinding(
            LinearLayout rootView,
            Button countView,
            ImageView iconImage,
            ImageView thumbImage,
            LinearLayout chipPanel,
            RelativeLayout dateView,
            NestedScrollView selectBox,
            EditText searchField,
            ExtraPanelBinding extraPanel,
            ImageView hintView,
            Button labelView,
            Button priceView,
            LinearLayout footerPanel,
            ImageView progressBar,
            LinearLayout headerPanel,
            LinearLayout actionPanel,
            RelativeLayout infoPanel,
            PlayerView statusView,
            RelativeLayout tagPanel,
            Button detailView,
            TextView titleView,
            LinearLayout bodyPanel,
            TextView subtitleView,
            IncludedLayoutBinding optionPanel,
            ImageView sidePanel,
            WebViewPlayerView bottomPanel) {
        this.variant = 0;
        this.rootView = rootView;
        this.countView = countView;
        this.iconImage = iconImage;
        this.thumbImage = thumbImage;
        this.chipPanel = chipPanel;
        this.dateView = dateView;
        this.selectBox = selectBox;
        this.searchField = searchField;
        this.extraPanel = extraPanel;
        this.hintView = hintView;
        this.labelView = labelView;
        this.priceView = priceView;
        this.footerPanel = footerPanel;
        this.progressBar = progressBar;
        this.headerPanel = headerPanel;
        this.actionPanel = actionPanel;
        this.infoPanel = infoPanel;
        this.statusView = statusView;
        this.tagPanel = tagPanel;
        this.detailView = detailView;
        this.titleView = titleView;
        this.bodyPanel = bodyPanel;
        this.subtitleView = subtitleView;
        this.optionPanel = optionPanel;
        this.sidePanel = sidePanel;
        this.bottomPanel = bottomPanel;
    }
}
