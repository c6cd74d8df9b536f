/*
 * Builds one fragment page per sub-category, always starting with a synthetic "All" tab. Each page
 * receives the same category plus its own sub-category type as arguments, and the boolean chooses
 * between two list fragment classes. The constructor removes the first entry named "all" from the
 * list it is given, so the caller's list is changed.
 */
package app.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentManager;

import com.appx.core.model.SubCategoryType;

import app.ui.CourseListFragment;
import app.ui.GDCourseListFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SubCategoryPagerAdapter extends FragmentStatePagerAdapter {
    public String category = "";
    /**
     * Must not be null, because getItem unboxes it.
     */
    public Boolean useAltFragment;
    public ArrayList subCategories = new ArrayList();

    @Override
    public int getCount() {
        return this.subCategories.size();
    }

    @Override
    public Fragment getItem(int position) {
        Fragment newInstance;
        if (!this.useAltFragment.booleanValue()) {
            newInstance = new CourseListFragment();
        } else {
            newInstance = new GDCourseListFragment();
        }
        Bundle bundle = new Bundle();
        bundle.putString("category", this.category);
        // Example: position 0 passes sub_category "All", and position 1 passes the first remaining
        // server entry.
        bundle.putString("sub_category", ((SubCategoryType) this.subCategories.get(position)).getType());
        newInstance.setArguments(bundle);
        return newInstance;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return ((SubCategoryType) this.subCategories.get(position)).getType();
    }

    public SubCategoryPagerAdapter(FragmentManager fragmentManager, List<SubCategoryType> list, String str, Boolean bool) {
        super(fragmentManager);
        SubCategoryType subCategoryType;
        this.useAltFragment = bool;
        // The search stops at the first type equal to "all" ignoring case, so only that entry is
        // removed. The variable is left null when nothing matches.
        Iterator<SubCategoryType> it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                subCategoryType = null;
                break;
            }
            subCategoryType = it.next();
            if (subCategoryType.getType().equalsIgnoreCase("all")) {
                break;
            }
        }
        // A synthetic "All" tab always comes first; the server's own "all" entry is dropped.
        this.subCategories.add(new SubCategoryType("All"));
        if (subCategoryType != null) {
            // This changes the caller's list; an unmodifiable list would throw here. Example:
            // server ["ALL", "Maths"] gives tabs ["All", "Maths"], and ["Maths"] gives the same
            // tabs.
            list.remove(subCategoryType);
        }
        this.subCategories.addAll(list);
        this.category = str;
    }
}
