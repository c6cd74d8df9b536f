/*
 * Holds two LinearLayouts, an EmptyStateBinding, a title, a pager and a tab strip. The two
 * constructors fill the same fields and differ only in argument order and the variant they record.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.ui.binding.EmptyStateBinding;

/** The quiz exams screen: a title, a tab strip over a pager, and an empty state. */
public final class TabLayoutBinding {
    public final int variant;
    public final LinearLayout contentLayout;
    public final LinearLayout headerLayout;
    public final EmptyStateBinding pagerHelper;
    public final TextView titleView;
    public final ViewPager viewPager;
    public final TabLayout tabLayout;

    /**
     * Variant 1: the parameter names do not match the slots; layoutEmpty becomes titleView, and
     * the pager comes before the tabs.
     */
    public TabLayoutBinding(LinearLayout linearLayout, LinearLayout recyclerHighlights, EmptyStateBinding view, TextView layoutEmpty, ViewPager tvVideoAddToHighlight, TabLayout completedPdfView) {
        this.variant = 1;
        this.headerLayout = linearLayout;
        this.contentLayout = recyclerHighlights;
        this.pagerHelper = view;
        this.titleView = layoutEmpty;
        this.viewPager = tvVideoAddToHighlight;
        this.tabLayout = completedPdfView;
    }

    /**
     * Variant 0 takes the tabs before the title and the pager; callers must pass arguments in the
     * order that matches the variant they build.
     */
    public TabLayoutBinding(LinearLayout root, LinearLayout contentLayout, EmptyStateBinding emptyView, TabLayout tabs, TextView titleView, ViewPager pager) {
        this.variant = 0;
        this.headerLayout = root;
        this.contentLayout = contentLayout;
        this.pagerHelper = emptyView;
        this.tabLayout = tabs;
        this.titleView = titleView;
        this.viewPager = pager;
    }
}
