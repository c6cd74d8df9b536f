package app.callbacks;

import com.appx.core.model.QuickLinkDataModel;
import java.util.List;

/** Quick links screen: the links have loaded. */
public interface QuickLinksCallback {
    void showQuickLinks(List<QuickLinkDataModel> links);
}
