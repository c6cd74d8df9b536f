/*
 * Holds the root and twenty-one child views of a screen layout, and bind fills them from an
 * already inflated ScrollView root. bind looks up twenty children in a fixed order and throws a
 * NullPointerException naming the first one that returns null; otherwise it calls the first
 * constructor. A second constructor fills the same fields from a RelativeLayout-rooted layout
 * whose widgets differ in type, which is why several fields are declared as a shared supertype.
 * All fields are final and set only by the constructors.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.razorpay.R;

public final class ContentBinding {
    public final TextView button;
    /**
     * This is a ScrollView when built by bind and a RelativeLayout when built by the second
     * constructor.
     */
    public final ViewGroup rootView;

    /**
     * FrameLayout fits both constructors: bind passes the root ScrollView itself, which extends
     * FrameLayout, and the second constructor takes a plain FrameLayout.
     */
    public final FrameLayout progress;

    public final TextView root;

    public final TextView body;

    public final TextView header;

    public final TextView section;

    public final TextView item;

    public final TextView container;

    public final LinearLayout info;

    public final LinearLayout action;

    public final LinearLayout content;

    public final LinearLayout spacing;

    /**
     * Declared as ViewGroup because bind supplies a LinearLayout and the second constructor a
     * NestedScrollView.
     */
    public final ViewGroup loading;

    public final ImageView icon;

    public final ImageView footer;

    /**
     * ImageView also covers the ImageButton passed by the second constructor, since ImageButton
     * extends ImageView.
     */
    public final ImageView wrapper;

    /**
     * View is the common type of the ImageView from bind and the TextView from the second
     * constructor.
     */
    public final View card;

    /**
     * View is the common type of the ImageView from bind and the SwipeRefreshLayout from the
     * second constructor.
     */
    public final View divider;

    /**
     * Holds a LinearLayout when built by bind and a RelativeLayout when built by the second
     * constructor, so only the ViewGroup type is shared.
     */
    public final ViewGroup relativeLayout;

    /**
     * View is the common type of the ImageView from bind and the RecyclerView from the second
     * constructor.
     */
    public final View overlay;

    public final TextView layout;

    public ContentBinding(ScrollView rootView, TextView button,
            ScrollView progress, TextView root, TextView body,
            TextView header, TextView section, TextView item,
            TextView container, LinearLayout info, LinearLayout action,
            LinearLayout content, LinearLayout spacing,
            LinearLayout loading, ImageView icon, ImageView footer,
            ImageView wrapper, ImageView card, ImageView divider,
            LinearLayout relativeLayout, ImageView overlay,
            TextView layout) {
        this.rootView = rootView;
        this.button = button;
        this.progress = progress;
        this.root = root;
        this.body = body;
        this.header = header;
        this.section = section;
        this.item = item;
        this.container = container;
        this.info = info;
        this.action = action;
        this.content = content;
        this.spacing = spacing;
        this.loading = loading;
        this.icon = icon;
        this.footer = footer;
        this.wrapper = wrapper;
        this.card = card;
        this.divider = divider;
        this.relativeLayout = relativeLayout;
        this.overlay = overlay;
        this.layout = layout;
    }

    public static ContentBinding bind(View rootView) {
        int id;
        // Each step records the id before its lookup. When a lookup returns null, the break leaves
        // id naming that child and skips all the remaining lookups.
        missingId: {
            id = 2131362099;
            TextView button = (TextView) l5.f_2.J(rootView, 2131362099);
            if (button == null) {
                break missingId;
            }

            // The root itself fills progress, so in a bound instance progress and rootView are the
            // same object. A root that is not a ScrollView fails here with a ClassCastException
            // rather than the missing-view exception, once the first lookup has succeeded.
            ScrollView progress = (ScrollView) rootView;

            // This is the only id in bind taken from the imported R class rather than written as a
            // number.
            id = R.id.message;
            TextView root = (TextView) l5.f_2.J(rootView, R.id.message);
            if (root == null) {
                break missingId;
            }

            id = 2131363171;
            TextView body = (TextView) l5.f_2.J(rootView, 2131363171);
            if (body == null) {
                break missingId;
            }

            id = 2131363172;
            TextView header = (TextView) l5.f_2.J(rootView, 2131363172);
            if (header == null) {
                break missingId;
            }

            id = 2131363173;
            TextView section = (TextView) l5.f_2.J(rootView, 2131363173);
            if (section == null) {
                break missingId;
            }

            id = 2131363174;
            TextView item = (TextView) l5.f_2.J(rootView, 2131363174);
            if (item == null) {
                break missingId;
            }

            id = 2131363175;
            TextView container = (TextView) l5.f_2.J(rootView, 2131363175);
            if (container == null) {
                break missingId;
            }

            id = 2131363176;
            LinearLayout info = (LinearLayout) l5.f_2.J(rootView, 2131363176);
            if (info == null) {
                break missingId;
            }

            id = 2131363177;
            LinearLayout action = (LinearLayout) l5.f_2.J(rootView, 2131363177);
            if (action == null) {
                break missingId;
            }

            id = 2131363178;
            LinearLayout content = (LinearLayout) l5.f_2.J(rootView, 2131363178);
            if (content == null) {
                break missingId;
            }

            id = 2131363179;
            LinearLayout spacing = (LinearLayout) l5.f_2.J(rootView, 2131363179);
            if (spacing == null) {
                break missingId;
            }

            id = 2131363180;
            LinearLayout loading = (LinearLayout) l5.f_2.J(rootView, 2131363180);
            if (loading == null) {
                break missingId;
            }

            id = 2131363181;
            ImageView icon = (ImageView) l5.f_2.J(rootView, 2131363181);
            if (icon == null) {
                break missingId;
            }

            id = 2131363182;
            ImageView footer = (ImageView) l5.f_2.J(rootView, 2131363182);
            if (footer == null) {
                break missingId;
            }

            id = 2131363183;
            ImageView wrapper = (ImageView) l5.f_2.J(rootView, 2131363183);
            if (wrapper == null) {
                break missingId;
            }

            id = 2131363184;
            ImageView card = (ImageView) l5.f_2.J(rootView, 2131363184);
            if (card == null) {
                break missingId;
            }

            id = 2131363185;
            ImageView divider = (ImageView) l5.f_2.J(rootView, 2131363185);
            if (divider == null) {
                break missingId;
            }

            id = 2131363189;
            LinearLayout relativeLayout = (LinearLayout) l5.f_2.J(rootView, 2131363189);
            if (relativeLayout == null) {
                break missingId;
            }

            id = 2131363368;
            ImageView overlay = (ImageView) l5.f_2.J(rootView, 2131363368);
            if (overlay == null) {
                break missingId;
            }

            id = 2131363376;
            TextView layout = (TextView) l5.f_2.J(rootView, 2131363376);
            if (layout == null) {
                break missingId;
            }

            // Reached only when all twenty lookups returned non-null; rootView is cast again and
            // gives the same ScrollView that was stored as progress.
            return new ContentBinding((ScrollView) rootView, button, progress, root, body, header,
                    section, item, container, info, action, content, spacing, loading, icon, footer,
                    wrapper, card, divider, relativeLayout, overlay, layout);
        }
        // Converts the id of the first missing child into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * bind never calls this constructor. It takes the RelativeLayout-rooted layout's views in a
     * different parameter order from the first constructor, so arguments have to be matched by
     * name, not by position.
     */
    public ContentBinding(RelativeLayout rootView, LinearLayout info, TextView button,
            TextView root, TextView body, TextView header, FrameLayout progress,
            LinearLayout action, TextView section, NestedScrollView loading, ImageView icon,
            RelativeLayout relativeLayout, TextView item, LinearLayout content, TextView container,
            ImageView footer, TextView layout, ImageButton wrapper, LinearLayout spacing,
            TextView card, SwipeRefreshLayout divider, RecyclerView overlay) {
        this.rootView = rootView;
        this.info = info;
        this.button = button;
        this.root = root;
        this.body = body;
        this.header = header;
        this.progress = progress;
        this.action = action;
        this.section = section;
        this.loading = loading;
        this.icon = icon;
        this.relativeLayout = relativeLayout;
        this.item = item;
        this.content = content;
        this.container = container;
        this.footer = footer;
        this.layout = layout;
        this.wrapper = wrapper;
        this.spacing = spacing;
        this.card = card;
        this.divider = divider;
        this.overlay = overlay;
    }
}
