/*
 * A pager adapter filled at run time through addFragment, keeping fragments and titles in two
 * parallel lists indexed by page position.
 */
package app.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

public final class TitledFragmentAdapter extends androidx.fragment.app.FragmentPagerAdapter
{
    public final ArrayList<Fragment> fragments;
    public final ArrayList<String> titles;
    
    public TitledFragmentAdapter(final FragmentManager fragmentManager) {
        // Behavior 1 is FragmentPagerAdapter's mode in which only the current fragment is resumed.
        super(fragmentManager, 1);
        this.fragments = new ArrayList<Fragment>();
        this.titles = new ArrayList<String>();
    }
    
    public final void addFragment(final Fragment fragment, final String s) {
        // Both lists grow together, so getItem and getPageTitle at the same index describe the
        // same page.
        this.fragments.add(fragment);
        this.titles.add(s);
    }
    
    @Override
    public int getCount() {
        return this.fragments.size();
    }
    
    @Override
    public Fragment getItem(final int n) {
        return this.fragments.get(n);
    }
    
    @Override
    public CharSequence getPageTitle(final int n) {
        return this.titles.get(n);
    }
}
