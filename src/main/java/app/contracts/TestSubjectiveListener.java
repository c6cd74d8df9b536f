package app.contracts;

/** Host activity of a subjective test: the page shown, and the result once the answer is kept. */
public interface TestSubjectiveListener {
    void onFragmentResumed(int page);

    /** The uploaded answer's attempt (or the upload's failure, with no result) is in. */
    void onSubjectiveUploaded(boolean uploaded);
}
