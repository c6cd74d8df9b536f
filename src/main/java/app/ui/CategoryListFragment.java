/*
 * Shows course categories in a vertical list whose data is read from the app preferences under
 * "ALL_GD_CATEGORIES_LIST", not from the fetch it starts. The saved string and the type from
 * CategoryTypeToken go through the gf.j_2 converter, and the resulting list goes to
 * CourseCategoryAdapter4 with this fragment as its listener. The context field is set in onAttach
 * and cleared in onDetach, and onViewCreated uses it to build the adapter and layout manager.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.CourseCategoryAdapter4;
import app.form.AppUtils;

import com.appx.core.R;
import com.appx.core.model.CourseCategoryItem;
import com.appx.core.viewmodel.CourseViewModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CategoryListFragment extends BaseFragment implements CourseCategoryAdapter4.CategoryListener {

    public List<CourseCategoryItem> categories = new ArrayList<>();
    public RecyclerView recyclerView;
    public Context context;
    public ArrayList items;

    public CategoryListFragment() {
        this.items = new ArrayList<>();
    }

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_categories_list, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        this.context = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        CourseViewModel courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);

        // The fetch is started here, but the list shown below is built only from the stored
        // preference string.
        courseViewModel.fetchGDCategories();

        Type type2 = new CategoryTypeToken().getType();

        categories = new ArrayList<>();
        gf.j_2 jsonParser = new gf.j_2();
        // When the key is absent, the default "" is passed in; the result is cast to a raw List,
        // so its elements are not checked here.
        categories = (List) jsonParser.c(
                AppUtils.getAppPreferences(getContext())
                        .getString("ALL_GD_CATEGORIES_LIST", ""), type2);

        // A null result becomes an empty list, so the adapter always receives a non-null list.
        if (categories == null) {
            categories = new ArrayList<>();
        }

        this.items.clear();


        CourseCategoryAdapter4 gDCategoryAdapter = new CourseCategoryAdapter4(
                this.context, this.categories, this);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setAdapter(gDCategoryAdapter);
    }
}
