/*
 * Provides a fixed three-page pager in which each page is an ImageFragment built for one drawable
 * resource and titled with its index.
 */
package app.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.runtime.KotlinIntrinsics;
import app.ui.ImageFragment;

public final class PagerTabAdapter extends androidx.fragment.app.FragmentPagerAdapter
{
    @Override
    public int getCount() {
        return 3;
    }
    
    @Override
    public Fragment getItem(final int n) {
        ImageFragment fragment;
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    // A position outside 0 to 2 leaves fragment null before the check below;
                    // getCount keeps requested positions inside that range.
                    fragment = null;
                }
                else {
                    fragment = ImageFragment.FACTORY.newInstance(2131231812);
                }
            }
            else {
                fragment = ImageFragment.FACTORY.newInstance(2131231811);
            }
        }
        else {
            fragment = ImageFragment.FACTORY.newInstance(2131231810);
        }
        KotlinIntrinsics.checkNotNull(fragment);
        return fragment;
    }
    
    @Override
    public CharSequence getPageTitle(final int n) {
        return androidx.appcompat.widget.a_2.f("Page ", n);
    }
    
    public PagerTabAdapter(final FragmentManager fm, final Context context) {
        // Behavior 0 is FragmentPagerAdapter's set-user-visible-hint mode; the context is checked
        // but not stored.
        super(fm, 0);
        KotlinIntrinsics.checkNotNullParameter(context, "context");
    }
}
