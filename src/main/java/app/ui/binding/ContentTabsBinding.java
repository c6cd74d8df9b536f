/*
 * Holds the views of a tabbed content screen, a RecyclerView, a ViewPager paired with a TabLayout,
 * a title and surrounding layouts, plus a ScriptContext for an included layout, all as final
 * fields set once in the constructor.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class ContentTabsBinding {

    public final RecyclerView recyclerView;
    public final FrameLayout frameLayout;
    public final TextView titleView;
    public final LinearLayout listLayout;
    public final ScriptContext adapterHolder;
    public final ViewPager pager;
    public final TabLayout tabLayout;

    public ContentTabsBinding(
            RelativeLayout root,
            RecyclerView listView,
            FrameLayout frameLayout,
            TextView titleView,
            LinearLayout listLayout,
            TabLayout tabLayout,
            ScriptContext adapterHolder,
            ViewPager pager) {
        // The listView parameter is exposed under the name recyclerView; the other fields keep
        // their parameter names.
        this.recyclerView = listView;
        this.frameLayout = frameLayout;
        this.titleView = titleView;
        this.listLayout = listLayout;
        this.tabLayout = tabLayout;
        this.adapterHolder = adapterHolder;
        this.pager = pager;
    }

}
