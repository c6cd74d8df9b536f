/*
 * Pairs a snapshot with an iterator over its entries. Snapshot.children makes a fresh walk on each
 * call, and advancing one walk leaves the others untouched.
 */
package app.database;

import app.node.NamedEntry;

import java.util.Iterator;

/** A walk over a snapshot's children. */
public final class SnapshotChildren {

    public final Snapshot snapshot;
    public final Iterator<NamedEntry> nodes;

    public SnapshotChildren(Snapshot snapshot, Iterator<NamedEntry> nodes) {
        this.snapshot = snapshot;
        this.nodes = nodes;
    }
}
