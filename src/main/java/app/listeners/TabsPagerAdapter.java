/*
 * Supplies ViewPager tabs from a list of title strings. The title at each position chooses which
 * fragment getItem creates, and getPageTitle returns the same string. Every fragment receives the
 * shared bundle field as its arguments, so bundle must be assigned before the pager first asks for
 * an item. The constructor leaves the list empty, so titles are added by the caller.
 */
package app.listeners;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentManager;

import app.form.AppUtils;
import app.ui.CourseDetailFragment2;
import app.ui.FolderCoursesFragment2;
import app.ui.LiveUpcomingFragment;
import s2.o_2;
import uk.j_2;

import java.util.ArrayList;

public final class TabsPagerAdapter extends FragmentPagerAdapter {
    /**
     * Holds tab title strings, not Fragment objects. Its size is the page count, and its entries
     * feed both getItem and getPageTitle; for ["A","B"], getCount gives 2 and getPageTitle(1)
     * gives "B".
     */
    public final ArrayList<String> fragments;
    public Bundle bundle;

    public TabsPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, 1);
        o_2.i(fragmentManager);
        this.fragments = new ArrayList<>();
    }

    @Override
    public final Fragment getItem(int position) {
        Object item = this.fragments.get(position);
        o_2.l(item, "fragments[position]");

        String title = (String) item;
        Fragment fragment;
        // Titles are checked with j_2.L against four string resources in order, and the first that
        // returns true decides. The second and third both give FolderCoursesFragment2, and a title
        // matching none gives CourseDetailFragment2, as the first does.
        if (j_2.L(title, AppUtils.getStringResource(2132018030))) {
            fragment = new CourseDetailFragment2();
            Bundle bundle = this.bundle;
            // A null bundle reaches o_2.u and throw null, so getItem fails instead of returning a
            // fragment without arguments.
            if (bundle == null) {
                o_2.u("bundle");
                throw null;
            } else {
                fragment.setArguments(bundle);
                return fragment;
            }
        } else if (j_2.L(title, AppUtils.getStringResource(2132018031))) {
            fragment = new FolderCoursesFragment2();
            Bundle bundle = this.bundle;
            if (bundle == null) {
                o_2.u("bundle");
                throw null;
            } else {
                fragment.setArguments(bundle);
                return fragment;
            }
        } else if (j_2.L(title, AppUtils.getStringResource(2132018028))) {
            fragment = new FolderCoursesFragment2();
            Bundle bundle = this.bundle;
            if (bundle == null) {
                o_2.u("bundle");
                throw null;
            } else {
                fragment.setArguments(bundle);
                return fragment;
            }
        } else if (j_2.L(title, AppUtils.getStringResource(2132018029))) {
            fragment = new LiveUpcomingFragment();
            Bundle bundle = this.bundle;
            if (bundle == null) {
                o_2.u("bundle");
                throw null;
            } else {
                fragment.setArguments(bundle);
                return fragment;
            }
        } else {
            fragment = new CourseDetailFragment2();
            Bundle bundle = this.bundle;
            if (bundle == null) {
                o_2.u("bundle");
                throw null;
            } else {
                fragment.setArguments(bundle);
                return fragment;
            }
        }
    }

    @Override
    public final int getCount() {
        return this.fragments.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        Object item = this.fragments.get(position);
        o_2.l(item, "fragments[position]");
        return (CharSequence) item;
    }
}
