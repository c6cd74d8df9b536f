/*
 * Holds a card, its icon, a badge card and a label in final fields, together with an integer kind
 * chosen by the caller. getRoot returns the card on both of its branches, so the result is the
 * same for any kind.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class CardItemHolder {
    public final TextView label;

    public final CardView card, badgeCard;

    public final ImageView icon;
    public final int kind;

    public CardItemHolder(CardView card, ImageView icon, CardView badgeCard, TextView label, int kind) {
        this.kind = kind;
        this.card = card;
        this.icon = icon;
        this.badgeCard = badgeCard;
        this.label = label;
    }

    public final CardView getRoot() {
        switch (kind) {
            case 0:
                return card;
            default:
                return card;
        }
    }
}
