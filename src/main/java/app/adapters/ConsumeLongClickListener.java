/*
 * A single shared, stateless long-click listener that returns true, so each long press counts as
 * consumed.
 */
package app.adapters;

import android.view.View;

public final class ConsumeLongClickListener implements View.OnLongClickListener {
    public static final ConsumeLongClickListener instance = new ConsumeLongClickListener();

    @Override
    public final boolean onLongClick(View view) {
        return true;
    }
}
