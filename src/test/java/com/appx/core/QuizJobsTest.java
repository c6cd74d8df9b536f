package com.appx.core;

import android.app.Activity;

import app.form.SessionManager;

import com.appx.core.activity.DailyQuizActivity;
import com.appx.core.model.TileType;

import org.junit.Test;
import org.robolectric.Robolectric;

public class QuizJobsTest extends AppTest {

    @Override
    protected String dataName() {
        return "quiz";
    }

    private <T extends Activity> T openTile(String type, Class<T> screen) {
        return launch(screen, TileType.INSTANCE.getTileActivity(context(), type));
    }

    @Test
    public void dailyQuiz() {
        SessionManager.getInstance().setUserId("7");
        DailyQuizActivity a = Robolectric.buildActivity(DailyQuizActivity.class, TileType.INSTANCE.getTileActivity(context(), "DAILY_QUIZ")).create().get();
        System.out.println("FOUND " + a.findViewById(R.id.container) + " content " + a.findViewById(android.R.id.content));
        android.view.View c = a.findViewById(android.R.id.content);
        org.robolectric.android.controller.ActivityController<DailyQuizActivity> ctl = Robolectric.buildActivity(DailyQuizActivity.class, TileType.INSTANCE.getTileActivity(context(), "DAILY_QUIZ")).create();
        System.out.println("FOUND3 " + ctl.get().findViewById(R.id.container) + ctl.get().getSupportFragmentManager().getFragments());
        try { ctl.start(); } catch (RuntimeException e) { e.printStackTrace(System.out); }
        System.out.println("FOUND4 " + ctl.get().findViewById(R.id.container) + ctl.get().getWindow().getDecorView());
        try { a.getSupportFragmentManager().executePendingTransactions(); } catch (RuntimeException e) { e.printStackTrace(System.out); }
        System.out.println("FOUND2 " + a.findViewById(R.id.container) + " frags " + a.getSupportFragmentManager().getFragments());
        try { DailyQuizActivity b = openTile("DAILY_QUIZ", DailyQuizActivity.class); System.out.println("TEXTS " + texts(b.getWindow().getDecorView())); } catch (RuntimeException e) { e.printStackTrace(System.out); }
        System.out.println("CHILD " + ((android.view.ViewGroup) c).getChildCount() + " " + (((android.view.ViewGroup) c).getChildCount() > 0 ? ((android.view.ViewGroup) c).getChildAt(0) : null));
    }
}
