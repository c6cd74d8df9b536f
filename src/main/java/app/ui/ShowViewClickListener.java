/*
 * A click listener that makes the given CourseDetailsFragment's loadingLayout visible when the
 * view is tapped.
 */
package app.ui;

import android.view.View;

public final class ShowViewClickListener implements View.OnClickListener {
    public final CourseDetailsFragment fragment;

    public ShowViewClickListener(CourseDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.loadingLayout.setVisibility(View.VISIBLE);
    }
}
