package com.appx.core;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.appx.core.model.TileType;
import org.junit.Test;

public class ReadingProbeTest extends AppTest {
    @Override
    protected String dataName() {
        return "reading";
    }

    @Test
    public void probe() {
        String types = System.getProperty("probe.types", "STUDY_MATERIAL,NOTES,E_BOOKS,PDF_TIMETABLE,SYLLABUS,PDF_DYNAMIC,EXTERNAL_BOOK,QUICK_LINKS,CURRENT_AFFAIRS,CURRENT_AFFAIRS_BYTES,JOB_ALERTS,BLOG,NEW_BLOG,MARKET_NEWS,STOCK_TRACKER,FEED,SHORTS,AUDIO");
        for (String type : types.split(",")) {
            System.out.println("######## " + type);
            try {
                Intent intent = TileType.INSTANCE.getTileActivity(context(), type);
                intent.setFlags(0);
                Activity a = launch((Class<Activity>) loadClass(intent), intent);
                print(a.getWindow().getDecorView(), 0);
            } catch (Throwable t) {
                t.printStackTrace(System.out);
            }
        }
    }

    private Class<?> loadClass(Intent intent) throws Exception {
        return Class.forName(intent.getComponent().getClassName());
    }

    static void print(View view, int depth) {
        if (view.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < depth; i++) line.append("  ");
        line.append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try { line.append(" #").append(view.getResources().getResourceEntryName(view.getId())); }
            catch (RuntimeException e) { line.append(" #").append(view.getId()); }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            line.append(" \"").append(((TextView) view).getText()).append('"');
        System.out.println(line);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), depth + 1);
    }
}
