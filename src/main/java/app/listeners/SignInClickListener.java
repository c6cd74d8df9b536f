/*
 * Maps sign-in screen clicks to actions. Kind 0 delegates to the activity's onActionClicked, and
 * every other kind opens a URL through AppUtils.openUrl.
 */
package app.listeners;

import android.view.View;

import com.appx.core.activity.SignInActivity;

import app.form.AppUtils;

public final class SignInClickListener implements View.OnClickListener {
    public final SignInActivity activity;
    public final int            kind;

    public SignInClickListener(SignInActivity activity, int kind) {
        this.kind     = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: { SignInActivity a = activity;
                      a.onActionClicked();                                               return; }
            case 1: { SignInActivity a = activity;
                      // Any exception thrown while getting or opening the prefix URL falls back to
                      // openUrl with an empty string and prints the stack trace.
                      try {
                          AppUtils.openUrl(a, AppUtils.getFacebookUrlPrefix(a));
                      } catch (Exception e) {
                          AppUtils.openUrl(a, "");
                          e.printStackTrace();
                      }                                                                 return; }
            // Kind 2 and every kind above 2 make the same call.
            case 2: { SignInActivity a = activity;
                      AppUtils.openUrl(a, "");                                          return; }
            default: { SignInActivity a = activity;
                      AppUtils.openUrl(a, "");                                          return; }
        }
    }
}
