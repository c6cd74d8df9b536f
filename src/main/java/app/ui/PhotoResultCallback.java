/*
 * Receives the results of two activity-result requests for an AppConstants fragment, chosen by the
 * action code. Action 0 gets a permission grant and only warns when it is refused. Any other
 * action gets a take-picture outcome and, on success, starts the crop screen on the file at the
 * owner's takePhotoPath. The crop result returns to the fragment under request code 203.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;

public class PhotoResultCallback implements ActivityResultCallback {
    public final AppConstants owner;

    public final int action;

    /**
     * Called when a result is available.
     *
     * @param result An object returned by the result, can be null
     */
    @Override
    public void onActivityResult(Object result) {
        switch (action) {
            case 0: {
                Fragment fragment = owner;
                Boolean granted = (Boolean) result;
                int flag = AppConstants.DEFAULT_FLAG;
                s2.o_2.m(fragment, "this$0");
                // A refused permission only shows a toast. A granted one does nothing here.
                if (!granted) {
                    Toast.makeText(fragment.requireContext(), "Need Storage Permission to upload images / audio", Toast.LENGTH_SHORT)
                            .show();
                }
                return;
            }
            default: {
                AppConstants fragment = owner;
                Boolean success = (Boolean) result;
                int flag = AppConstants.DEFAULT_FLAG;
                s2.o_2.m(fragment, "this$0");
                s2.o_2.l(success, "success");
                if (success) {
                    String photoPath = fragment.takePhotoPath;
                    // takePhotoPath must be set before the camera is launched. If it is null, the
                    // branch ends with a throw.
                    if (photoPath == null) {
                        s2.o_2.u("takePhotoPath");
                        throw null;
                    }

                    Uri uri = Uri.fromFile(new File(photoPath));
                    s2.o_2.l(uri, "fromFile(this)");
                    CropImageOptions options = new CropImageOptions();
                    options.C = true;
                    // Guidelines are turned on in the crop options, and options.a() runs after the
                    // options are filled and before they are packed into the intent.
                    options.guidelines = CropImageView.Guidelines.ON;
                    Context context = fragment.requireContext();
                    options.a();
                    Intent intent = new Intent();
                    intent.setClass(context, CropImageActivity.class);
                    Bundle bundle = new Bundle();
                    // The source URI and options go into one bundle under the crop library's extra
                    // keys, and that bundle is attached to the intent.
                    bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
                    bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                    intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                    fragment.startActivityForResult(intent, 203);
                } else {
                    // A false result only shows a toast, and no crop is started.
                    Toast.makeText(fragment.requireActivity(), "Failed to take a photo", Toast.LENGTH_SHORT).show();
                }

                return;
            }
        }
    }

    public PhotoResultCallback(AppConstants owner, int action) {

        this.action = action;
        this.owner = owner;
    }
}
