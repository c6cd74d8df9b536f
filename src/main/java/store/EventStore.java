package store;

import java.util.List;

import transport.TransportTarget;

/** Queued events waiting to be uploaded, kept per target. */
public interface EventStore {

    /** The targets that have events waiting. */
    List<TransportTarget> loadActiveContexts();
}
