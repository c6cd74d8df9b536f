package app.dispatch;

/**
 * The queued events' table as ActivityCallbackHandler's transaction block writes to it: dao inserts
 * the items it is given (a database DAO; Room isn't on the class path).
 */
public final class EventRepository {
    public final Dao dao;

    public EventRepository(Dao dao) {
        this.dao = dao;
    }

    /** Writes items to the table. */
    public interface Dao {
        void insertAll(Iterable items);
    }
}
