/*
 * Runs one of two actions when a dialog closes, chosen by the integer given at construction: 0 for
 * the book order detail screen, and any other value for the live player. In the live player case
 * it returns the user to the chat: it scrolls to the newest message, shows and enables the input,
 * and toggles the soft keyboard.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.appx.core.activity.BookOrderDetailActivity;
import com.appx.core.activity.LivePlayer1Activity;

public final class DialogDismissListener implements
        DialogInterface.OnDismissListener {
    public final Object target;

    public final int type;

    public DialogDismissListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.type) {
            case 0:
                BookOrderDetailActivity orderActivity = (BookOrderDetailActivity) this.target;
                // Passes the order screen's preferences and the PRICE_WITHOUT_GST key to a helper.
                androidx.appcompat.widget.b_2.g(orderActivity.sharedPreferences, "PRICE_WITHOUT_GST");
                return;
            default:
                LivePlayer1Activity playerActivity = (LivePlayer1Activity) this.target;
                // Go to the last message and bring the box and the keyboard back
                playerActivity.binding.chatLayout.chatList.scrollToPosition(playerActivity.messages.size() - 1);
                playerActivity.binding.chatLayout.inputContainer.setVisibility(View.VISIBLE);
                playerActivity.binding.chatLayout.messageInput.setEnabled(true);
                ((InputMethodManager) playerActivity.getSystemService("input_method")).toggleSoftInput(1, 0);
                return;
        }
    }
}
