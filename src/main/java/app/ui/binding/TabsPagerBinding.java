package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Base binding for a tabbed pager screen. The constructor takes the views in a different order
 * than the fields are declared, so match them by type.
 */
public abstract class TabsPagerBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final RecyclerView list;
    public final ViewPager pager;
    /** The pager again, under the name the screen (CourseFragment) reads. */
    public final ViewPager viewPager;
    public final TabLayout tabLayout;
    /** The list and the layout shown when it is empty, under the names the purchases callback reads. */
    public final RecyclerView recyclerView;
    public final LinearLayout emptyView;

    public TabsPagerBinding(View root, TabLayout tablayout, ViewPager viewpager, LinearLayout linearlayout, RecyclerView recyclerview) {
        super(root);
        tabLayout = tablayout;
        pager = viewpager;
        viewPager = viewpager;
        container = linearlayout;
        list = recyclerview;
        recyclerView = recyclerview;
        emptyView = linearlayout;
    }
}
