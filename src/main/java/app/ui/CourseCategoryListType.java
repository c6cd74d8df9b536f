/*
 * Fixes the type argument of mf.a_2 to a list of CourseCategoryItem.
 */
package app.ui;

import com.appx.core.model.CourseCategoryItem;

import java.util.List;

class CourseCategoryListType extends mf.a_2<List<CourseCategoryItem>> {
        public CourseCategoryListType() {
    }
}
