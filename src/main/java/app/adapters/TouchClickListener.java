/*
 * Lets a touch on an option's web view select the option by clicking the row's layout when an
 * event with action 1 arrives. It always returns false, so the web view still receives every
 * event.
 */
package app.adapters;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

public final class TouchClickListener implements View.OnTouchListener {
    public final TestOptionAdapter.OptionViewHolder holder;

    public TouchClickListener(TestOptionAdapter.OptionViewHolder holder) {
        this.holder = holder;
    }

    public final boolean onTouch(View view, MotionEvent event) {
        TestOptionAdapter.OptionViewHolder holder = this.holder;
        // Action 2 returns false without a click, and every action other than 1 or 2 returns
        // early. Only action 1 reaches performClick.
        if (event.getAction() != 2) {
            if (event.getAction() != 1) {
                return false;
            }

            // Forward the tap on the web view to the option row
            ((LinearLayout)holder.binding.optionLayout).performClick();
        }

        return false;
    }
}
