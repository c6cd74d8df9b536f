package factory;

import android.content.Context;

import clock.Clock;

import supply.Supplier;

/**
 * Providers built on another provider; the constructor picks what is made: the creation-context
 * factory (char[] overload: the context with the wall and uptime clocks), the event store's
 * schema version (byte[] overload), or whatever the wrapped provider gives (plain overload).
 */
public final class SupplierFactory implements Supplier {

    public final int kind;
    public final Supplier source;

    public SupplierFactory(Supplier source, char[] unused) {
        this.kind = 0;
        this.source = source;
    }

    public SupplierFactory(Supplier source, byte[] unused) {
        this.kind = 1;
        this.source = source;
    }

    public SupplierFactory(Supplier source) {
        this.kind = 2;
        this.source = source;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return new CreationContext((Context) source.get(), Clock.WALL, Clock.UPTIME);
            case 1:
                return SCHEMA_VERSION;
            default:
                return source.get();
        }
    }

    /** Version of the event store's schema. */
    public static final int SCHEMA_VERSION = 1;

    /** What a backend needs to create its requests: the context and two clocks. */
    public static final class CreationContext {
        public final Context context;
        public final Clock wallClock;
        public final Clock uptimeClock;

        public CreationContext(Context context, Clock wallClock, Clock uptimeClock) {
            this.context = context;
            this.wallClock = wallClock;
            this.uptimeClock = uptimeClock;
        }
    }
}
