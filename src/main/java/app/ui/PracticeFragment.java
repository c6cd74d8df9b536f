package app.ui;

/** Practice tab of a teacher's page; the teacher id comes with it. */
public class PracticeFragment extends BaseFragment {
    public String teacherId;

    public PracticeFragment() {
    }

    public PracticeFragment(String teacherId) {
        this.teacherId = teacherId;
    }
}
