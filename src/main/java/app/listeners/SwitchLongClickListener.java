/*
 * onLongClick returns true for every kind, including values not covered by the shared instances,
 * which tells Android the long press was handled so no further long-press processing runs.
 */
package app.listeners;

import android.view.View;

import com.appx.core.activity.TestActivity;

import app.ui.TestQuestionFragment;

// Long-click listeners that consume the event without further action.
public final class SwitchLongClickListener implements View.OnLongClickListener {
    /**
     * Five shared instances cover kinds 0 to 4. Since kind is their only state, one instance can
     * be set on any number of views.
     */
    public static final SwitchLongClickListener TEST_ACTIVITY_HANDLER = new SwitchLongClickListener(0);
    public static final SwitchLongClickListener NOOP_ONE = new SwitchLongClickListener(1);
    public static final SwitchLongClickListener NOOP_TWO = new SwitchLongClickListener(2);
    public static final SwitchLongClickListener NOOP_THREE = new SwitchLongClickListener(3);
    public static final SwitchLongClickListener DEFAULT_HANDLER = new SwitchLongClickListener(4);

    public final int kind;

    public SwitchLongClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (kind) {
            case 0:
                int testInit = TestActivity.CLASS_INIT;
                return true;
            case 1:
            case 2:
            case 3:
                return true;
            // Kind 4 and any other value outside 0 to 3 land here.
            default:
                int questionInit = TestQuestionFragment.START_INDEX;
                return true;
        }
    }
}
