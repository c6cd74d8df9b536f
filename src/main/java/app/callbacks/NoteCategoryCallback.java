package app.callbacks;

import com.appx.core.model.NoteCategoryModel;

/** Host activity of the note categories: the category picked. */
public interface NoteCategoryCallback {
    void openNoteCategory(NoteCategoryModel category);
}
