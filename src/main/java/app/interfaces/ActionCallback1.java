package app.interfaces;

import com.appx.core.model.OfflineCenterCourseModel;

/** Receives a tap on an offline center course. */
public interface ActionCallback1 {
    void onCourseClicked(OfflineCenterCourseModel course);
}
