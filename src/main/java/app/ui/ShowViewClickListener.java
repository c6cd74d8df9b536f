package app.ui;

import android.view.View;

/**
 * Click handler that shows the fragment's loading layout; it never hides it.
 */
public final class ShowViewClickListener implements View.OnClickListener {
    public final CourseContentFragment fragment;

    public ShowViewClickListener(CourseContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.loadingLayout.setVisibility(View.VISIBLE);
    }
}
