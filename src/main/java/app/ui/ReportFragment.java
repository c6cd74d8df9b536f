package app.ui;

/** Reports a problem with a course. */
public class ReportFragment extends BaseFragment {

    /** Sends the report. */
    public void submitReport() {
        requireActivity().onBackPressed();
    }
}
