package app.trackselection;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.Spatializer;
import android.os.Build;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.audio.AudioAttributes;

/**
 * Picks the player's tracks (the program's name for the player's track selector): its settings,
 * the audio attributes in use and the device's spatializer, read under {@link #lock}.
 */
public class MediaTrackSelector {

    public final Object lock = new Object();
    public Parameters parameters = new Parameters();
    /** When set, multichannel audio is never limited. */
    public boolean channelLimitDisabled;
    /** The device's spatializer (API 32 and up), or null. */
    public SpatializerHelper spatializer;
    public AudioAttributes audioAttributes = AudioAttributes.DEFAULT;

    public MediaTrackSelector(Context context) {
        if (Build.VERSION.SDK_INT >= 32) {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
                spatializer = new SpatializerHelper(audioManager.getSpatializer());
            }
        }
    }

    /** The selection settings. */
    public static class Parameters {
        /** Multichannel audio is kept to what the device can play (or spatialize). */
        public boolean constrainAudioChannelCount = true;
    }

    /** The device's spatializer as the selector asks it. */
    public static class SpatializerHelper {
        private final Spatializer spatializer;
        public final boolean supported;

        public SpatializerHelper(Spatializer spatializer) {
            this.spatializer = spatializer;
            this.supported = spatializer != null
                    && spatializer.getImmersiveAudioLevel() != Spatializer.SPATIALIZER_IMMERSIVE_LEVEL_NONE;
        }

        public boolean isAvailable() {
            return spatializer != null && spatializer.isAvailable();
        }

        public boolean isEnabled() {
            return spatializer != null && spatializer.isEnabled();
        }

        /** Whether the format's channels can be spatialized with these attributes. */
        public boolean canBeSpatialized(AudioAttributes attributes, Format format) {
            if (spatializer == null || format.channelCount <= 0) {
                return false;
            }
            int channelMask = format.channelCount == 6 ? AudioFormat.CHANNEL_OUT_5POINT1
                    : format.channelCount == 8 ? AudioFormat.CHANNEL_OUT_7POINT1_SURROUND
                    : format.channelCount == 7 ? AudioFormat.CHANNEL_OUT_5POINT1 | AudioFormat.CHANNEL_OUT_BACK_CENTER
                    : format.channelCount == 5 ? AudioFormat.CHANNEL_OUT_QUAD | AudioFormat.CHANNEL_OUT_FRONT_CENTER
                    : format.channelCount == 4 ? AudioFormat.CHANNEL_OUT_QUAD
                    : format.channelCount == 3 ? AudioFormat.CHANNEL_OUT_STEREO | AudioFormat.CHANNEL_OUT_FRONT_CENTER
                    : format.channelCount == 2 ? AudioFormat.CHANNEL_OUT_STEREO
                    : AudioFormat.CHANNEL_OUT_MONO;
            AudioFormat audioFormat = new AudioFormat.Builder()
                    .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                    .setChannelMask(channelMask)
                    .build();
            return spatializer.canBeSpatialized(attributes.getAudioAttributesV21(), audioFormat);
        }
    }
}
