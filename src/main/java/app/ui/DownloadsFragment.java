/*
 * Builds a tabbed downloads screen. onCreateView binds the title, tab strip and pager, then
 * onViewCreated decides which tabs exist and wires an adapter that creates one page fragment per
 * tab title. The title list alone sets the tab count, labels and page kind, so the order in which
 * titles are added is the tab order. Each page it creates is given this fragment as its
 * OnDownloadsListener.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.form.AppUtils;
import app.listeners.OnDownloadsListener;
import app.ui.binding.ScriptContext;

import java.util.ArrayList;
import java.util.Objects;

public class DownloadsFragment extends BaseFragment implements OnDownloadsListener {

    /**
     * Tab labels, rebuilt on every onViewCreated. The adapter reads this list for the count, the
     * titles and the kind of each page.
     */
    public ArrayList tabTitles ;
    public ScriptContext binding;
    /**
     * Index of the tab shown first. It is 0 unless given to the one-argument constructor.
     */
    public int startTab = 0 ;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558849, null, false);
        // missingId is moved to the next ID before each lookup. When a lookup gives null, the
        // exception therefore names the view that was missing rather than an earlier one.
        int missingId = 2131362673;
        TextView titleView = (TextView) l5.f_2.J(view, 2131362673);
        if (titleView != null) {
            missingId = 2131363793;
            TabLayout tabLayout = (TabLayout) l5.f_2.J(view, 2131363793);
            if (tabLayout != null) {
                missingId = 2131364176;
                ViewPager viewPager = (ViewPager) l5.f_2.J(view, 2131364176);
                if (viewPager != null) {
                    binding = new ScriptContext((LinearLayout) view, titleView, tabLayout, viewPager, 3);
                    return binding.getLayout();
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        tabTitles = new ArrayList();

        // When e.y1() is false the videos tab is added unconditionally. Otherwise it is added only
        // when VIDEOS_IN_DOWNLOADS equals "1", and the PDF tab below follows the same rule. Videos
        // is added first, so with both present it is index 0 and PDFs index 1.
        boolean videos = (com.paytm.pgsdk.e.y1()) ?  Objects.equals("1", com.paytm.pgsdk.e.y().getBasic().getVIDEOS_IN_DOWNLOADS()) : true;
        if(videos) tabTitles.add(AppUtils.getStringResource(2132018551));

        boolean pdf = (com.paytm.pgsdk.e.y1()) ? Objects.equals("1", com.paytm.pgsdk.e.y().getBasic().getPDF_IN_DOWNLOADS()) : true;
        if(pdf)  tabTitles.add(AppUtils.getStringResource(2132018139));

        // The adapter is built only after the titles are filled, because getCount reads the list
        // size.
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getChildFragmentManager());

        ((TabLayout) binding.variables).setupWithViewPager((ViewPager) binding.fixedVariables);
        ((ViewPager) binding.fixedVariables).setAdapter(tabPagerAdapter);
        ((ViewPager) binding.fixedVariables).setOffscreenPageLimit(2);
        ((ViewPager) binding.fixedVariables).setCurrentItem(startTab);
    }

    public final class TabPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

        public TabPagerAdapter(final FragmentManager fm) { super(fm); }

        @Override
        public Fragment getItem(final int position) {
            // Page kind is chosen by title text: a title equal to the videos string gives
            // DownloadFragment, any other gives DownloadedPdfsFragment.
            return (Objects.equals(tabTitles.get(position), AppUtils.getStringResource(2132018551)) ? new DownloadFragment(DownloadsFragment.this) : new DownloadedPdfsFragment(DownloadsFragment.this));
        }

        @Override
        public int getCount() { return tabTitles.size(); }

        @Override
        public CharSequence getPageTitle(final int position) { return (CharSequence) tabTitles.get(position); }
    }

    public DownloadsFragment() { }

    /**
     * Lets a caller open the screen on a given tab, such as 1 for the second tab when both tabs
     * exist.
     */
    public DownloadsFragment(int startTab) { this.startTab = startTab; }
}
