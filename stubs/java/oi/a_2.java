package oi;

/**
 * The shrunken build's name for the download library's listener (Fetch's AbstractFetchListener):
 * every event does nothing unless overridden. h added, w queued, f progress, k completed, b error,
 * j paused, t resumed, r cancelled, s removed, y deleted.
 */
public abstract class a_2 {
    public void h(b_2 download) {
    }

    public void w(b_2 download, boolean waitingOnNetwork) {
    }

    public void f(b_2 download, long etaInMs, long downloadedBytesPerSecond) {
    }

    public void k(b_2 download) {
    }

    public void b(b_2 download, d_2 error, Throwable throwable) {
    }

    public void j(b_2 download) {
    }

    public void t(b_2 download) {
    }

    public void r(b_2 download) {
    }

    public void s(b_2 download) {
    }

    public void y(b_2 download) {
    }
}
