package callbacks;

import com.appx.core.model.AllRecordModel;

/** Host activity of the audio list: plays the audio record picked. */
public interface AudioListener {
    void onRecordSelected(AllRecordModel record);
}
