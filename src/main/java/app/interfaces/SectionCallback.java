package app.interfaces;

import com.appx.core.model.TestSectionServerModel;

/** Host of the test section list. */
public interface SectionCallback {
    boolean isSelected(TestSectionServerModel section);

    void onSectionSelected(TestSectionServerModel section);
}
