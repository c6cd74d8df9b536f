package ui;

import app.adapters.TestSeriesSubjectiveAdapter;
import app.ui.BaseFragment;

/** Subjective tests of a series, paged while the list scrolls. */
public class TestSeriesSubjectiveFragment extends BaseFragment {
    public TestSeriesSubjectiveAdapter recyclerAdapter;
}
