package app.ui;

/** All courses of a category tab. */
public class AllCoursesFragment extends BaseFragment {
}
