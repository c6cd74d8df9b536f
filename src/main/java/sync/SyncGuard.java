package sync;

/** Runs blocks of work one at a time. */
public interface SyncGuard {

    Object runCriticalSection(Guard.CriticalBlock block);
}
