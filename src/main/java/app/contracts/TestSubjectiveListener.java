package app.contracts;

/** Host activity of a subjective test: the page shown. */
public interface TestSubjectiveListener {
    void onFragmentResumed(int page);
}
