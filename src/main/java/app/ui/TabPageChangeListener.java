/*
 * Keeps a TabLayout's selection in line with a ViewPager2 by selecting the tab at each newly
 * selected page position.
 */
package app.ui;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.ui.binding.CourseSliderBinding;

public final class TabPageChangeListener extends ViewPager2.OnPageChangeCallback {

    public final CourseWithSliderFragment tabsFragment;

    @Override
    public final void onPageSelected(int position) {
        // Keep the selected tab in step with the current page
        CourseSliderBinding binding = this.tabsFragment.binding;
        // binding.tabLayout must be a TabLayout for this cast. getTabAt returns null for a
        // position that has no tab.
        TabLayout tabLayout = (TabLayout) binding.tabLayout;
        tabLayout.selectTab(tabLayout.getTabAt(position), true);
    }

    public TabPageChangeListener(CourseWithSliderFragment courseWithSliderFragment) {
        this.tabsFragment = courseWithSliderFragment;
    }
}
