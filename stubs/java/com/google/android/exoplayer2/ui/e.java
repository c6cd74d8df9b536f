package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.google.android.exoplayer2.w_2;

/**
 * The shrunken build's name for ExoPlayer 2.18's styled player control view, with the settings
 * parts whose click cases the app's dispatchers carry: C0 its player, F its settings window, A
 * its settings list (e the sub-texts), a(view) refreshes the settings, b(view, speed) sets the
 * playback speed; a_2 the audio-track list, d_2 the speed list (e the speeds, f the selected
 * one), i_2 the text-track list, j_2 one track (a its group, b its index, c its name), k_2 a
 * track list. The player view here is exoplayer-ui 2.14's PlayerView, which runs its own
 * settings, so nothing builds this view.
 */
public class e extends FrameLayout {

    public w_2 C0;
    public final PopupWindow F;
    public final SettingsList A = new SettingsList();
    private float playbackSpeed = 1f;

    public e(Context context, AttributeSet attrs) {
        super(context, attrs);
        F = new PopupWindow(context);
    }

    /** Refreshes the settings window (its sub-texts stay as set). */
    public static void a(e view) {
        view.F.update();
    }

    /** Sets the playback speed. */
    public static void b(e view, float speed) {
        view.playbackSpeed = speed;
    }

    /** The settings list: e its sub-texts. */
    public static class SettingsList {
        public final String[] e = new String[2];
    }

    /** The audio-track list. */
    public static class a_2 {
        public final e this$0$;

        public a_2(e view) {
            this.this$0$ = view;
        }
    }

    /** The playback-speed list: e the speeds, f the selected one. */
    public static class d_2 {
        public final e this$0;
        public final float[] e;
        public int f;

        public d_2(e view, float[] speeds, int selected) {
            this.this$0 = view;
            this.e = speeds;
            this.f = selected;
        }
    }

    /** The text-track list. */
    public static class i_2 {
        public final e this$0$;

        public i_2(e view) {
            this.this$0$ = view;
        }
    }

    /** One track: a its group, b its index in the group, c its name. */
    public static class j_2 {
        public final TrackGroupInfo a;
        public final int b;
        public final String c;

        public j_2(TrackGroupInfo group, int index, String name) {
            this.a = group;
            this.b = index;
            this.c = name;
        }
    }

    /** A track's group: w the group as the player knows it. */
    public static class TrackGroupInfo {
        public final h8.e0_2 w;

        public TrackGroupInfo(h8.e0_2 group) {
            this.w = group;
        }
    }

    /** A track list: C(name) shows the chosen track's name. */
    public static class k_2 {
        public final e this$0;
        public String selectedName;

        public k_2(e view) {
            this.this$0 = view;
        }

        public void C(String name) {
            selectedName = name;
        }
    }
}
