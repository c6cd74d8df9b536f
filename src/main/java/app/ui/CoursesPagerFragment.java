package app.ui;

import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;
import com.appx.core.viewmodel.CourseViewModel;

/** Drive courses of a category, paged by sub-category. */
public class CoursesPagerFragment extends BaseFragment {
    public static final int DEFAULT_TAB = 0;
    public String categoryName;
    public CourseViewModel courseViewModel;
    public ViewPager viewPager;

    public CoursesPagerFragment() {
    }

    /** The courses of the category categoryName. */
    public CoursesPagerFragment(String categoryName) {
        this.categoryName = categoryName;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
    }
}
