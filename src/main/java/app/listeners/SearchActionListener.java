/*
 * Runs the store search when the keyboard's search action is pressed, by calling H5(0) on the
 * activity.
 */
package app.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import com.appx.core.activity.StoreSearchActivity;

import s2.o_2;

public final class SearchActionListener implements TextView.OnEditorActionListener {
    public final StoreSearchActivity activity;

    public SearchActionListener(StoreSearchActivity storeSearchActivity) {
        this.activity = storeSearchActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        final StoreSearchActivity storeSearchActivity = this.activity;
        final int constant = StoreSearchActivity.P;
        o_2.m(storeSearchActivity,  "this$0");
        // 3 is EditorInfo.IME_ACTION_SEARCH
        if (i == 3) {
            storeSearchActivity.H5(0);
            // Returning true marks the action handled, so no default editor handling follows;
            // every other action returns false and keeps its normal behaviour.
            return true;
        }
        return false;
    }
}
