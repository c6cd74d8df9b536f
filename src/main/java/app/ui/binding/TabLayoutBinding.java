package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.ui.binding.EmptyStateBinding;

/**
 * Field names do not match their types: `tabLayout` is a TextView, `titleView` a ViewPager and
 * `viewPager` a TabLayout.
 */
public final class TabLayoutBinding {
    public final int variant;
    public final LinearLayout contentLayout;
    public final LinearLayout headerLayout;
    public final EmptyStateBinding pagerHelper;
    public final TextView tabLayout;
    public final ViewPager titleView;
    public final TabLayout viewPager;

    public TabLayoutBinding(LinearLayout linearLayout, LinearLayout recyclerHighlights, EmptyStateBinding view, TextView layoutEmpty, ViewPager tvVideoAddToHighlight, TabLayout completedPdfView) {
        this.variant = 1;
        this.headerLayout = linearLayout;
        this.contentLayout = recyclerHighlights;
        this.pagerHelper = view;
        this.tabLayout = layoutEmpty;
        this.titleView = tvVideoAddToHighlight;
        this.viewPager = completedPdfView;
    }

    /**
     * Variant 0 takes the TabLayout before the TextView, while variant 1 takes the TextView first.
     * Swapping the two constructors' argument orders would not compile, so check which one is
     * called.
     */
    public TabLayoutBinding(LinearLayout root, LinearLayout contentLayout, EmptyStateBinding emptyView, TabLayout tabs, TextView titleView, ViewPager pager) {
        this.variant = 0;
        this.headerLayout = root;
        this.contentLayout = contentLayout;
        this.pagerHelper = emptyView;
        this.viewPager = tabs;
        this.tabLayout = titleView;
        this.titleView = pager;
    }
}
