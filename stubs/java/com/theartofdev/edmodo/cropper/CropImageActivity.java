package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Stand-in for Android-Image-Cropper's crop screen (not served here): it answers at once with the
 * source image uncropped (RESULT_OK), or with the error code 204 when no source was given.
 */
public class CropImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getBundleExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE);
        Uri source = bundle == null ? null : (Uri) bundle.getParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE);
        Intent answer = new Intent();
        if (source != null) {
            answer.putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImageView.b_2(source, null));
            setResult(RESULT_OK, answer);
        } else {
            answer.putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT,
                    new CropImageView.b_2(null, new IllegalArgumentException("no image to crop")));
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, answer);
        }
        finish();
    }
}
