package app.store;

/** Runs a block of work as one database transaction. */
public final class TransactionRunner {

    private TransactionRunner() {
    }

    /** The work run inside the transaction; its result is handed back. */
    public interface Block {
        Object execute();
    }
}
