package listener;

import android.view.View;

import app.listeners.MultiActionClickListener;
import databinding.PosterBinding;

/** A tap on a tile's picture does what a tap on the tile's card does. */
public final class BindingClickHandler implements View.OnClickListener {
    public final Object binding;
    public final int kind;

    public BindingClickHandler(Object binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 13:
                // A four-part tile: the same as MultiActionClickListener kind 13.
                new MultiActionClickListener(binding, 13).onClick(view);
                return;
            case 14:
                ((PosterBinding) binding).getCard().performClick();
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
