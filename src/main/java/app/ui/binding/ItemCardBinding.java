/*
 * Holds seven views of one of six card or row layouts, in fields mostly typed View whose meaning
 * depends on variant. Each constructor writes the same seven fields from differently typed
 * arguments, and the typed getters cast a chosen field, so each getter works only for the variants
 * where that field holds the right type. bindCard and bindIcon look up required children of an
 * already-inflated view, throw NullPointerException naming the first absent ID, and build the
 * variant 4 and variant 5 bindings respectively.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.razorpay.R;

import in.aabhasjindal.otptextview.OtpTextView;

import app.views.ViewFinder;

public final class ItemCardBinding {
    // Tells which constructor filled the fields, and so which layout they belong to.
    public final int variant;
    public final View header;
    public final View card;
    public final View body;
    public final TextView container;
    public final View titleView;
    public final View timeView;
    public final View iconView;

    public ItemCardBinding(LinearLayout header, ImageView card, LinearLayout body, TextView container,
                           TextView titleView, TextView timeView, LinearLayout iconView) {
        variant = 5;
        this.header = header;
        this.card = card;
        this.body = body;
        this.container = container;
        this.titleView = titleView;
        this.timeView = timeView;
        this.iconView = iconView;
    }

    /**
     * The given view must itself be a CardView; it fills both titleView and body. Trace: label
     * goes to container, content to card, subtitle to header, time to timeView and image to
     * iconView.
     */
    public static ItemCardBinding bindCard(View view) {
        // id tracks the lookup in progress so the exception names the first missing child.
        int id = 2131362144;
        TextView label = (TextView) ViewFinder.findChildViewById(view, 2131362144);
        if (label != null) {
            id = 2131362829;
            RelativeLayout content = (RelativeLayout) ViewFinder.findChildViewById(view, 2131362829);
            if (content != null) {
                id = 2131363026;
                TextView subtitle = (TextView) ViewFinder.findChildViewById(view, 2131363026);
                if (subtitle != null) {
                    CardView cardRoot = (CardView) view;
                    id = R.id.time;
                    TextView time = (TextView) ViewFinder.findChildViewById(view, R.id.time);
                    if (time != null) {
                        id = 2131364123;
                        ImageView image = (ImageView) ViewFinder.findChildViewById(view, 2131364123);
                        if (image != null) {
                            // Overload resolution on the argument types (CardView, TextView,
                            // RelativeLayout, TextView, CardView, TextView, ImageView) picks the
                            // variant 4 constructor, so getCardRoot() returns the root card.
                            return new ItemCardBinding(cardRoot, label, content, subtitle, cardRoot, time, image);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The given view must be a LinearLayout; it is stored as both header and body, and the variant
     * 5 constructor is chosen, so getLinearRoot() returns it.
     */
    public static ItemCardBinding bindIcon(View view) {
        int id = R.id.icon;
        ImageView icon = (ImageView) ViewFinder.findChildViewById(view, R.id.icon);
        if (icon != null) {
            LinearLayout root = (LinearLayout) view;
            id = 2131364091;
            TextView primaryText = (TextView) ViewFinder.findChildViewById(view, 2131364091);
            if (primaryText != null) {
                id = 2131364191;
                TextView secondaryText = (TextView) ViewFinder.findChildViewById(view, 2131364191);
                if (secondaryText != null) {
                    id = 2131364273;
                    TextView tertiaryText = (TextView) ViewFinder.findChildViewById(view, 2131364273);
                    if (tertiaryText != null) {
                        id = 2131364276;
                        LinearLayout extraLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131364276);
                        if (extraLayout != null) {
                            return new ItemCardBinding(root, icon, root, primaryText, secondaryText, tertiaryText,
                                    extraLayout);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Always casts header; this succeeds for variants 0, 2, 3 and 5, where header is a
     * LinearLayout, and throws ClassCastException for variants 1 and 4.
     */
    public final LinearLayout getLinearRoot() {
        switch (variant) {
            case 2:
                return (LinearLayout) header;
            default:
                return (LinearLayout) header;
        }
    }

    /**
     * Always casts card; it is a RelativeLayout only in variants 0, 3 and 4, so the others throw
     * ClassCastException.
     */
    public final RelativeLayout getRelativeRoot() {
        switch (variant) {
            case 0:
                return (RelativeLayout) card;
            default:
                return (RelativeLayout) card;
        }
    }

    /**
     * Variant 1 returns card and every other variant returns titleView, which is a CardView only
     * in variant 4, so variants 0, 2, 3 and 5 throw ClassCastException.
     */
    public final CardView getCardRoot() {
        switch (variant) {
            case 1:
                return (CardView) card;
            default:
                return (CardView) titleView;
        }
    }

    /**
     * Variant 2: the OtpTextView is stored in titleView and a TextView in card.
     */
    public ItemCardBinding(LinearLayout header, TextView container, LinearLayout body, TextView card,
                           OtpTextView titleView, TextView timeView, TextView iconView) {
        variant = 2;
        this.header = header;
        this.container = container;
        this.body = body;
        this.card = card;
        this.titleView = titleView;
        this.timeView = timeView;
        this.iconView = iconView;
    }

    /**
     * Variant 3: the two ImageViews go to titleView and body, and the RelativeLayout to card.
     */
    public ItemCardBinding(RelativeLayout card, ImageView titleView, ImageView body, LinearLayout header,
                           TextView container, TextView timeView, TextView iconView) {
        variant = 3;
        this.card = card;
        this.titleView = titleView;
        this.body = body;
        this.header = header;
        this.container = container;
        this.timeView = timeView;
        this.iconView = iconView;
    }

    public ItemCardBinding(CardView titleView, TextView container, RelativeLayout card, TextView header,
                           CardView body, TextView timeView, ImageView iconView) {
        variant = 4;
        this.titleView = titleView;
        this.container = container;
        this.card = card;
        this.header = header;
        this.body = body;
        this.timeView = timeView;
        this.iconView = iconView;
    }

    /**
     * Variant 1: two CardViews fill card and titleView, so getCardRoot() returns the first one.
     */
    public ItemCardBinding(CardView card, CardView titleView, ImageView header, TextView container,
                           TextView body, FrameLayout iconView, TextView timeView) {
        variant = 1;
        this.card = card;
        this.titleView = titleView;
        this.header = header;
        this.container = container;
        this.body = body;
        this.iconView = iconView;
        this.timeView = timeView;
    }

    /**
     * Variant 0: a Toolbar fills titleView and a RecyclerView fills timeView, so the field names
     * do not describe their contents here.
     */
    public ItemCardBinding(RelativeLayout card, Toolbar titleView, TextView container, LinearLayout header,
                           RecyclerView timeView, FrameLayout iconView, LinearLayout body) {
        variant = 0;
        this.card = card;
        this.titleView = titleView;
        this.container = container;
        this.header = header;
        this.timeView = timeView;
        this.iconView = iconView;
        this.body = body;
    }
}
