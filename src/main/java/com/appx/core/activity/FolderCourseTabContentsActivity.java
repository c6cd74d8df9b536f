/*
 * Builds the tab pager of the course selected in FolderCourseViewModel. A single argument bundle
 * goes to the adapter, three tab titles are added, and the tab strip is tied to the pager. A chat
 * button is then inflated over the content view and given its visibility and click routing.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import androidx.lifecycle.ViewModelProvider;
import app.form.AppUtils;
import app.listeners.ClickRouter;
import app.listeners.TabsPagerAdapter;
import app.ui.binding.TabPagerBinding;
import com.appx.core.R;
import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.FolderCourseViewModel;

/**
 * Tabs of the selected folder course: its details (with the purchase sheet), its contents and
 * its live and upcoming classes. Every page gets the course's "courseid", "isPurchased" and
 * "isFolderCourse". Its chat button (where CHAT_ROOM_BUTTON is "1") opens the course's chat rooms.
 */
public class FolderCourseTabContentsActivity extends CustomAppCompatActivity {
    public TabPagerBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TabPagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        CourseModel course = new ViewModelProvider(this).get(FolderCourseViewModel.class).getSelectedCourse();

        TabsPagerAdapter adapter = new TabsPagerAdapter(getSupportFragmentManager());
        // The adapter holds this one bundle, so every tab page gets the same course id, purchase
        // value and folder flag.
        adapter.bundle = new Bundle();
        adapter.bundle.putString("courseid", course.getId());
        adapter.bundle.putString("isPurchased", course.getIsPaid());
        adapter.bundle.putBoolean("isFolderCourse", true);
        adapter.fragments.add(AppUtils.getStringResource(R.string.tab_course_details));
        adapter.fragments.add(AppUtils.getStringResource(R.string.tab_course_content));
        adapter.fragments.add(AppUtils.getStringResource(R.string.tab_live_upcoming_classes));
        binding.pagerView.setAdapter(adapter);
        // A limit of count minus one keeps all pages alive. With 3 tabs the limit is 2, so no page
        // is rebuilt when the user swipes between tabs.
        binding.pagerView.setOffscreenPageLimit(adapter.getCount() - 1);
        binding.tabLayout.setupWithViewPager(binding.pagerView);

        // With attachToRoot true, inflate returns the content frame rather than the button. The
        // button is therefore looked up on that result, and it sits above the pager.
        View chat = getLayoutInflater().inflate(R.layout.folder_course_chat_button, findViewById(android.R.id.content), true)
                .findViewById(R.id.folder_course_chat);
        chat.setVisibility(com.paytm.pgsdk.e.u() ? View.VISIBLE : View.GONE);
        chat.setOnClickListener(new ClickRouter(this, 11));
    }
}
