/*
 * Handles clicks on the sign-in screen, picking one of four actions by type. These are: open the
 * forgot-password screen, open support chat with an empty message, open a mail app, or, for any
 * other type, open the dialer.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.appx.core.activity.ForgotPasswordActivity;
import com.appx.core.activity.SignInActivity;

import app.form.AppUtils;

public final class SignInClickListener2 implements View.OnClickListener {
    private final SignInActivity activity;
    private final int type;

    public SignInClickListener2(SignInActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                Context context = activity;
                context.startActivity(new Intent(context, ForgotPasswordActivity.class));
                break;
            case 1:
                SignInActivity signInActivity = activity;
                AppUtils.openSupportChat(signInActivity, "");
                break;
            case 2:
                SignInActivity signInActivity2 = activity;
                AppUtils.openMailApp(signInActivity2);
                break;
            default:
                Context context2 = activity;
                // ACTION_DIAL with a bare tel: URI opens the dialer with no number filled in; it
                // needs no call permission because the user still places the call.
                Intent intent = new Intent("android.intent.action.DIAL");
                intent.setData(Uri.parse("tel:"));
                context2.startActivity(intent);
                break;
        }
    }
}
