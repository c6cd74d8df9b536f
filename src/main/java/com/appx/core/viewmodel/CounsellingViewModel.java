package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

/** Counselling sessions of the home screens (the screens only hold it). */
public class CounsellingViewModel extends BaseViewModel {

    public CounsellingViewModel(@NonNull Application application) {
        super(application);
    }
}
