package upload;

import transport.TransportTarget;

/** Schedules an upload attempt for a target. */
public interface WorkScheduler {

    void schedule(TransportTarget target, int attempt);
}
