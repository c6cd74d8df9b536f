package app.callbacks;

import com.appx.core.model.LiveVideoModel;

import java.util.List;

/** Time table screen. */
public interface TimeTableCallbackContract {
    /** The user's purchased live classes. */
    void showTimeTable(List<LiveVideoModel> classes);

    default void onPaymentMessage(String message) {
    }
}
