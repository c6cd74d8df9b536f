/*
 * Implements a Condition for two separate uses, chosen by kind. Kind 0 checks whether a test
 * solution belongs to the target question. Any other kind treats target as a MediaTrackSelector
 * and input as a Format and decides, under the selector's lock, whether that audio format passes
 * the channel count limit.
 */
package app.ui;

import app.device.DeviceInfo;
import app.function.Condition;
import app.trackselection.MediaTrackSelector;

import com.appx.core.model.TestQuestionModel;
import com.appx.core.model.TestQuestionSolutionModel;
import com.google.android.exoplayer2.Format;

import java.util.Objects;

public final class SelectorPredicate implements Condition {
    public final Object target;
    public final int kind;

    public SelectorPredicate(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean apply(Object input) {
        switch (kind) {
            case 0: {
                // Matches a solution to the question it belongs to
                TestQuestionModel question = (TestQuestionModel) target;
                TestQuestionSolutionModel solution = (TestQuestionSolutionModel) input;
                String id = solution.getId();
                // Objects.equals also treats two null ids as a match.
                return Objects.equals(id, question.getQuestionId());
            }
        }
        // Otherwise decides whether an audio format passes the channel count limit
        MediaTrackSelector selector = (MediaTrackSelector) target;
        Format format = (Format) input;
        boolean flag;
        synchronized (selector.lock) {
            // allowAny holds the constrainAudioChannelCount setting; only when it is true, and the
            // limit is not disabled, are formats with more than two channels checked further.
            boolean allowAny = selector.parameters.constrainAudioChannelCount;
            flag = true;
            if (allowAny && !selector.channelLimitDisabled && format.channelCount > 2) {
                boolean isSupported = false;
                String mimeType = format.sampleMimeType;
                if (mimeType != null) {
                    switch (mimeType) {
                        case "audio/ac3":
                        case "audio/eac3":
                        case "audio/eac3-joc":
                        case "audio/ac4":
                            isSupported = true;
                            break;
                    }
                }
                // Example: a six-channel eac3 track passes on API 30, and on later APIs when no
                // spatializer is supported, while a six-channel track of another type falls
                // through to the spatializer check.
                if (isSupported) {
                    if (DeviceInfo.SDK_INT < 32) {
                        return true;
                    }
                    MediaTrackSelector.SpatializerHelper track = selector.spatializer;
                    if (track == null || !track.supported) {
                        return true;
                    }
                }
                flag = false;
                if (DeviceInfo.SDK_INT >= 32) {
                    MediaTrackSelector.SpatializerHelper track = selector.spatializer;
                    // On API 32 and up, any multichannel format still passes if the spatializer is
                    // supported, available and enabled and can spatialize it with the selector's
                    // audio attributes.
                    if (track != null && track.supported && track.isAvailable() && selector.spatializer.isEnabled() && selector.spatializer.canBeSpatialized(selector.audioAttributes, format)) {
                        flag = true;
                    }
                }
            }
        }
        return flag;
    }
}
