/*
 * Shows course categories in a vertical list built from JSON cached in app preferences. onAttach
 * stores the context. onViewCreated binds the RecyclerView and preferences, then asks
 * CourseViewModel to fetch the categorized course list with this fragment as its listener.
 * loadCategories parses the cached JSON into categories and installs a fresh
 * CourseCategoryAdapter3. Because loadCategories reads prefs and recyclerView, it needs
 * onViewCreated to have run first.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseCategoryItem;
import com.appx.core.viewmodel.CourseViewModel;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.adapters.CourseCategoryAdapter3;
import app.form.AppUtils;
import app.json.JsonParser;
import listeners.CourseCategoryListener;

public class CourseCategoriesFragment extends BaseFragment implements CourseCategoryAdapter3.CategoryClickListener, CourseCategoryListener {
    /**
     * Set in onAttach and cleared in onDetach. The adapter, layout manager and preference lookup
     * all use it, so they only work while the fragment is attached.
     */
    public Context context5;
    public List<CourseCategoryItem> categories = new ArrayList<>();

    /**
     * Subclassing TypeToken captures the generic List<CourseCategoryItem> type, so the parser can
     * build typed items rather than raw maps.
     */
    public class CategoryListToken extends TypeToken<List<CourseCategoryItem>> {
    }

    public SharedPreferences prefs;

    public CourseCategoriesFragment self;
    public RecyclerView recyclerView;

    public ArrayList loadedItems = new ArrayList<>();

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(2131558616, viewGroup, false);
    }

    // Shows the categorized course list cached in preferences, or an empty list.
    public final void loadCategories() {
        Type type = new CategoryListToken().getType();
        this.categories = new ArrayList<>();
        List rawList = (List) new JsonParser().fromJson(prefs.getString("ALL_CATEGORIZED_COURSE_LIST", ""), type);
        List<CourseCategoryItem> categoryList = rawList;
        this.categories = rawList;
        // The parser's result is kept unless AppUtils.isListEmpty flags it; then a new empty list
        // replaces it before the adapter sees it.
        if (AppUtils.isListEmpty(categoryList)) {
            this.categories = new ArrayList<>();
        }
        this.loadedItems.clear();

        // A new adapter and layout manager are installed on every call, so calling again replaces
        // the list instead of appending to it.
        CourseCategoryAdapter3 courseCategoryAdapter = new CourseCategoryAdapter3(this.context5, this.categories, this);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.context5));
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setAdapter(courseCategoryAdapter);

    }

    public void onAttach(Context context) {
        super.onAttach(context);
        this.context5 = context;
    }

    public void onDetach() {
        this.context5 = null;
        super.onDetach();
    }

    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        self = this;
        recyclerView = (RecyclerView)view.findViewById(2131362197);
        prefs = AppUtils.getAppPreferences(context5);
        prefs.edit();
        CourseViewModel courseViewModel = (CourseViewModel) new ViewModelProvider(this).get(CourseViewModel.class);
        // This fragment is passed as the CourseCategoryListener that the view model reports back
        // to.
        courseViewModel.fetchCategorizedCourseList(self);

    }
}
