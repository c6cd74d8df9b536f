package app.callbacks;

import com.appx.core.model.CurrentAffairBytesModel;
import java.util.List;

/** Current-affairs bytes screen: a page of bytes loaded. */
public interface BytesCallbackContract {
    void addBytes(List<CurrentAffairBytesModel> bytes);
}
