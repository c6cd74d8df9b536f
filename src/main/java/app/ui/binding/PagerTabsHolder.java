/*
 * Holds a ConstraintLayout root with a title TextView, a ViewPager and its TabLayout, shared by
 * two layouts that contain these same four views. The two constructors store identical fields and
 * differ only in parameter order and in the kind they set.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class PagerTabsHolder {

    // Which of the two layouts sharing this holder is bound
    public final int kind;
    public final ConstraintLayout owner;
    public final TextView title;
    public final ViewPager pager;
    public final TabLayout tabs;

    /**
     * Kind 0 takes the title second, before the pager and the tabs.
     */
    public PagerTabsHolder(ConstraintLayout crawlerInfo, TextView pickerTitle, ViewPager crawlerViewPagerContainer, TabLayout crawlerTabView) {
        this.kind = 0;
        this.owner = crawlerInfo;
        this.title = pickerTitle;
        this.pager = crawlerViewPagerContainer;
        this.tabs = crawlerTabView;
    }

    /**
     * The same four types in another order, which is what lets both overloads exist side by side.
     * Here the title comes last and kind is 1.
     */
    public PagerTabsHolder(ConstraintLayout crawlerInfo, ViewPager crawlerViewPagerContainer, TabLayout crawlerTabView, TextView pickerTitle) {
        this.kind = 1;
        this.owner = crawlerInfo;
        this.pager = crawlerViewPagerContainer;
        this.tabs = crawlerTabView;
        this.title = pickerTitle;
    }

}
