package app.ui;

/** Doubts tab of a course. */
public class DoubtsFragment extends BaseFragment {
}
