/*
 * Holds the SQLite schema of the event queue: one events table with a backend name, priority,
 * timestamp and payload blob per row, created on first open and rebuilt when the version number
 * rises.
 */
package persistence;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The event store's database: queued events, by target and time. */
public final class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * The version is unboxed for the superclass, so a null version throws; the null factory gives
     * default cursors.
     */
    public DatabaseHelper(Context context, String name, Integer version) {
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL,"
                + " priority INTEGER NOT NULL, timestamp_ms INTEGER NOT NULL, payload BLOB)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Dropping the table first discards every queued event on an upgrade; onCreate then
        // recreates it empty.
        db.execSQL("DROP TABLE IF EXISTS events");
        onCreate(db);
    }
}
