/*
 * Measures wall-clock time with System.currentTimeMillis, using a start offset plus the elapsed
 * amount saved at pause. start sets the offset to now, pause stores the elapsed time in
 * pausedAtMillis, resume moves the offset back by that amount, and reset clears both. mode affects
 * only toString.
 */
package app.notification;

public final class ElapsedStopwatch {

    public long offsetMillis;
    public long pausedAtMillis;
    public boolean running;
    public final int mode;

    public ElapsedStopwatch(int i) {
        this.mode = i;
    }

    /**
     * While paused, the offset is rebuilt from the stored elapsed time, so the result stays at the
     * paused amount. For example, after a pause at 5000 ms the offset becomes now minus 5000, and
     * the result is 5000.
     */
    public final long elapsedMillis() {
        if (!this.running) {
            this.offsetMillis = System.currentTimeMillis() - this.pausedAtMillis;
        }
        return System.currentTimeMillis() - this.offsetMillis;
    }

    public final long estimateTimeAt(long j) {
        return this.offsetMillis + Math.max(0L, (this.pausedAtMillis - 529L) * 1000000L / j);
    }

    public final void pause() {
        this.running = false;
        this.pausedAtMillis = System.currentTimeMillis() - this.offsetMillis;
    }

    public final void reset() {
        this.running = false;
        this.offsetMillis = 0;
        this.pausedAtMillis = 0;
    }

    public final void resume() {
        this.running = true;
        // For example, paused at 5000 ms and resumed at time T, the offset becomes T minus 5000,
        // so counting continues from 5000.
        this.offsetMillis = System.currentTimeMillis() - this.pausedAtMillis;
    }

    public final void start() {
        this.offsetMillis = System.currentTimeMillis();
        this.running = true;
    }

    @Override
    public final String toString() {
        // Only mode 0 gets this format; when not running, the three fields are 0. For example,
        // 3,723,000 ms while running gives "1:2:3." followed by elapsedMillis().
        switch (this.mode) {
            case 0:
                long j;
                long j2;
                long j3;
                StringBuilder sb = new StringBuilder();
                boolean z = this.running;
                long j4 = 0;
                if (z) {
                    j = ((System.currentTimeMillis() - this.offsetMillis) / 1000) / 60;
                } else {
                    j = j4;
                }
                sb.append(j / 60);
                sb.append(':');
                if (z) {
                    j2 = ((System.currentTimeMillis() - this.offsetMillis) / 1000) / 60;
                } else {
                    j2 = j4;
                }
                sb.append(j2 % 60);
                sb.append(':');
                if (z) {
                    j3 = (System.currentTimeMillis() - this.offsetMillis) / 1000;
                } else {
                    j3 = j4;
                }
                sb.append(j3 % 60);
                sb.append('.');
                sb.append(elapsedMillis());
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
