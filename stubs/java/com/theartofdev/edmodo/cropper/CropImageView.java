package com.theartofdev.edmodo.cropper;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for Android-Image-Cropper's CropImageView (com.theartofdev.edmodo:android-image-cropper),
 * not served here: only its option types and its crop result.
 */
public class CropImageView {

    /** When the crop guidelines show. */
    public enum Guidelines { OFF, ON_TOUCH, ON }

    /** The shrunken build's name for {@link Guidelines}. */
    public static final class d_2 {
        public static final Guidelines OFF = Guidelines.OFF;
        public static final Guidelines ON_TOUCH = Guidelines.ON_TOUCH;
        public static final Guidelines ON = Guidelines.ON;

        private d_2() {
        }
    }

    /** A crop's result: the image's uri (w, as the shrunken build names it) or the error. */
    public static class b_2 implements Parcelable {
        public final Uri w;
        public final Exception error;

        public b_2(Uri uri, Exception error) {
            this.w = uri;
            this.error = error;
        }

        public Uri getUri() {
            return w;
        }

        public Exception getError() {
            return error;
        }

        public boolean isSuccessful() {
            return error == null;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(w, flags);
            dest.writeSerializable(error);
        }

        public static final Creator<b_2> CREATOR = new Creator<b_2>() {
            @Override
            public b_2 createFromParcel(Parcel in) {
                return new b_2(in.readParcelable(Uri.class.getClassLoader()), (Exception) in.readSerializable());
            }

            @Override
            public b_2[] newArray(int size) {
                return new b_2[size];
            }
        };
    }
}
