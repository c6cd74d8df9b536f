package app.ui;

/**
 * Test-series tab of a teacher's page (a fragment, whatever its name says); the teacher id comes
 * with it, as with {@link PracticeFragment}.
 */
public class TestSeriesAdapter extends BaseFragment {
    public String teacherId;

    public TestSeriesAdapter() {
    }

    public TestSeriesAdapter(String teacherId) {
        this.teacherId = teacherId;
    }
}
