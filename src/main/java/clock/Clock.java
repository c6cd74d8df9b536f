package clock;

import android.os.SystemClock;

/** A source of the time in milliseconds. */
public interface Clock {

    long getTime();

    /** Wall-clock time. */
    Clock WALL = System::currentTimeMillis;

    /** Time since boot. */
    Clock UPTIME = SystemClock::elapsedRealtime;
}
