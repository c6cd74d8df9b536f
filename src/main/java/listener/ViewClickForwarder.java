/*
 * Forwards a tap by calling performClick on another view, so both views share that view's click
 * path. kind decides how the binding is read.
 */
package listener;

import android.view.View;

import app.ui.binding.CardItemHolder;
import app.ui.binding.ViewProviderFactory;

/** A tap on a tile's icon does what a tap on the tile's card does. */
public final class ViewClickForwarder implements View.OnClickListener {
    public final Object binding;
    public final int kind;

    public ViewClickForwarder(Object binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 13:
                ((View) ((ViewProviderFactory) binding).fifth).performClick();
                return;
            case 14:
                ((CardItemHolder) binding).card.performClick();
                return;
            default:
                // Any other kind fails on the first tap, not at construction.
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
