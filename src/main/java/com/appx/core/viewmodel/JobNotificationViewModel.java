/*
 * Fetches one page of job notifications of a category, from offset start, and hands it to the
 * callback; a failed call also hands an empty list.
 */
package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.appx.core.model.JobNotification;

import java.util.ArrayList;
import java.util.List;

import interfaces.JobNotificationCallback;

/** Job notifications of one category (results, admit cards, vacancies), a page at a time. */
public class JobNotificationViewModel extends BaseViewModel {

    public JobNotificationViewModel(@NonNull Application application) {
        super(application);
    }

    public void getJobNotification(int category, int start, JobNotificationCallback listener) {
        // The API takes start first and category second, the reverse of this method's parameters.
        enqueue(listener, getApi().getJobNotifications(start, category), body -> {
            List<JobNotification> list = body == null ? new ArrayList<>() : orEmpty(body.getData());
            listener.setJobNotifications(list);
        }, () -> listener.setJobNotifications(new ArrayList<>()));
    }
}
