/*
 * A click makes the teacher screen's hidden layout visible; nothing here hides it again.
 */
package app.listeners;

import android.view.View;

import com.appx.core.activity.TeacherDetailsActivity;

public final class TeacherVisibilityClickListener implements View.OnClickListener {

    public final TeacherDetailsActivity activity;

    public TeacherVisibilityClickListener(TeacherDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.hiddenLayout.setVisibility(View.VISIBLE);
    }
}
