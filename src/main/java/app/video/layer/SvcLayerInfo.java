/*
 * Holds a capture frame rate and an SVC temporal layer count as an ExoPlayer Metadata.Entry, with
 * value equality and Parcelable support. It adds nothing to MediaMetadata, and it returns null for
 * both the wrapped metadata bytes and the wrapped format. The Parcel constructor reads the two
 * fields in the same order that writeToParcel writes them.
 */
package app.video.layer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.metadata.Metadata;

/**
 * Represents SVC information: the capture frame rate and layer count.
 */
public final class SvcLayerInfo implements Metadata.Entry {

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel; it delegates to the
     * Parcel constructor.
     */
    public static final Parcelable.Creator<SvcLayerInfo> CREATOR =
            new Parcelable.Creator<SvcLayerInfo>() {

                @Override
                public SvcLayerInfo createFromParcel(Parcel in) {
                    return new SvcLayerInfo(in);
                }

                @Override
                public SvcLayerInfo[] newArray(int size) {
                    return new SvcLayerInfo[size];
                }
            };

    /**
     * Capture frame rate.
     */
    public final float captureFrameRate;

    /**
     * Number of SVC temporal layers.
     */
    public final int svcTemporalLayerCount;

    /**
     * A new SvcLayerInfo.
     *
     * @param captureFrameRate capture frame rate
     * @param svcTemporalLayerCount number of layers
     */
    public SvcLayerInfo(float captureFrameRate, int svcTemporalLayerCount) {
        this.captureFrameRate = captureFrameRate;
        this.svcTemporalLayerCount = svcTemporalLayerCount;
    }

    @Override
    public void populateMediaMetadata(MediaMetadata.Builder builder) {
        // do nothing
    }

    @Override
    public byte[] getWrappedMetadataBytes() {
        return null;
    }

    @Override
    public Format getWrappedMetadataFormat() {
        return null;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || SvcLayerInfo.class != other.getClass()) {
            return false;
        }

        SvcLayerInfo that = (SvcLayerInfo) other;

        // Both fields must match; the float is compared with ==, not by its bit pattern.
        return this.captureFrameRate == that.captureFrameRate
               && this.svcTemporalLayerCount == that.svcTemporalLayerCount;
    }

    @Override
    public int hashCode() {
        // Example with a rate of 30.0f and 2 layers: 31*17 + 1106247680 gives 1106248207, and
        // times 31 this wraps to -66043951, plus 2 gives -66043949.
        int result = 17;
        result = 31 * result + Float.valueOf(captureFrameRate).hashCode();
        result = 31 * result + svcTemporalLayerCount;
        return result;
    }

    @Override
    public String toString() {
        return "smta: captureFrameRate=" + captureFrameRate + ", svcTemporalLayerCount="
               + svcTemporalLayerCount;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor, float first and then int, or the values
        // read back will be wrong.
        dest.writeFloat(captureFrameRate);
        dest.writeInt(svcTemporalLayerCount);
    }

    public SvcLayerInfo(Parcel in) {
        captureFrameRate = in.readFloat();
        svcTemporalLayerCount = in.readInt();
    }
}
