package y8;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The shrunken build's name for ExoPlayer 2.18's track-selection parameters (see
 * {@link com.google.android.exoplayer2.w_2}): the chosen track of each track type and the track
 * types switched off. a() gives a builder from them.
 */
public class j_2 {
    public final Map<Integer, i_2> overrides;
    public final Set<Integer> disabledTypes;

    j_2(Map<Integer, i_2> overrides, Set<Integer> disabledTypes) {
        this.overrides = overrides;
        this.disabledTypes = disabledTypes;
    }

    public a_2 a() {
        return new a_2(this);
    }

    /**
     * Builds parameters: b(type) clears the type's chosen track, f(override) chooses one,
     * h(type) switches the type on, e() switches the text type off, a() builds.
     */
    public static class a_2 {
        private final Map<Integer, i_2> overrides;
        private final Set<Integer> disabledTypes;

        a_2(j_2 from) {
            overrides = new HashMap<>(from.overrides);
            disabledTypes = new HashSet<>(from.disabledTypes);
        }

        public a_2 b(int trackType) {
            overrides.remove(trackType);
            return this;
        }

        public a_2 f(i_2 override) {
            overrides.put(override.group.x, override);
            return this;
        }

        public a_2 h(int trackType) {
            disabledTypes.remove(trackType);
            return this;
        }

        public a_2 e() {
            disabledTypes.add(3);
            return this;
        }

        public j_2 a() {
            return new j_2(overrides, disabledTypes);
        }
    }
}
