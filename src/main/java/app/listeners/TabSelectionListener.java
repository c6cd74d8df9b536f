package app.listeners;

import com.appx.core.activity.TestActivity;

public final class TabSelectionListener implements com.google.android.material.tabs.TabLayout.d_2 {
    public final TestActivity activity;

    public TabSelectionListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override public final void a(com.google.android.material.tabs.TabLayout.g_2 tab) {}
    @Override public final void c(com.google.android.material.tabs.TabLayout.g_2 tab) {}

    @Override
    public final void b(com.google.android.material.tabs.TabLayout.g_2 tab) {
        TestActivity a = activity;
        a.sectionTabs.i(a.tabPositions.get(tab.b).intValue()).a();
    }
}
