package app.ui;

/** Recorded classes tab of the dashboard. */
public class RecordedFragment extends BaseFragment {
}
