package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.appx.core.model.ShortsDataModel;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.ShortsCallback;

/** Short videos, a page at a time from {@code start}. */
public class ShortsViewModel extends BaseViewModel {

    public ShortsViewModel(@NonNull Application application) {
        super(application);
    }

    /** {@code start}: 0 for the first page, else the position of the last short the list has. */
    public void getShorts(int start, ShortsCallback listener) {
        enqueue(listener, getApi().getShorts(String.valueOf(start == 0 ? 0 : start + 1)), body -> {
            List<ShortsDataModel> list = body == null ? new ArrayList<>() : orEmpty(body.getData());
            listener.showShorts(list);
        }, () -> listener.showShorts(new ArrayList<>()));
    }
}
