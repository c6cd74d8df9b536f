/*
 * Reacts to a pick in the player's speed spinner by reading the number before the "x" of the
 * chosen entry and setting it as the player's playback speed.
 */
package app.callback;

import com.appx.core.activity.Exo2Activity;
import com.google.android.exoplayer2.PlaybackParameters;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.List;

/** The playback speed picked in the player's speed list, such as "1.5x", is applied. */
public final class SpeedSelectListener implements MaterialSpinner.OnItemSelectedListener<Object> {
    /**
     * The speed labels, indexed by the spinner position, so their order must match the spinner's
     * items.
     */
    public final List<String> speeds;
    public final Exo2Activity activity;
    public final int kind;

    public SpeedSelectListener(List<String> speeds, Exo2Activity activity, int kind) {
        this.speeds = speeds;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
        // For example, "1.5x" splits into "1.5" and becomes 1.5f. An entry with nothing before the
        // x, such as "x2", yields an empty string and parseFloat throws NumberFormatException.
        float speed = Float.parseFloat(speeds.get(position).split("x")[0]);
        activity.player.setPlaybackParameters(new PlaybackParameters(speed));
    }
}
