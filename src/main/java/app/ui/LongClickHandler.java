/*
 * Long-click listener with two preset instances, kind 0 and kind 1; both kinds do no work and
 * report the long press as handled.
 */
package app.ui;

import android.view.View;

public final class LongClickHandler implements View.OnLongClickListener {
    public static final LongClickHandler firstInstance = new LongClickHandler(0);
    public static final LongClickHandler secondInstance = new LongClickHandler(1);
    public final int kind;

    public LongClickHandler(int kind) {
        this.kind = kind;
    }

    /**
     * Returning true tells Android the long click was consumed, so no further long-press handling
     * runs for the view.
     */
    @Override
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 0: {
                int index = TestQuestionFragment.START_INDEX;
                return true;
            }
            default: {
                int index = WebViewFragment.DEFAULT_INDEX;
                return true;
            }
        }
    }
}
