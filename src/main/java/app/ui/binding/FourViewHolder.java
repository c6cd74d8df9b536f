/*
 * Holds a card, an image, a second card and a label in final fields, each set once by the
 * constructor in the order its arguments are given.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class FourViewHolder {
    public final CardView card;
    public final ImageView image;
    public final CardView secondCard;
    public final TextView label;

    public FourViewHolder(CardView card,
                          ImageView image,
                          CardView secondCard,
                          TextView label) {
        this.card = card;
        this.image = image;
        this.secondCard = secondCard;
        this.label = label;
    }
}
