/*
 * Builds a tab pager of study-material sections, adding each tab only when its setting allows it
 * and its view model reports content. onViewCreated fills tabTitles in a fixed order (web store,
 * store, notes, e-books, syllabus) and only then attaches StudyMaterialPagerAdapter. The adapter
 * reads that same list for the page count and titles and maps each title back to a page fragment.
 * Tab titles and section settings come from calls on e.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.logging.Logger;
import com.appx.core.R;
import com.appx.core.viewmodel.StoreViewModel;
import com.appx.core.viewmodel.StudyMaterialViewModel;
import com.google.android.material.tabs.TabLayout;
import com.paytm.pgsdk.e;

import java.util.ArrayList;

public class StudyMaterialFragment4 extends BaseFragment {
    public StoreViewModel storeViewModel;
    public StudyMaterialViewModel studyMaterialViewModel;
    /**
     * Filled in onViewCreated before the adapter is attached; the adapter's count and titles read
     * this list directly.
     */
    public ArrayList<String> tabTitles;

    public final class StudyMaterialPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        public StudyMaterialPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager, 1);
        }

        @Override
        public final Fragment getItem(int i) {
            String str = (String) StudyMaterialFragment4.this.tabTitles.get(i);
            // The checks run in order and the first case-insensitive match wins. The e.p0() title
            // gives StudyMaterialFragment3 and e.g1() gives StudyMaterialFragment5. e.w1() gives
            // StudyMaterialFragment6 when e.v1() is true and StoreFragment otherwise, and e.e1()
            // gives StoreFragment. Any other title, such as the e-books tab from e.J(), falls back
            // to StudyMaterialFragment5.
            return str.equalsIgnoreCase(e.p0()) ? new StudyMaterialFragment3() : str.equalsIgnoreCase(e.g1()) ? new StudyMaterialFragment5(false) : str.equalsIgnoreCase(e.w1()) ? e.v1() ? new StudyMaterialFragment6() : new StoreFragment() : str.equalsIgnoreCase(e.e1()) ? new StoreFragment() : new StudyMaterialFragment5(false);
        }

        @Override
        public final int getCount() {
            return StudyMaterialFragment4.this.tabTitles.size();
        }

        @Override
        public final CharSequence getPageTitle(int i) {
            return (CharSequence) StudyMaterialFragment4.this.tabTitles.get(i);
        }
    }

    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        TabLayout tabLayout = (TabLayout) view.findViewById(R.id.tab_layout);
        ViewPager viewPager = (ViewPager) view.findViewById(R.id.view_pager);
        this.tabTitles = new ArrayList<>();
        this.studyMaterialViewModel = (StudyMaterialViewModel) new ViewModelProvider(this).get(StudyMaterialViewModel.class);
        this.storeViewModel = (StoreViewModel) new ViewModelProvider(this).get(StoreViewModel.class);
        // The web store tab depends only on e.v1() and a non-empty web store, not on the settings
        // read below.
        if (e.v1()) {
            Logger.debug(String.valueOf(this.studyMaterialViewModel.isWebStoreEmpty()));
            if (!this.studyMaterialViewModel.isWebStoreEmpty()) {
                this.tabTitles.add(e.w1());
            }
        }
        if (e.y1() ? "1".equals(e.y().getStudyMaterial().getSTORE_IN_STUDY_MATERIAL()) : false) {
            Logger.debug(String.valueOf(this.storeViewModel.isStoreEmpty()));
            if (!this.storeViewModel.isStoreEmpty()) {
                this.tabTitles.add(e.e1());
            }
        }
        boolean hasMultipleTabs = true;
        // Defaults differ by section: when e.y1() returns false, notes and e-books count as
        // allowed and are added if non-empty, while store and syllabus are left out.
        if (e.y1() ? "1".equals(e.y().getStudyMaterial().getNOTES_IN_STUDY_MATERIAL()) : true) {
            Logger.debug(String.valueOf(this.studyMaterialViewModel.isNotesEmpty()));
            if (!this.studyMaterialViewModel.isNotesEmpty()) {
                this.tabTitles.add(e.p0());
            }
        }
        if (e.y1() ? "1".equals(e.y().getStudyMaterial().getEBOOKS_IN_STUDY_MATERIAL()) : true) {
            Logger.debug(String.valueOf(this.studyMaterialViewModel.isEBooksEmpty()));
            if (!this.studyMaterialViewModel.isEBooksEmpty()) {
                this.tabTitles.add(e.J());
            }
        }
        if (e.y1() ? "1".equals(e.y().getStudyMaterial().getSTUDY_MATERIAL_SYLLABUS()) : false) {
            Logger.debug(String.valueOf(this.studyMaterialViewModel.isStudyMaterialEmpty()));
            if (!this.studyMaterialViewModel.isStudyMaterialEmpty()) {
                this.tabTitles.add(e.g1());
            }
        }
        Logger.debug("Study Material Tabs - %s", this.tabTitles.toString());
        StudyMaterialPagerAdapter studyMaterialPagerAdapter = new StudyMaterialPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(studyMaterialPagerAdapter);
        if (studyMaterialPagerAdapter.getCount() <= 1) {
            hasMultipleTabs = false;
        }
        // Keeps all other pages alive: four tabs give a limit of 3, while zero tabs or one tab
        // give 1.
        viewPager.setOffscreenPageLimit(hasMultipleTabs ? studyMaterialPagerAdapter.getCount() - 1 : 1);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_study_material4, viewGroup, false);
    }
}
