/*
 * Shows a book store screen either as one embedded store page or as a tab strip over a swipeable
 * pager. onCreateView inflates the layout and wraps its four required child views in the binding.
 * onViewCreated, which runs after it, builds the pager adapter, sets three section flags and picks
 * the mode from them. In tab mode the adapter's title list drives everything: the order in which
 * titles are added fixes the tab order, getCount sizes the pager, and getItem turns each title
 * back into a fragment. The binding, the flags and the adapter are fields shared across these
 * steps, and each read goes through a null check that throws if the field was never set.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.ui.binding.ViewProviderFactory;

import com.appx.core.R;
import com.appx.core.model.OnlyBooksTabOrderingClass;
import com.google.android.material.tabs.TabLayout;

import app.runtime.KotlinIntrinsics;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import app.navigation.FragmentNavigator;
import app.text.StringHelper;

public final class OnlyBooksTabsFragment extends PaymentFragment {

    /**
     * Three section flags (store, e-book, web store), set in onViewCreated and read right after to
     * choose between store-only mode and the tab list.
     */
    public OnlyBooksTabOrderingClass tabOrderingClass;
    /**
     * Set in onCreateView; the casts elsewhere treat first as the tab container LinearLayout,
     * second as the ViewPager, fourth as the FrameLayout host and fifth as the TabLayout.
     */
    public ViewProviderFactory binding;
    /**
     * Created anew on each onViewCreated with the child fragment manager, so the page fragments
     * belong to this fragment rather than to the activity.
     */
    public TabsPagerAdapter viewPagerAdapter;
    public LinkedHashMap cache = new LinkedHashMap();

    /**
     * Pager adapter keyed purely by tab title: the position in titles gives both the page title
     * and, through getItem, the fragment to build.
     */
    public static final class TabsPagerAdapter extends FragmentPagerAdapter {

        public ArrayList<String> titles = new ArrayList<>();

        /**
         * Appends one tab. Titles are added before the adapter is set on the pager, because
         * nothing here calls notifyDataSetChanged after a later add.
         */
        public final void addTitle(String title) {
            KotlinIntrinsics.checkNotNullParameter(title, "title");
            this.titles.add(title);
        }

        public TabsPagerAdapter(FragmentManager fm) {
            // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page's
            // fragment is resumed and the others stay started.
            super(fm, 1);
            KotlinIntrinsics.checkNotNull(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The title is compared against the same three values that onViewCreated uses to add
            // tabs, so a tab's title alone decides its fragment; a title matching none of them
            // falls back to a StoreFragment.
            Object entry = this.titles.get(position);
            KotlinIntrinsics.checkNotNullExpressionValue(entry, "fragments[position]");
            String item = (String) entry;
            if (StringHelper.matches(item, com.paytm.pgsdk.e.J())) {
                return new StudyMaterialFragment5(false);
            } else if (StringHelper.matches(item, com.paytm.pgsdk.e.e1())) {
                return new StoreFragment();
            } else if (StringHelper.matches(item, com.paytm.pgsdk.e.w1())) {
                return new StudyMaterialFragment6();
            } else {
                return new StoreFragment();
            }
        }

        @Override
        public int getCount() {
            return this.titles.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            Object entry = this.titles.get(position);
            KotlinIntrinsics.checkNotNullExpressionValue(entry, "fragments[position]");
            return (CharSequence) entry;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        KotlinIntrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent and not attached, so the fragment machinery attaches the
        // returned root itself.
        View inflate = inflater.inflate(R.layout.original_design_layout, (ViewGroup) null, false);
        // id follows whichever view is being looked up, so the exception at the end names the
        // first required child that was not found.
        int id = 2131362600;
        FrameLayout frameLayout = (FrameLayout) l5.f_2.J(inflate, 2131362600);
        if (frameLayout != null) {
            id = 2131362601;
            TabLayout tabLayout = (TabLayout) l5.f_2.J(inflate, 2131362601);
            if (tabLayout != null) {
                id = 2131362602;
                ViewPager viewPager = (ViewPager) l5.f_2.J(inflate, 2131362602);
                if (viewPager != null) {
                    id = 2131362879;
                    LinearLayout linearLayout = (LinearLayout) l5.f_2.J(inflate, 2131362879);
                    if (linearLayout != null) {
                        // All four children were found: keep them in the binding and hand back its
                        // RelativeLayout root.
                        this.binding = new ViewProviderFactory((RelativeLayout) inflate, frameLayout, tabLayout, viewPager, linearLayout);
                        RelativeLayout root = this.binding.getRelativeLayout();
                        KotlinIntrinsics.checkNotNullExpressionValue(root, "binding.root");
                        return root;
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null, meaning the layout lacks a required
        // view.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        KotlinIntrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The adapter is built before the flags are read, but it receives titles later and is set
        // on the pager only after all titles are in.
        this.viewPagerAdapter = new TabsPagerAdapter(this.getChildFragmentManager());
        ViewProviderFactory binding = this.binding;
        if (binding == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
        }
        ViewPager pager = (ViewPager) binding.second;
        // Swipes move the tab indicator, and the listener added below makes tab taps move the
        // pager, so the two stay in step.
        TabLayout.TabLayoutOnPageChangeListener pageChangeListener = new TabLayout.TabLayoutOnPageChangeListener((TabLayout) binding.fifth);
        pager.addOnPageChangeListener(pageChangeListener);
        binding = this.binding;
        if (binding == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
        }
        TabLayout tabs = (TabLayout) binding.fifth;
        TabLayout.ViewPagerOnTabSelectedListener tabSelectedListener = new TabLayout.ViewPagerOnTabSelectedListener((ViewPager) binding.second);
        tabs.addOnTabSelectedListener(tabSelectedListener);
        // The flags are fixed in code: constructed, then set to store on, e-book off and web store
        // off, one setter at a time.
        OnlyBooksTabOrderingClass orderingClass = new OnlyBooksTabOrderingClass(false, true, false);
        this.tabOrderingClass = orderingClass;
        orderingClass.setEBook(false);
        orderingClass = this.tabOrderingClass;
        if (orderingClass == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("tabOrderingClass");
        }

        orderingClass.setStore(true);
        orderingClass = this.tabOrderingClass;
        if (orderingClass == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("tabOrderingClass");
        }

        orderingClass.setWebStore(false);
        orderingClass = this.tabOrderingClass;
        if (orderingClass == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("tabOrderingClass");
        }

        // Only the store is enabled: show it directly instead of the tabs
        boolean storeOnly = false;
        if (orderingClass.getStore()) {
            orderingClass = this.tabOrderingClass;
            if (orderingClass == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("tabOrderingClass");
            }

            if (!orderingClass.getEBook()) {
                orderingClass = this.tabOrderingClass;
                if (orderingClass == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("tabOrderingClass");
                }

                if (!orderingClass.getWebStore()) {
                    storeOnly = true;
                }
            }
        }

        // With the flags as set above this branch runs: the tab container is hidden, the
        // FrameLayout is shown, and a StoreFragment tagged "StoreFragment" is placed into it by
        // the FrameLayout's id.
        if (storeOnly) {
            binding = this.binding;
            if (binding == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            }

            ((LinearLayout) binding.first).setVisibility(View.GONE);
            binding = this.binding;
            if (binding == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            }

            ((FrameLayout) binding.fourth).setVisibility(View.VISIBLE);
            FragmentNavigator.replaceFragment(this.context, ((FrameLayout) binding.fourth).getId(), new StoreFragment(), "StoreFragment");
        } else {
            binding = this.binding;
            if (binding == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            }

            ((LinearLayout) binding.first).setVisibility(View.VISIBLE);
            binding = this.binding;
            if (binding == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            }

            ((FrameLayout) binding.fourth).setVisibility(View.GONE);
            orderingClass = this.tabOrderingClass;
            if (orderingClass == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("tabOrderingClass");
            }

            TabsPagerAdapter adapter;
            if (orderingClass.getStore()) {
                adapter = this.viewPagerAdapter;
                if (adapter == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
                }

                adapter.addTitle(com.paytm.pgsdk.e.e1());
            }

            orderingClass = this.tabOrderingClass;
            if (orderingClass == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("tabOrderingClass");
            }

            if (orderingClass.getEBook()) {
                adapter = this.viewPagerAdapter;
                if (adapter == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
                }

                adapter.addTitle(com.paytm.pgsdk.e.J());
            }

            orderingClass = this.tabOrderingClass;
            if (orderingClass == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("tabOrderingClass");
            }

            if (orderingClass.getWebStore()) {
                adapter = this.viewPagerAdapter;
                if (adapter == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
                }

                adapter.addTitle(com.paytm.pgsdk.e.w1());
            }

            binding = this.binding;
            if (binding == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            }

            pager = (ViewPager) binding.second;
            adapter = this.viewPagerAdapter;
            if (adapter == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
            }

            // Set only after all titles are added, so the pager reads the final count without
            // needing a notifyDataSetChanged.
            pager.setAdapter(adapter);
            adapter = this.viewPagerAdapter;
            if (adapter == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
            }

            int limit;
            // Mode 0 is MODE_SCROLLABLE, used for more than three tabs; three or fewer use
            // MODE_FIXED (1) so the tabs share the strip's width. With only three flags the count
            // here is at most 3, so the scrollable branch is not reached.
            if (adapter.getCount() > 3) {
                binding = this.binding;
                if (binding == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                }

                ((TabLayout) binding.fifth).setTabMode(0);
            } else {
                binding = this.binding;
                if (binding == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                }

                ((TabLayout) binding.fifth).setTabMode(1);
            }

            binding = this.binding;
            if (binding == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            }

            ((TabLayout) binding.fifth).setTabGravity(0);
            adapter = this.viewPagerAdapter;
            if (adapter == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
            }

            // Keeps every other page alive beside the current one: count minus one, e.g. 3 tabs
            // give 2, and 1 when there are zero or one tabs, since the pager accepts no limit
            // below 1.
            limit = 1;
            if (adapter.getCount() > 1) {
                adapter = this.viewPagerAdapter;
                if (adapter == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
                }

                limit = adapter.getCount() - 1;
            }

            binding = this.binding;
            if (binding == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            }

            ((ViewPager) binding.second).setOffscreenPageLimit(limit);
            binding = this.binding;
            if (binding == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            }

            ((TabLayout) binding.fifth).setupWithViewPager((ViewPager) binding.second);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.cache.clear();
    }
}
