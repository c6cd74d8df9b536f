package androidx.room;

/**
 * The shrunken build's name for Room's InvalidationTracker, whose reset job a dispatcher case
 * carries: f a refresh is pending, h the observed-table state (b which tables have triggers, d
 * whether they need syncing). The app keeps no Room database, so nothing builds one here.
 */
public class c_2 {
    public boolean f;
    public final b_2 h = new b_2(0);

    /** The observed-table state. */
    public static class b_2 {
        public final boolean[] b;
        public boolean d;

        public b_2(int tableCount) {
            this.b = new boolean[tableCount];
        }
    }
}
