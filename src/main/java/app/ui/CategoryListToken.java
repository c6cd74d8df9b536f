/*
 * Fixes List<CourseCategoryItem> as a type argument; its getType result drives category-list
 * parsing.
 */
package app.ui;

import com.appx.core.model.CourseCategoryItem;

import java.util.List;

class CategoryListToken extends mf.a_2<List<CourseCategoryItem>> {}
