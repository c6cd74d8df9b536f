package app.callbacks;

import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.StudyPassDataModel;
import java.util.ArrayList;
import java.util.List;

/** Course categories and study passes of the category screens. */
public interface CourseCategoryCallback {
    void onCategoriesLoaded(List<? extends CourseCategoryItem> categories);

    default void onStudyPassesLoaded(ArrayList<StudyPassDataModel> studyPasses) {
    }
}
