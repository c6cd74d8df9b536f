/*
 * Captures the type List<CourseCategoryItem> so HomeFragment5 can parse cached categories.
 */
package app.ui;

import com.appx.core.model.CourseCategoryItem;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class CategoryTypeToken extends TypeToken<List<CourseCategoryItem>> {}
