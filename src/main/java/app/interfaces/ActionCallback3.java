package app.interfaces;

import com.appx.core.model.TestSubjectiveModel;

/** Opens a subjective test of a series. */
public interface ActionCallback3 {
    void openSubjectiveTest(TestSubjectiveModel test);
}
