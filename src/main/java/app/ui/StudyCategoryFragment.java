package app.ui;

/** Study material of the chosen sub-category. */
public class StudyCategoryFragment extends BaseFragment {
}
