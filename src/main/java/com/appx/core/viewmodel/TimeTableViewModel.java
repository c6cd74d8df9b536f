/*
 * Fetches the user's purchased live classes for the timetable and keeps the list under TIME_TABLE.
 * It hands the list to the screen when the screen implements TimeTableCallbackContract, and a
 * failed call shows the screen an empty list.
 */
package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import app.callbacks.TimeTableCallbackContract;

import com.appx.core.model.LiveVideoModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The timetable of the user's purchased live classes. */
public class TimeTableViewModel extends BaseViewModel {
    static final String TIME_TABLE = "TIME_TABLE";

    public TimeTableViewModel(@NonNull Application application) {
        super(application);
    }

    public void fetchTimeTable(Object screen) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", getUserId());
        params.put("start", "-1");
        enqueue(screen, getApi().get_purchased_live_course_class_by_typev2(params), body -> {
            List<LiveVideoModel> classes = body == null ? new ArrayList<>() : orEmpty(body.getData());
            save(TIME_TABLE, classes);
            if (screen instanceof TimeTableCallbackContract) {
                ((TimeTableCallbackContract) screen).showTimeTable(classes);
            }
        }, () -> {
            // On failure nothing is saved, so a list kept by an earlier successful call stays
            // under TIME_TABLE while the screen is shown an empty one.
            if (screen instanceof TimeTableCallbackContract) {
                ((TimeTableCallbackContract) screen).showTimeTable(new ArrayList<>());
            }
        });
    }
}
