/*
 * Drives the live player's chat dialog through three actions: opening the dialog in place of the
 * inline input bar, toggling an extra content area, and sending a message from the dialog. Kind 0
 * gives the dialog's button a new listener of kind 2, which reaches the default branch. That
 * branch dismisses the dialog and shows the input bar again, undoing what kind 0 hid. All kinds
 * work on the activity's binding, chatDialog and chatDialogBinding.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.appx.core.activity.LivePlayer1Activity;

import app.form.AppUtils;

public final class LivePlayerDialogListener implements View.OnClickListener {
    public final LivePlayer1Activity activity;
    public final int                 kind;

    public LivePlayerDialogListener(LivePlayer1Activity activity, int kind) {
        this.kind     = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: { LivePlayer1Activity a = activity;
                      // The window's layout and gravity are set before show, so the dialog opens
                      // with them applied.
                      a.chatDialog.getWindow().setLayout(-1, -2);
                      a.chatDialog.getWindow().setGravity(80);
                      // While the dialog is open, the inline message input is disabled and its bar
                      // is hidden.
                      a.binding.chatLayout.messageInput.setEnabled(false);
                      ((ImageButton) a.chatDialogBinding.button).setOnClickListener(
                              new LivePlayerDialogListener(a, 2));
                      a.binding.chatLayout.inputBar.setVisibility(View.GONE);
                      a.chatDialog.show();
                      ((EditText) a.chatDialogBinding.input).postDelayed(
                              new androidx.lifecycle.a_2(a, 6), 200);                   return; }
            case 1: { LivePlayer1Activity a = activity;
                      TextView tv;
                      // The label text and the content visibility flip together. Both branches
                      // point tv at the same label, so the paint flag below is applied whichever
                      // way the toggle went.
                      if (a.binding.chatLayout.extraContent.getVisibility() == View.VISIBLE) {
                          a.binding.chatLayout.toggleLabel.setText(AppUtils.getStringResource(2132018385));
                          a.binding.chatLayout.extraContent.setVisibility(View.GONE);
                          tv = a.binding.chatLayout.toggleLabel;
                      } else {
                          a.binding.chatLayout.toggleLabel.setText(AppUtils.getStringResource(2132017748));
                          a.binding.chatLayout.extraContent.setVisibility(View.VISIBLE);
                          tv = a.binding.chatLayout.toggleLabel;
                      }
                      // OR-ing keeps the label's existing paint flags and adds flag 8.
                      tv.setPaintFlags(tv.getPaintFlags() | 8);                        return; }
            default: { LivePlayer1Activity a = activity;
                      String text = android.support.v4.media.b_2.g((EditText) a.chatDialogBinding.input);
                      // Empty text shows a toast and leaves the dialog open. Otherwise the input
                      // is cleared and the dialog dismissed before sendMessage, and then the
                      // inline bar is shown again.
                      if (AppUtils.isNullOrEmpty(text)) {
                          Toast.makeText(a, a.getResources().getString(2132017523), Toast.LENGTH_SHORT).show();
                      } else {
                          ((EditText) a.chatDialogBinding.input).setText("");
                          a.chatDialog.dismiss();
                          a.sendMessage(text);
                          a.binding.chatLayout.inputBar.setVisibility(View.VISIBLE);
                      }                                                                  return; }
        }
    }
}
