/*
 * Supplies Clock.WALL through InstanceProvider; Holder.INSTANCE is one shared provider, created on
 * Holder's first use.
 */
package clock;

import di.InstanceProvider;

/** Provides the wall clock. */
public final class PrimaryClockProvider implements InstanceProvider {

    @Override
    public Object get() {
        return Clock.WALL;
    }

    public static final class Holder {
        public static final PrimaryClockProvider INSTANCE = new PrimaryClockProvider();
    }
}
