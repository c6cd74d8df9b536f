/*
 * Dismisses the owning CourseDetailsFragment's otpDialog on click, so that dialog must be assigned
 * before this listener fires.
 */
package app.ui;

import android.view.View;

public final class DismissClickListener2 implements View.OnClickListener {
    public final CourseDetailsFragment owner;

    public DismissClickListener2(CourseDetailsFragment courseDetailsFragment) {
        this.owner = courseDetailsFragment;
    }

    public final void onClick(View view) {
        this.owner.otpDialog.dismiss();
    }
}
