package app.contracts;

import com.appx.core.model.AllRecordModel;

/** Host activity that plays recorded videos hosted on Vimeo. */
public interface ActivityNavigator {
    void openVimeoPlayer(AllRecordModel record);
}
