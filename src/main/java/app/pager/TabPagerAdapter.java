package app.pager;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

import app.ui.AllCourseFragment;

/**
 * Pages of a course-category tab strip: one page per title, each the course list given the
 * owner's arguments plus its title as the "filter" (the exam category it lists).
 */
public class TabPagerAdapter extends FragmentStateAdapter {
    public List titles = new ArrayList();
    public Bundle arguments;

    public TabPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Bundle bundle = arguments == null ? new Bundle() : new Bundle(arguments);
        bundle.putString("filter", String.valueOf(titles.get(position)));
        Fragment fragment = new AllCourseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }
}
