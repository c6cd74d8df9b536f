package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import java.util.HashMap;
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
        enqueue(screen, getApi().get_purchased_live_course_class_by_typev2(params),
                body -> save(TIME_TABLE, body == null ? null : body.getData()), null);
    }
}
