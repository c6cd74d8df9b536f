package app.callbacks;

import com.appx.core.model.AllRecordModel;

/** Receives the record picked in the live class list. */
public interface RecordSelectionListener {
    void onRecordSelected(AllRecordModel record);
}
