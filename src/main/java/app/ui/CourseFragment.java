/*
 * Shows the user's purchases in one of two layouts, chosen each time the fragment resumes. When
 * the separate-purchases setting reads "1", onResume builds a pager with a Courses tab and a Test
 * Series tab, and CoursePagerAdapter turns each tab title into its page fragment. Otherwise a
 * single list is shown, and the purchases request for the current user is answered through
 * PurchaseCallback. onCreateView must run before onResume, since it creates the binding, the
 * session helper and the empty tabNames list that onResume fills.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import app.adapters.PurchaseAdapter;
import app.api.ApiClient;
import app.form.SessionManager;
import app.logging.Logger;
import app.ui.binding.TabsPagerBinding;
import app.callbacks.PurchaseClickCallback;
import com.appx.core.R;
import com.appx.core.activity.WebViewActivity;
import com.appx.core.viewmodel.CourseViewModel;
import com.google.android.material.tabs.TabLayout;
import com.paytm.pgsdk.e;

import java.util.ArrayList;

public class CourseFragment extends BaseFragment implements PurchaseClickCallback {

    public FragmentActivity activity;
    public PurchaseAdapter courseAdapter;
    public CourseViewModel courseViewModel16;
    public SessionManager helper;
    public TabsPagerBinding binding;
    public CoursePagerAdapter pagerAdapter;
    /**
     * Tab titles that CoursePagerAdapter reads for its page count, its titles and its page choice;
     * onResume clears and refills the list before it attaches a new adapter.
     */
    public ArrayList<String> tabNames;

    public final class CoursePagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        public CoursePagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager, 1);
        }

        @Override
        public final Fragment getItem(int i) {
            // Picks the page by title: with the tabs Courses and Test Series, index 0 gives
            // MyCoursesFragment and index 1 gives TestSeriesFragment4, and any other title also
            // gives MyCoursesFragment.
            return CourseFragment.this.tabNames.get(i).equals("Test Series") ? new TestSeriesFragment4() : new MyCoursesFragment();
        }

        @Override
        public final int getCount() {
            return CourseFragment.this.tabNames.size();
        }

        @Override
        public final CharSequence getPageTitle(int i) {
            return (CharSequence) CourseFragment.this.tabNames.get(i);
        }
    }

    /**
     * Uses getActivity() both as the intent's context and to start WebViewActivity, so the
     * fragment must be attached when this is called.
     */
    public final void openWebView(String str) {
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("url", str);
        intent.putExtra("enableScreenshot", true);
        intent.putExtra("goBack", true);
        getActivity().startActivity(intent);
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        this.binding = (TabsPagerBinding) androidx.databinding.c_2.a(layoutInflater.inflate(R.layout.fragment_tabs_pager, viewGroup, false), R.layout.fragment_tabs_pager);
        this.activity = getActivity();
        this.helper = new SessionManager(requireContext());
        // The adapter gets this fragment as its click callback, so clicks on purchase rows come
        // back here.
        this.courseAdapter = new PurchaseAdapter(this);
        // Scoped to the hosting activity, so other fragments in the same activity get this same
        // CourseViewModel instance.
        this.courseViewModel16 = (CourseViewModel) new ViewModelProvider(getActivity()).get(CourseViewModel.class);
        this.tabNames = new ArrayList<>();
        return this.binding.root;
    }

    public void onResume() {
        super.onResume();
        Logger.debug("onResume");
        // The single list is the default: when e.y1() returns false the setting is never read and
        // the tabs stay hidden.
        if (!(e.y1() ? "1".equals(e.y().getBasic().getSEPARATE_PURCHASES_IN_MY_PURCHASES()) : false)) {
            this.binding.tabLayout.setVisibility(View.GONE);
            this.binding.viewPager.setVisibility(View.GONE);
            this.binding.list.setVisibility(View.VISIBLE);
            // The request is sent only when this check passes; otherwise the container replaces
            // the list and a not-connected toast is shown.
            if (androidx.activity.k_2.e(requireContext())) {
                ApiClient.getInstance().getApi().getALlPurchases(this.helper.getUserId()).enqueue(new PurchaseCallback(this));
            } else {
                this.binding.container.setVisibility(View.VISIBLE);
                this.binding.list.setVisibility(View.GONE);
                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.internet_not_connected), Toast.LENGTH_SHORT).show();
            }
        } else {
            this.binding.tabLayout.setVisibility(View.VISIBLE);
            this.binding.viewPager.setVisibility(View.VISIBLE);
            this.binding.list.setVisibility(View.GONE);
            // onResume runs again after the fragment comes back, so start from an empty tab list
            this.tabNames.clear();
            this.tabNames.add("Courses");
            this.tabNames.add("Test Series");
            CoursePagerAdapter coursePagerAdapter = new CoursePagerAdapter(getChildFragmentManager());
            this.pagerAdapter = coursePagerAdapter;
            // Old listeners are removed before the new ones are added below, so repeated resumes
            // do not stack duplicate page and tab listeners.
            this.binding.viewPager.clearOnPageChangeListeners();
            this.binding.tabLayout.clearOnTabSelectedListeners();
            this.binding.viewPager.setAdapter(coursePagerAdapter);
            this.binding.tabLayout.setupWithViewPager(this.binding.viewPager);
            // Keeps all other pages alive: the two tabs give a limit of 2 - 1 = 1, and a single
            // tab still gets 1.
            this.binding.viewPager.setOffscreenPageLimit(this.pagerAdapter.getCount() > 1 ? this.pagerAdapter.getCount() - 1 : 1);
            this.binding.tabLayout.setupWithViewPager(this.binding.viewPager);
            this.binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(this.binding.tabLayout));
            this.binding.tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(this.binding.viewPager));
        }
    }
}
