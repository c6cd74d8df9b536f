package listeners;

import com.appx.core.model.CounsellingDataModel;
import java.util.List;

/** Counselling entries of the home screen. */
public interface CounsellingCallback {
    void showCounselling(List<CounsellingDataModel> counselling);
}
