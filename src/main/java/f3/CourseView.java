package f3;

import app.callbacks.ActionCallback2;
import app.callbacks.RecordSelectionListener;
import callbacks.DetailCallback;

/** Course sections of the home screen. */
public interface CourseView extends DetailCallback, ActionCallback2, RecordSelectionListener {
    void onEmptyResponse();
}
