package app.database;

import app.node.NamedEntry;

import java.util.List;

/** The data at one database location when it was read: its reference and its children. */
public final class Snapshot {

    public final Reference reference;
    public final List<NamedEntry> entries;

    public Snapshot(Reference reference, List<NamedEntry> entries) {
        this.reference = reference;
        this.entries = entries;
    }

    public SnapshotChildren children() {
        return new SnapshotChildren(this, entries.iterator());
    }
}
