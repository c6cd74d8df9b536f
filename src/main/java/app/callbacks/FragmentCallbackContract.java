/*
 * Both methods are abstract: the implementer either lists the groups or shows the empty state.
 */
package app.callbacks;

import com.appx.core.model.TelegramModel;
import java.util.List;

/** Telegram groups screens. */
public interface FragmentCallbackContract {
    void showTelegramList(List<? extends TelegramModel> groups);

    void showEmptyState();
}
