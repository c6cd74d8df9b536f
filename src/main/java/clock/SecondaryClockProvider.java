/*
 * Supplies Clock.UPTIME, the time since boot, through InstanceProvider; Holder.INSTANCE is one
 * shared provider, created on Holder's first use.
 */
package clock;

import di.InstanceProvider;

/** Provides the uptime clock. */
public final class SecondaryClockProvider implements InstanceProvider {

    @Override
    public Object get() {
        return Clock.UPTIME;
    }

    public static final class Holder {
        public static final SecondaryClockProvider INSTANCE = new SecondaryClockProvider();
    }
}
