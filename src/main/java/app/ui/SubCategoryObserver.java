/*
 * Observes sub-category responses for a CoursesPagerFragment. Each non-null response becomes a
 * SubCategoryPagerAdapter built from the response types and the fragment's category name, set on
 * the fragment's pager.
 */
package app.ui;

import androidx.lifecycle.Observer;

import com.appx.core.model.CourseSubCategoryResponse;

import java.util.Objects;

import app.adapters.SubCategoryPagerAdapter;

public final class SubCategoryObserver implements Observer {
    public final CoursesPagerFragment fragment;

    public SubCategoryObserver(CoursesPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object it) {
        CoursesPagerFragment fragment = this.fragment;
        CourseSubCategoryResponse response = (CourseSubCategoryResponse) it;
        int defaultTab = CoursesPagerFragment.DEFAULT_TAB;
        // Throws NullPointerException when the observer was built with a null fragment.
        Objects.requireNonNull(fragment);
        // A null response leaves the current adapter in place. A non-null one replaces it, so the
        // pages are rebuilt on every change.
        if (response != null) {
            SubCategoryPagerAdapter adapter = new SubCategoryPagerAdapter(fragment.getChildFragmentManager(), response.getTypes(), fragment.categoryName, Boolean.valueOf(true));
            fragment.viewPager.setAdapter(adapter);
        }
    }
}
