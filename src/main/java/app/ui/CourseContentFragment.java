package app.ui;

import android.view.View;

/** Contents of a purchased course. */
public class CourseContentFragment extends BaseFragment {
    public View loadingLayout;
}
