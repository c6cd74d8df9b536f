/*
 * Pages the courses of one category in a ViewPager with tabs, and the category name arrives
 * through the constructor or the arguments. onCreate restores the name and builds the
 * CourseViewModel, and onCreateView links the tab strip to the pager. onViewCreated then observes
 * the category's data with SubCategoryObserver.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;
import app.ui.binding.TabPagerBinding;
import com.appx.core.viewmodel.CourseViewModel;

/** Drive courses of a category, paged by sub-category (SubCategoryObserver fills the pager). */
public class CoursesPagerFragment extends BaseFragment {
    public static final int DEFAULT_TAB = 0;
    public String categoryName;
    public CourseViewModel courseViewModel;
    public ViewPager viewPager;

    public CoursesPagerFragment() {
    }

    /** The courses of the category categoryName, kept in this field and in the arguments. */
    public CoursesPagerFragment(String categoryName) {
        this.categoryName = categoryName;
        Bundle args = new Bundle();
        args.putString("categoryName", categoryName);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After the system recreates the fragment through the empty constructor the field is null,
        // so the name is read back from the arguments.
        if (categoryName == null && getArguments() != null) {
            categoryName = getArguments().getString("categoryName");
        }
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TabPagerBinding binding = TabPagerBinding.inflate(inflater);
        viewPager = binding.pagerView;
        // setupWithViewPager makes the tabs follow the pager's adapter, so tabs appear only once
        // the pager has one.
        binding.tabLayout.setupWithViewPager(viewPager);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view's lifecycle owner ends the observation when the view is destroyed, so the
        // observer is not called for a pager that no longer exists.
        courseViewModel.getGDCategory(categoryName).observe(getViewLifecycleOwner(), new SubCategoryObserver(this));
    }
}
