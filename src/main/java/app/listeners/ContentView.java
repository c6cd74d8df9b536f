package app.listeners;

import com.appx.core.model.FAQDataModel;
import java.util.List;

/** A course screen's FAQs, with retry and the empty state. */
public interface ContentView {
    default void showFaqs(List<FAQDataModel> faqs) {
    }

    default void onRetryRequested() {
    }

    default void onEmptyState() {
    }
}
