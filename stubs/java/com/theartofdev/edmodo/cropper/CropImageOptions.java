package com.theartofdev.edmodo.cropper;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for Android-Image-Cropper's CropImageOptions (not served here): the options the
 * callers set, carried to {@link CropImageActivity} in the intent.
 */
public class CropImageOptions implements Parcelable {

    public CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON_TOUCH;

    /** A boolean option that the callers switch on (the shrunken build's name for it). */
    public boolean C;

    public CropImageOptions() {
    }

    protected CropImageOptions(Parcel in) {
        guidelines = CropImageView.Guidelines.values()[in.readInt()];
        C = in.readByte() != 0;
    }

    /** Checks the options; the ones kept here are always valid. */
    public void validate() {
        if (guidelines == null) {
            throw new IllegalArgumentException("guidelines");
        }
    }

    /** The shrunken build's name for {@link #validate()}. */
    public void a() {
        validate();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(guidelines.ordinal());
        dest.writeByte((byte) (C ? 1 : 0));
    }

    public static final Creator<CropImageOptions> CREATOR = new Creator<CropImageOptions>() {
        @Override
        public CropImageOptions createFromParcel(Parcel in) {
            return new CropImageOptions(in);
        }

        @Override
        public CropImageOptions[] newArray(int size) {
            return new CropImageOptions[size];
        }
    };
}
