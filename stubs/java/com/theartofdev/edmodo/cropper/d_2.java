package com.theartofdev.edmodo.cropper;

import android.content.Intent;

/** The shrunken build's name for {@link CropImage}. */
public class d_2 extends CropImage {

    /** The shrunken build's name for {@link CropImage#getActivityResult(Intent)}. */
    public static CropImageView.b_2 a(Intent data) {
        return getActivityResult(data);
    }
}
