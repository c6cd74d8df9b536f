package app.contracts;

import app.callbacks.ExamListView;

/** Free classes screen. */
public interface FreeCoursesView extends ExamListView {
}
