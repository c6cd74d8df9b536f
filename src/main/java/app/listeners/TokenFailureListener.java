/*
 * Failure callback for Google Play tasks whose behaviour is fixed by kind. LOG_TEXT (0) logs the
 * exception by concatenation. LOG_FORMAT (1) logs it through a format string. REPORT and every
 * other kind pass it to FolderCourseChatRoomViewModel.onChatServiceFailed. The kind field is
 * final, so the shared static instances can be attached to any number of tasks.
 */
package app.listeners;

import com.appx.core.activity.SignUpActivity;
import com.appx.core.viewmodel.FolderCourseChatRoomViewModel;

import java.util.regex.Pattern;

public final class TokenFailureListener implements com.google.android.gms.tasks.OnFailureListener {
    public final int kind;

    public TokenFailureListener(int kind) {
        this.kind = kind;
    }public static final TokenFailureListener LOG_TEXT = new TokenFailureListener(0);public static final TokenFailureListener LOG_FORMAT = new TokenFailureListener(1);public static final TokenFailureListener REPORT = new TokenFailureListener(2);

    @Override
    public final void onFailure(Exception e) {
        switch (kind) {
            case 0:
                dm.a_2.b("Token Generation Error :" + e.toString());
                return;
            case 1:
                // Reading the static field makes sure SignUpActivity is initialised.
                final Pattern pattern = SignUpActivity.V;
                dm.a_2.b("Token Generation Error :%s", e.toString());
                return;
            default:
                // Any kind other than 0 or 1 ends here, including REPORT's 2.
                FolderCourseChatRoomViewModel.onChatServiceFailed(e);
                return;
        }
    }
}
