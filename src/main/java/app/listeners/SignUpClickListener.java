/*
 * Handles two clicks on the sign-up screen, chosen by kind. Kind 0 opens the phone dialer with a
 * fixed number filled in. Any other kind first dismisses the activity's image dialog. With camera
 * permission, it then creates a temp image file, stores its path on the activity and launches the
 * takePicture launcher with a FileProvider URI for that file. Without permission, it launches the
 * cameraPermission request instead.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;

import com.appx.core.activity.SignUpWithExtraFieldsActivity;

import app.runtime.KotlinIntrinsics;
import app.form.AppUtils;

import java.io.File;
import java.io.IOException;

public final class SignUpClickListener implements View.OnClickListener {
    /**
     * 0 opens the dialer; any other value runs the camera branch.
     */
    public final int kind;
    public final SignUpWithExtraFieldsActivity activity;

    public SignUpClickListener(SignUpWithExtraFieldsActivity signUpWithExtraFieldsActivity, int i) {
        this.kind = i;
        this.activity = signUpWithExtraFieldsActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SignUpWithExtraFieldsActivity signUpWithExtraFieldsActivity = this.activity;
                int i = SignUpWithExtraFieldsActivity.REQUEST_CODE;
                KotlinIntrinsics.checkNotNullParameter(signUpWithExtraFieldsActivity, "this$0");
                Intent intent = new Intent("android.intent.action.DIAL");
                // ACTION_DIAL only fills the number into the dialer app and the user still places
                // the call, so no call permission is involved here.
                intent.setData(Uri.parse("tel:5550100123"));
                signUpWithExtraFieldsActivity.startActivity(intent);
                return;
            default:
                SignUpWithExtraFieldsActivity signUpWithExtraFieldsActivity2 = this.activity;
                int i2 = SignUpWithExtraFieldsActivity.REQUEST_CODE;
                KotlinIntrinsics.checkNotNullParameter(signUpWithExtraFieldsActivity2, "this$0");
                // imageDialog must already exist; it is dismissed first in every path of this
                // branch, and a null one throws.
                Dialog dialog = signUpWithExtraFieldsActivity2.imageDialog;
                if (dialog != null) {
                    dialog.dismiss();
                    // Without camera permission, only the permission request is launched on this
                    // click and no file is created.
                    if (AppUtils.hasCameraPermission(signUpWithExtraFieldsActivity2)) {
                        Intent intent2 = new Intent("android.media.action.IMAGE_CAPTURE");
                        // resolveActivity returns null when no installed app handles image
                        // capture, and the click then ends with no message after the dialog was
                        // dismissed.
                        if (intent2.resolveActivity(signUpWithExtraFieldsActivity2.getPackageManager()) != null) {
                            File file = null;
                            try {
                                file = AppUtils.createTempImageFile(signUpWithExtraFieldsActivity2);
                            } catch (Exception e) {
                                // the helper may throw an IOException; anything else (unchecked) propagates
                                if (!(e instanceof IOException)) {
                                    throw (RuntimeException) e;
                                }
                                Log.e("SignUpClickListener", "Could not create temp image file", e);
                                Toast.makeText(signUpWithExtraFieldsActivity2, "Could not create image file", Toast.LENGTH_SHORT).show();
                            }
                            // A null file, from an IOException above, ends the click after the message.
                            if (file != null) {
                                String absolutePath = file.getAbsolutePath();
                                KotlinIntrinsics.checkNotNullExpressionValue(absolutePath, "it.absolutePath");
                                // The file's absolute path is stored on the activity before the
                                // launch, and the camera app writes into that same file through
                                // the content URI.
                                signUpWithExtraFieldsActivity2.takePhotoPath = absolutePath;
                                // The authority is the package name plus '.provider', for example
                                // 'com.example.app.provider'. It has to match a FileProvider the
                                // app declares, or getUriForFile throws IllegalArgumentException.
                                Uri uri = FileProvider.getUriForFile(signUpWithExtraFieldsActivity2, signUpWithExtraFieldsActivity2.getApplicationContext().getPackageName() + ".provider", file);
                                KotlinIntrinsics.checkNotNullExpressionValue(uri, "getUriForFile(\n         …                        )");
                                // A null takePicture launcher throws after the path has already
                                // been stored.
                                ActivityResultLauncher<Uri> takePicture = signUpWithExtraFieldsActivity2.takePicture;
                                if (takePicture != null) {
                                    takePicture.launch(uri);
                                } else {
                                    KotlinIntrinsics.throwUninitializedPropertyAccessException("takePicture");
                                    throw null;
                                }
                            }
                        }
                    } else {
                        ActivityResultLauncher<String> cameraPermission = signUpWithExtraFieldsActivity2.cameraPermission;
                        if (cameraPermission != null) {
                            cameraPermission.launch("android.permission.CAMERA");
                        } else {
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("cameraPermission");
                            throw null;
                        }
                    }
                } else {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("imageDialog");
                    throw null;
                }
        }
    }
}
