package app.interfaces;

/** Course details sheet: progress while the course loads. */
public interface SelectedCourseListener {
    void showProgressDialog();

    void hideProgressDialog();
}
