package app.ui;

/** Test series tab of an exam. */
public class ExamTestSeriesFragment extends BaseFragment {
}
