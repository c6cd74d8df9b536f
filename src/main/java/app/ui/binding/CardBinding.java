/*
 * Holds the views of a card layout and builds one by inflating that layout. The three constructors
 * fill the same fields from views of different types and record a variant number: 3, the caller's
 * value, or 5. inflate uses the general constructor with variant 0. getRoot casts root whatever
 * the variant, while getCardRoot returns root as a CardView only for variant 2 and cardView for
 * any other. inflate stops at the first required child whose lookup returns null and throws with
 * that child's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class CardBinding {
    /**
     * Selects the branch taken in getRoot and getCardRoot; it is final, so it stays fixed after
     * construction.
     */
    public final int variant;

    /**
     * The view fields are typed View or ViewGroup so that the ImageView, CardView, FrameLayout,
     * Button and RelativeLayout arguments of the different constructors all fit the same fields.
     */
    public final View cardView;

    public final View iconView;

    public final View listView;

    public final ViewGroup root;

    public final TextView titleView;

    public CardBinding(RelativeLayout rootView, ImageView cardView,
            LinearLayout iconView, TextView titleView,
            RecyclerView listView) {
        variant = 3;
        this.root = rootView;
        this.cardView = cardView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.listView = listView;
    }

    public CardBinding(ViewGroup rootView, TextView titleView,
            View cardView, View iconView, View listView, int variant) {
        this.variant = variant;
        this.root = rootView;
        this.titleView = titleView;
        this.cardView = cardView;
        this.iconView = iconView;
        this.listView = listView;
    }

    public CardBinding(CardView cardView, RelativeLayout root,
            ImageView iconView, CardView listView, TextView titleView) {
        variant = 5;
        this.cardView = cardView;
        this.root = root;
        this.iconView = iconView;
        this.listView = listView;
        this.titleView = titleView;
    }

    public RelativeLayout getRoot() {
        switch (variant) {
            case 0: return (RelativeLayout) root;
            case 3: return (RelativeLayout) root;
            default: return (RelativeLayout) root;
        }
    }

    public CardView getCardRoot() {
        switch (variant) {
            case 2: return (CardView) root;
            default: return (CardView) cardView;
        }
    }

    public static CardBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the returned root stands alone until
        // the caller adds it somewhere.
        View root = inflater.inflate(2131558646, null, false);
        int id;
        // id is set to each child's id before its lookup, so a break leaves id naming the first
        // child not found. For example, if the second lookup returns null, the message names the
        // second id and the third and fourth lookups are never tried.
        missingId: {
            id = 2131362548;
            TextView titleView = (TextView) l5.f_2.J(root, 2131362548);
            if (titleView == null) {
                break missingId;
            }

            id = 2131362668;
            FrameLayout cardView = (FrameLayout) l5.f_2.J(root, 2131362668);
            if (cardView == null) {
                break missingId;
            }

            id = 2131363330;
            Button iconView = (Button) l5.f_2.J(root, 2131363330);
            if (iconView == null) {
                break missingId;
            }

            id = 2131364084;
            RecyclerView listView = (RecyclerView) l5.f_2.J(root, 2131364084);
            if (listView == null) {
                break missingId;
            }

            // Reached only when all four lookups returned non-null; variant 0 makes both getters
            // take their default branches.
            return new CardBinding((RelativeLayout) root, titleView, cardView, iconView, listView, 0);
        }
        // Turns the numeric id of the missing child into its resource name for the exception
        // message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
