package app.contracts;

import com.appx.core.model.AllRecordModel;

/** Receives the full record of a video whose details were fetched. */
public interface LiveQualityCallback {
    void onRecordSelected(AllRecordModel record);
}
