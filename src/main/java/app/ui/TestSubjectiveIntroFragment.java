package app.ui;

import app.contracts.TestSubjectiveListener;

/** Introduction page of a subjective test; its host hears when the test starts. */
public class TestSubjectiveIntroFragment extends BaseFragment {
    public TestSubjectiveListener listener;

    public TestSubjectiveIntroFragment() {
    }

    public TestSubjectiveIntroFragment(TestSubjectiveListener listener) {
        this.listener = listener;
    }
}
