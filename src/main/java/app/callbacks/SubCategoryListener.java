/*
 * All four methods are abstract. The category and sub-category lists are shown, a sub category is
 * opened by its string, and an error message is displayed.
 */
package app.callbacks;

import com.appx.core.model.CategorizedBookDataModel;
import com.appx.core.model.SubCategoryDataModel;
import java.util.List;

/** Book categories and sub categories. */
public interface SubCategoryListener {
    void showCategories(List<CategorizedBookDataModel> books);

    void showSubCategories(List<SubCategoryDataModel> subCategories);

    void openSubCategory(String subCategory);

    void onCategoryError(String message);
}
