/*
 * Receives activity results for AudioFilePickerFragment and branches on the type given at
 * construction. Type 0 handles a permission result and only shows a warning toast when permission
 * is denied. Other types handle a photo capture result. On success, the photo at takePhotoPath is
 * sent to the cropper, with guidelines on, under request code 203; on failure a toast is shown.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import app.runtime.KotlinIntrinsics;

import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;

public final class ImagePickResultCallback implements ActivityResultCallback {
   public final int type;
   public final AudioFilePickerFragment fragment;

   @Override
   public final void onActivityResult(Object result) {
      switch(this.type) {
      case 0: {
         Fragment fragment = this.fragment;
         // The result is unboxed in the check below, so a null result throws NullPointerException.
         Boolean granted = (Boolean)result;
         KotlinIntrinsics.checkNotNullParameter(fragment, "this$0");
         if (!granted) {
            Toast.makeText(fragment.requireContext(), "Need Storage Permission to upload images", Toast.LENGTH_SHORT).show();
            return;
         }

         // A granted permission leads to no further action here.
         return;
      }
      default: {
         AudioFilePickerFragment fragment = this.fragment;
         Boolean success = (Boolean)result;
         KotlinIntrinsics.checkNotNullParameter(fragment, "this$0");
         KotlinIntrinsics.checkNotNullExpressionValue(success, "success");
         if (success) {
            String photoPath = fragment.takePhotoPath;
            // takePhotoPath must be set before the capture starts. Without it, this branch ends in
            // an exception instead of launching the cropper.
            if (photoPath != null) {
               Uri uri = Uri.fromFile(new File(photoPath));
               KotlinIntrinsics.checkNotNullExpressionValue(uri, "fromFile(this)");
               CropImageOptions options = new CropImageOptions();
               options.C = true;
               options.guidelines = CropImageView.Guidelines.ON;
               Context context = fragment.requireContext();
               // The options are validated after all fields are set and before they are packed
               // into the intent.
               options.validate();
               Intent intent = new Intent();
               intent.setClass(context, CropImageActivity.class);
               Bundle bundle = new Bundle();
               // The source and the options travel inside one nested bundle under
               // CROP_IMAGE_EXTRA_BUNDLE, not as top-level intent extras.
               bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
               bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
               intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
               fragment.startActivityForResult(intent, 203);
               return;
            }

            KotlinIntrinsics.throwUninitializedPropertyAccessException("takePhotoPath");
            throw null;
         } else {
            Toast.makeText(fragment.requireActivity(), "Failed to take a photo", Toast.LENGTH_SHORT).show();
         }
      }
      }
   }

   public ImagePickResultCallback(AudioFilePickerFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }
}
