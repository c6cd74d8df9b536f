package com.appx.core;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.form.SessionManager;

import com.appx.core.activity.*;
import com.appx.core.model.TileType;

import org.junit.Test;

public class LiveVideoProbeTest extends AppTest {
    @Override
    protected String dataName() {
        return "livevideo";
    }

    private void probe(Class<? extends Activity> type, Intent intent) {
        System.out.println("##### " + type.getSimpleName());
        try {
            Activity a = launch(type, intent);
            print(a.getWindow().getDecorView(), 0);
            Intent next = org.robolectric.Shadows.shadowOf(a).getNextStartedActivity();
            System.out.println("next: " + next);
        } catch (Throwable t) {
            t.printStackTrace(System.out);
        }
    }

    @Test
    public void probeAll() {
        SessionManager.getInstance().setUserId("7");
        SessionManager.getInstance().setToken("token-ravi");
        String[] tiles = {"ZOOM_CLASSES", "TIMETABLE", "FREE_COURSES", "FEATURED_CLASSES", "PREVIOUS_YEAR_WITH_EXAMS"};
        for (String tile : tiles) {
            Intent intent = TileType.INSTANCE.getTileActivity(context(), tile);
            try {
                probe((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent);
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
        }
        Intent nav = new Intent(context(), NavigationLiveClassActivity.class);
        nav.putExtra("title", "Quant");
        probe(NavigationLiveClassActivity.class, nav);
        try {
            Activity free = launch(FreeClassActivity.class, new Intent(context(), FreeClassActivity.class));
            tap(withText(free.getWindow().getDecorView(), "Bank Clerk"));
            Intent next = org.robolectric.Shadows.shadowOf(free).getNextStartedActivity();
            System.out.println("free next: " + next + " " + (next == null ? "" : next.getExtras()));
            if (next != null) probe(FreeCourseActivity.class, next);
        } catch (Throwable t) { t.printStackTrace(System.out); }
        probe(DownloadsActivity.class, new Intent(context(), DownloadsActivity.class));
        probe(StreamingActivity.class, new Intent(context(), StreamingActivity.class));
    }

    private static void print(View view, int depth) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < depth; i++) {
            line.append("  ");
        }
        line.append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException noName) {
                line.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), depth + 1);
            }
        }
    }
}
