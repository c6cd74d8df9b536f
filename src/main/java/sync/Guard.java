package sync;

/** Runs a block of work under the store's lock. */
public final class Guard {

    private Guard() {
    }

    /** Work run while the lock is held; its result is handed back. */
    public interface CriticalBlock {
        Object compute();
    }
}
