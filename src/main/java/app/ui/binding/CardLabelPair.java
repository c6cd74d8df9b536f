/*
 * Pairs a CardView with a TextView label, both final and set once by the constructor.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class CardLabelPair {

    public final CardView card;
    public final TextView label;

    public CardLabelPair(CardView cardView, TextView labelView) {
        this.card = cardView;
        this.label = labelView;
    }

}
