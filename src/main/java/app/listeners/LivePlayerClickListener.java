/*
 * Handles two chat actions of the live player: kind 0 sends the typed message, and any other kind
 * forwards the click to the send bar's icon.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.appx.core.activity.LivePlayer1Activity;

import app.form.AppUtils;

public final class LivePlayerClickListener implements View.OnClickListener {
    public final LivePlayer1Activity activity;
    public final int                 kind;

    public LivePlayerClickListener(LivePlayer1Activity activity, int kind) {
        this.kind     = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                LivePlayer1Activity a = activity;
                String text = android.support.v4.media.b_2.g(a.binding.chatLayout.messageInput);
                // When the text is null or empty, a toast is shown and the input is left as it is.
                // Otherwise the input is cleared before sendMessage, which still receives the
                // local copy of the text.
                if (AppUtils.isNullOrEmpty(text)) {
                    Toast.makeText(a, a.getResources().getString(2132017523), Toast.LENGTH_SHORT).show();
                } else {
                    a.binding.chatLayout.messageInput.setText("");
                    a.sendMessage(text);
                }                                         return; }
            // callOnClick runs whatever click listener the icon has. If the icon has no listener,
            // nothing happens.
            default:
                ((ImageView) activity.binding.chatLayout.sendBar.icon).callOnClick();           return;
        }
    }
}
