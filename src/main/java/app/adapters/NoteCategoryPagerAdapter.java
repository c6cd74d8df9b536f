/*
 * Supplies one NotesFragment page per note category, building a new fragment from the category's
 * getCategory() value whenever the pager asks for that position. getCount reads the public
 * categories list on each call, so replacing or changing that list changes the page count the
 * pager sees.
 */
package app.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.ui.NotesFragment;

import com.appx.core.model.NoteCategoryModel;

import java.util.ArrayList;

public final class NoteCategoryPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

    public ArrayList<NoteCategoryModel> categories;

    public NoteCategoryPagerAdapter(FragmentManager fm, ArrayList<NoteCategoryModel> categories) {
        super(fm);
        this.categories = categories;
    }

    @Override
    public final int getCount() {
        return categories.size();
    }

    @Override
    public final Fragment getItem(int position) {
        return new NotesFragment(categories.get(position).getCategory());
    }
}
