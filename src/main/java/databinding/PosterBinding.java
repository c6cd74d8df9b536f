/*
 * Holds the views of one tile card exactly as the constructor receives them; getCard returns the
 * root card, which BindingClickHandler kind 14 clicks so a tap on the picture acts as a tap on the
 * card.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * A tile card: image (icon), badge card and label.
 */
public final class PosterBinding {
    public final CardView root;
    public final ImageView icon;
    public final CardView badgeCard;
    public final TextView label;
    /**
     * Stored as given; no method here reads it.
     */
    public final int variant;

    public PosterBinding(CardView root, ImageView icon, CardView badgeCard, TextView label, int variant) {
        this.root = root;
        this.icon = icon;
        this.badgeCard = badgeCard;
        this.label = label;
        this.variant = variant;
    }

    public CardView getCard() {
        return root;
    }
}
