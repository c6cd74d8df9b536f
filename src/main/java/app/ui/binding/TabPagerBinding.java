/*
 * Binds a screen made of a TabLayout and a ViewPager under a ConstraintLayout root. inflate builds
 * it from a fixed layout, looks up the tab strip first and then the pager, and always records
 * variant 0. getRoot returns the root for any variant.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import app.views.ViewBindings;

import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding {
    public final ViewPager pagerView;
    public final ConstraintLayout rootView;
    public final TabLayout tabLayout;
    public final int variant;

    public TabPagerBinding(ConstraintLayout rootView, TabLayout tabLayout, ViewPager pagerView, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.pagerView = pagerView;
    }

    public final ConstraintLayout getRoot() {
        switch (variant) {
            case 0: return this.rootView;
            default: return this.rootView;
        }
    }
    public static TabPagerBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(2131558790, null, false);
        // id starts at the tab strip's id and moves to the pager's id just before that lookup, so
        // the thrown message names whichever child was missing first.
        int id = 2131362229;
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(root, 2131362229);
        if (tabLayout != null) {
            id = 2131362230;
            ViewPager pagerView = (ViewPager) ViewBindings.findChildViewById(root, 2131362230);
            if (pagerView != null) return new TabPagerBinding((ConstraintLayout) root, tabLayout, pagerView, 0);
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
