/*
 * Click handler for the sign-up-with-extra-fields screen, chosen by type: 0 switches to the
 * sign-in screen, and any other value handles the image dialog's gallery option. The gallery
 * option dismisses the image dialog. If storage permission is held, it launches an image picker
 * through the activity's gallery launcher; otherwise it asks for the permission through the
 * activity's permission launcher. Every activity field it touches must already be set, or the
 * Kotlin runtime throws UninitializedPropertyAccessException.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import app.form.AppUtils;
import com.appx.core.activity.SignInActivity;
import com.appx.core.activity.SignUpWithExtraFieldsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SignUpImageClickListener implements View.OnClickListener {
    public final int type;
    public final SignUpWithExtraFieldsActivity activity;

    public SignUpImageClickListener(SignUpWithExtraFieldsActivity signUpWithExtraFieldsActivity, int type) {
        this.type = type;
        this.activity = signUpWithExtraFieldsActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                SignUpWithExtraFieldsActivity this$0 = this.activity;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intent intent = new Intent(this$0, SignInActivity.class);
                // finish() only marks this activity as finishing, so the startActivity call that
                // follows still launches sign-in, and the sign-up screen does not stay on the back
                // stack.
                this$0.finish();
                this$0.startActivity(intent);
                return;
            default:
                SignUpWithExtraFieldsActivity this$02 = this.activity;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Dialog dialog = this$02.imageDialog;
                if (dialog != null) {
                    // The dialog is closed on both paths, before the permission check.
                    dialog.dismiss();
                    if (AppUtils.hasStoragePermission(this$02)) {
                        // An ACTION_PICK for any image type, wrapped in a chooser whose title
                        // comes from a string resource. The chosen image comes back through
                        // galleryLauncher's result callback.
                        Intent intent2 = new Intent();
                        intent2.setType("image/*");
                        intent2.setAction("android.intent.action.PICK");
                        ActivityResultLauncher<Intent> galleryLauncher = this$02.galleryLauncher;
                        if (galleryLauncher != null) {
                            galleryLauncher.launch(Intent.createChooser(intent2, AppUtils.getStringResource(2132018348)));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("galleryLauncher");
                            throw null;
                        }
                    } else {
                        ActivityResultLauncher<String> readStoragePermission = this$02.readStoragePermission;
                        if (readStoragePermission != null) {
                            // No picker opens on this click; whatever follows the permission
                            // result depends on the readStoragePermission launcher's callback.
                            AppUtils.requestStoragePermission(readStoragePermission);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("readStoragePermission");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("imageDialog");
                    throw null;
                }
        }
    }
}
