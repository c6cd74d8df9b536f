/*
 * Supplies the tabs of a subjective-test screen in a ViewPager2: an intro page and a test page
 * always, plus a result page when hasExtraTab is set. Each fragment receives the host activity as
 * its TestSubjectiveListener.
 */
package app.adapters;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.contracts.TestSubjectiveListener;
import app.ui.TestSubjectiveFragment;
import app.ui.TestSubjectiveIntroFragment;
import app.ui.TestSubjectiveResultFragment;

public final class TabStateAdapter extends FragmentStateAdapter
{
    public boolean hasExtraTab;
    public TestSubjectiveListener hostActivity;
    
    public TabStateAdapter(final FragmentManager fragmentManager, final Lifecycle lifecycle, final Activity hostActivity, final boolean hasExtraTab) {
        super(fragmentManager, lifecycle);
        // The activity must implement TestSubjectiveListener, or this cast throws
        // ClassCastException.
        this.hostActivity = (TestSubjectiveListener)hostActivity;
        this.hasExtraTab = hasExtraTab;
    }
    
    @Override
    public final int getItemCount() {
        // Two tabs, or three with the extra one; positions 0 to 2 map to the fragments in
        // createFragment.
        return (this.hasExtraTab ? 1 : 0) + 2;
    }
    
    @Override
    public final Fragment createFragment(final int n) {
        if (n == 0) {
            return new TestSubjectiveIntroFragment(this.hostActivity);
        }
        if (n == 1) {
            return new TestSubjectiveFragment(this.hostActivity);
        }
        if (n == 2) {
            return new TestSubjectiveResultFragment(this.hostActivity);
        }
        // Not reached for positions within the count getItemCount reports.
        return null;
    }
}
