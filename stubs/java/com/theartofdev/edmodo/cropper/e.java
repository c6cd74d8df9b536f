package com.theartofdev.edmodo.cropper;

/** The shrunken build's name for {@link CropImageOptions}. */
public class e extends CropImageOptions {
}
