package com.theartofdev.edmodo.cropper;

import android.content.Intent;

/**
 * Stand-in for Android-Image-Cropper's CropImage (not served here): the request code and the
 * reading of the crop screen's result.
 */
public class CropImage {

    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;
    public static final String CROP_IMAGE_EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE";
    public static final String CROP_IMAGE_EXTRA_OPTIONS = "CROP_IMAGE_EXTRA_OPTIONS";
    public static final String CROP_IMAGE_EXTRA_BUNDLE = "CROP_IMAGE_EXTRA_BUNDLE";
    public static final String CROP_IMAGE_EXTRA_RESULT = "CROP_IMAGE_EXTRA_RESULT";

    /** The crop screen's result carried by its answer intent, or null. */
    public static CropImageView.b_2 getActivityResult(Intent data) {
        return data == null ? null : (CropImageView.b_2) data.getParcelableExtra(CROP_IMAGE_EXTRA_RESULT);
    }
}
