package com.google.android.youtube.player.internal;

import com.google.android.youtube.player.a_2;

/**
 * Stand-in for the YouTube Android Player API's player implementation (not served here), under
 * its shrunken name: a() current time in ms, b(id) loads a video, c() plays, d(ms) seeks,
 * e(listener) sets the event listener, pause() pauses. It only keeps what it is told; nothing
 * plays.
 */
public class k_2 implements a_2 {

    private String videoId;
    private int timeMillis;
    private a_2.c_2 listener;

    public int a() {
        return timeMillis;
    }

    public void b(String videoId) {
        this.videoId = videoId;
        this.timeMillis = 0;
    }

    public void c() {
    }

    public void d(int timeMillis) {
        this.timeMillis = Math.max(0, timeMillis);
    }

    public void e(a_2.c_2 listener) {
        this.listener = listener;
    }

    @Override
    public void pause() {
    }
}
