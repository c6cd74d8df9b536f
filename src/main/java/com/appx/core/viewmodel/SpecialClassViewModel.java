/*
 * Keeps the recorded class the user picks under the key that VideoRecordViewModel defines, so code
 * reading that key finds this record.
 */
package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.appx.core.model.AllRecordModel;

/** Special classes: the recorded class picked to be played. */
public class SpecialClassViewModel extends BaseViewModel {

    public SpecialClassViewModel(@NonNull Application application) {
        super(application);
    }

    public void setSelectedRecordVideo(AllRecordModel record) {
        save(VideoRecordViewModel.SELECTED_RECORD_VIDEO, record);
    }
}
