/*
 * Moves CourseWithSliderFragment's ViewPager2 to the position of the tab just selected;
 * unselection only checks its argument and reselection does nothing.
 */
package app.ui;

import androidx.viewpager2.widget.ViewPager2;

import app.runtime.KotlinIntrinsics;
import app.ui.binding.CourseSliderBinding;

import com.google.android.material.tabs.TabLayout;

public final class PagerTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final CourseWithSliderFragment host;

    public PagerTabSelectedListener(CourseWithSliderFragment courseWithSliderFragment) {
        this.host = courseWithSliderFragment;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        KotlinIntrinsics.checkNotNullParameter(tab, "tab");
        CourseWithSliderFragment courseWithSliderFragment = this.host;
        CourseSliderBinding courseSliderBinding = courseWithSliderFragment.binding;
        // Tab positions map one to one onto pager pages, so selecting tab 2 shows page 2; a null
        // binding goes to throwUninitializedProperty instead.
        if (courseSliderBinding != null) {
            ((ViewPager2) courseSliderBinding.pager).setCurrentItem(tab.getPosition());
        } else {
            KotlinIntrinsics.throwUninitializedProperty("binding");
            throw null;
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        KotlinIntrinsics.checkNotNullParameter(tab, "tab");
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {}
}
