/*
 * Removes the fragment that the TestActivity holds in one container, when it has one there, so it
 * can be posted to run later.
 */
package app.listeners;

import androidx.fragment.app.FragmentManager;

import com.appx.core.activity.TestActivity;

public final class TestActivityFragmentRemover implements Runnable {
    public final TestActivity activity;

    public TestActivityFragmentRemover(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Only when the container holds a fragment
        if (activity.getSupportFragmentManager().findFragmentById(2131363845) != null) {
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.remove(activity.getSupportFragmentManager().findFragmentById(2131363845));
            // This commit is still allowed after the activity has saved its state, where commit()
            // would throw IllegalStateException; in that case the removal may not survive a
            // restore.
            transaction.commitAllowingStateLoss();
        }
    }
}
