/*
 * Mirrors a tab selection onto a second tab bar. tabPositions maps the selected tab's index to an
 * index in sectionTabs; for example, selecting tab 2 when tabPositions.get(2) is 4 selects section
 * tab 4. Unselect and reselect events are ignored.
 */
package app.listeners;

import com.appx.core.activity.TestActivity;

public final class TabSelectionListener implements com.google.android.material.tabs.TabLayout.OnTabSelectedListener {
    public final TestActivity activity;

    public TabSelectionListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override public final void onTabUnselected(com.google.android.material.tabs.TabLayout.Tab tab) {}
    @Override public final void onTabReselected(com.google.android.material.tabs.TabLayout.Tab tab) {}

    @Override
    public final void onTabSelected(com.google.android.material.tabs.TabLayout.Tab tab) {
        TestActivity a = activity;
        a.sectionTabs.getTabAt(a.tabPositions.get(tab.getPosition()).intValue()).select();
    }
}
