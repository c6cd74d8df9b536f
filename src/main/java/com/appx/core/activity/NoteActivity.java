/*
 * Shows notes in tabs, one per category. onCreate asks NoteViewModel for the categories. Its
 * callback builds the pager adapter from them, links the tabs to the pager and titles each tab
 * with its category's name.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;
import app.adapters.NoteCategoryPagerAdapter;
import com.appx.core.R;
import com.appx.core.viewmodel.NoteViewModel;
import com.google.android.material.tabs.TabLayout;
import java.util.ArrayList;

/** Notes: a tab per category (NoteCategoryPagerAdapter), each the notes of its category. */
public class NoteActivity extends CustomAppCompatActivity {
    public NoteCategoryPagerAdapter pagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_tabs);
        TabLayout tabs = findViewById(R.id.category_tabs);
        ViewPager pager = findViewById(R.id.category_pager);
        new ViewModelProvider(this).get(NoteViewModel.class).getNoteCategories(this, categories -> {
            // With zero categories the empty message shows and the pager gets an adapter with no
            // pages.
            findViewById(R.id.category_empty).setVisibility(categories.isEmpty() ? View.VISIBLE : View.GONE);
            // The adapter gets its own copy of the list, so it does not share the list the
            // callback received.
            pagerAdapter = new NoteCategoryPagerAdapter(getSupportFragmentManager(), new ArrayList<>(categories));
            pager.setAdapter(pagerAdapter);
            // setupWithViewPager builds one tab per adapter page. The loop below then replaces
            // each tab's text, and it assumes the tab count equals the number of categories.
            tabs.setupWithViewPager(pager);
            for (int i = 0; i < categories.size(); i++) {
                tabs.getTabAt(i).setText(categories.get(i).getCategory());
            }
        });
    }
}
