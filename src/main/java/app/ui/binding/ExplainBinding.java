/*
 * The single public constructor fans five views out into eight final fields through the private
 * constructor. Nothing is looked up, inflated or changed afterwards.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * A card row with logo, title and one button; logo/logoView, title/titleView and
 * actionButton/viewButton are the same views under the names the lists use.
 */
public final class ExplainBinding {
    public final CardView root;
    public final CardView card;
    public final ImageView logo;
    public final ImageView logoView;
    public final TextView title;
    public final TextView titleView;
    public final Button actionButton;
    public final Button viewButton;

    private ExplainBinding(CardView root, CardView card, ImageView logo, ImageView logoView, TextView title, TextView titleView, Button actionButton, Button viewButton) {
        this.root = root;
        this.card = card;
        this.logo = logo;
        this.logoView = logoView;
        this.title = title;
        this.titleView = titleView;
        this.actionButton = actionButton;
        this.viewButton = viewButton;
    }

    /**
     * card is kept apart from root, so the caller decides whether it is the same CardView. logo,
     * title and actionButton each go into two fields.
     */
    public ExplainBinding(CardView root, CardView card, ImageView logo, TextView title, Button actionButton) {
        this(root, card, logo, logo, title, title, actionButton, actionButton);
    }

    /**
     * Returns CardView rather than View, so callers can use card methods on the root without a
     * cast.
     */
    public CardView getRoot() {
        return root;
    }
}
