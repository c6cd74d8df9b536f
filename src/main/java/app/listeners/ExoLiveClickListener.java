/*
 * Routes a click from one of three live-player controls to the activity, chosen by kind: kind 0
 * runs the activity's action handler, kind 1 sends what was typed in the chat bar, and any other
 * kind sends what was typed in the message dialog and then closes that dialog.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.appx.core.activity.ExoLiveActivity;

import app.form.AppUtils;

public final class ExoLiveClickListener implements View.OnClickListener {
    /**
     * Every branch reaches into this activity's bindings, dialog binding or send method, so these
     * must be set up before the first click.
     */
    public final ExoLiveActivity activity;
    public final int kind;

    public ExoLiveClickListener(ExoLiveActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                int exoLiveInit = ExoLiveActivity.CLASS_INIT;
                this.activity.onActionClick();
                return;
            case 1:
                ExoLiveActivity exoLiveActivity = this.activity;
                String message = android.support.v4.media.b_2.g((EditText) exoLiveActivity.binding.chatLayout.messageInput);
                // A null or empty message sends nothing and only shows the toast at the end of
                // this branch. The field is cleared before sendMessage runs, so it is already
                // empty when the message goes out.
                if (!AppUtils.isNullOrEmpty(message)) {
                    ((EditText) exoLiveActivity.binding.chatLayout.messageInput).setText("");
                    exoLiveActivity.sendMessage(message);
                    return;
                }
                Toast.makeText(exoLiveActivity, exoLiveActivity.getResources().getString(2132017523), Toast.LENGTH_SHORT).show();
                return;
            // Any kind other than 0 and 1 lands here. The order is: clear the field, dismiss the
            // dialog, send, then make the chat view visible again.
            default:
                ExoLiveActivity exoLiveActivity2 = this.activity;
                String dialogMessage = android.support.v4.media.b_2.g((EditText) exoLiveActivity2.dialogBinding.messageInput);
                if (!AppUtils.isNullOrEmpty(dialogMessage)) {
                    ((EditText) exoLiveActivity2.dialogBinding.messageInput).setText("");
                    exoLiveActivity2.messageDialog.dismiss();
                    exoLiveActivity2.sendMessage(dialogMessage);
                    exoLiveActivity2.binding.controlsLayout.chatView.setVisibility(View.VISIBLE);
                    return;
                }
                Toast.makeText(exoLiveActivity2, exoLiveActivity2.getResources().getString(2132017523), Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
