package app.events;

import android.util.SparseBooleanArray;

/** The set of event flags raised together in one iteration of a listener set. */
public final class EventFlags {
    private final SparseBooleanArray flags;

    public EventFlags(SparseBooleanArray flags) {
        this.flags = flags;
    }

    public boolean contains(int flag) {
        return flags.get(flag);
    }

    public int size() {
        return flags.size();
    }

    /** The flag at an index in 0..size()-1. */
    public int get(int index) {
        return flags.keyAt(index);
    }
}
