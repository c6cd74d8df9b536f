package com.appx.core;

import android.app.Dialog;
import android.view.View;
import android.view.ViewParent;

import app.form.SessionManager;

import com.appx.core.activity.CourseActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class CourseJobsTest extends AppTest {

    @Override
    protected String dataName() {
        return "courses";
    }

    static View clickable(View v) {
        while (v != null && !v.hasOnClickListeners()) {
            ViewParent p = v.getParent();
            v = p instanceof View ? (View) p : null;
        }
        return v;
    }

    @Test
    public void paidCourses() {
        SessionManager.getInstance().setUserId("7");
        CourseActivity activity = launch(CourseActivity.class,
                com.appx.core.model.TileType.INSTANCE.getTileActivity(context(), "PAID_COURSES"));
        View root = activity.getWindow().getDecorView();
        System.out.println("TEXTS " + texts(root));
        tap(clickable(withText(root, "Algebra Basics")));
        System.out.println("DETAIL " + texts(root));
        tap(clickable(withText(root, "Buy Now")));
        Dialog sheet = ShadowDialog.getLatestDialog();
        View sroot = sheet.getWindow().getDecorView();
        System.out.println("SHEET " + texts(sroot));
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
    }
}
