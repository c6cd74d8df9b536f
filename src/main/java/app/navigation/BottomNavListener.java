/*
 * Routes bottom navigation menu clicks to MainActivity, mapping each menu item id to one action:
 * showing a fragment in the R.id.content container, calling an activity helper, or starting
 * another activity. onMenuItemSelected first gives a reselection of the current item to the host's
 * reselect listener. Otherwise it casts the navigation listener to ResultCallback to reach the
 * MainActivity in its target, then compares the item id against a fixed list. Fragment branches
 * write activity.currentFragment and activity.fragmentTransaction, so the activity's shared state
 * always reflects the latest tab switch.
 */
package app.navigation;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.appx.core.activity.AdminUserChatActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.UploadImageActivity;
import com.razorpay.R;

import app.ui.SecureContentFragment;
import app.ui.ShortsFragment;
import app.ui.MyCoursesFragment;
import app.ui.CourseFragment;
import app.ui.NotificationFragment;
import app.ui.ExamListFragment;
import app.ui.HelpFragment;
import app.ui.CameraRetryFragment;
import app.ui.FolderCourseFragment2;
import app.ui.WebViewFragment;
import app.ui.FeedFragment;
import app.ui.ProfileFragment;
import app.form.AppUtils;
import app.callback.ResultCallback;
import app.util.ValidationUtils;

/**
 * Menu callback of BottomNavHost that forwards bottom navigation item selection to MainActivity.
 */
public final class BottomNavListener implements MenuBuilder.Callback {
    /**
     * Host whose reselect listener, navigation listener and selected item id are read on every
     * click; it is held for the listener's whole life.
     */
    public final BottomNavHost host;

    public BottomNavListener(BottomNavHost bottomNavHost) {
        this.host = bottomNavHost;
    }

    @Override // MenuBuilder.Callback
    public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
        BottomNavHost.ReselectListener reselectListener = this.host.reselectListener;
        // A reselection only counts when a reselect listener exists; the listener then replaces
        // navigation entirely, so tapping the current tab never rebuilds its fragment.
        if (reselectListener != null && menuItem.getItemId() == this.host.getSelectedItemId()) {
            this.host.reselectListener.onReselect();
            return true;
        }
        BottomNavHost.NavigationListener navigationListener = this.host.navigationListener;
        if (navigationListener == null) {
            return false;
        }
        // Precondition: the navigation listener must be a ResultCallback whose target is a
        // MainActivity, or this cast throws ClassCastException.
        MainActivity activity = (MainActivity) ((ResultCallback) navigationListener).target;
        int itemId = menuItem.getItemId();
        // Each id matches at most one branch, and the checks run in order; adding a tab means
        // adding an id here and an action in MainActivity.
        if (itemId == 2131363052) {
            activity.openBottomNavHome(menuItem);
        } else if (itemId == 2131363059) {
            // The item is marked checked by looking it up again in the activity's own bottom bar
            // menu, so the highlight moves even though this callback has not returned yet.
            activity.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(Boolean.TRUE);
            activity.currentFragment = new ShortsFragment();
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            // The new transaction is stored on the activity, overwriting any earlier one, and is
            // committed right away, so the replace runs asynchronously after this method returns.
            activity.fragmentTransaction = supportFragmentManager.beginTransaction();
            activity.fragmentTransaction.replace(R.id.content, activity.currentFragment, ShortsFragment.class.getSimpleName());
            activity.fragmentTransaction.commit();
        } else if (itemId == 2131363047) {
            activity.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(Boolean.TRUE);
            activity.currentFragment = new FeedFragment();
            FragmentManager supportFragmentManager2 = activity.getSupportFragmentManager();
            activity.fragmentTransaction = supportFragmentManager2.beginTransaction();
            // The literal tag "FeedFragment" happens to match the class name, while other branches
            // use tags such as "MyCourseFragment" or "MyPurchases" that do not, so any code
            // looking fragments up must use these exact strings.
            activity.fragmentTransaction.replace(R.id.content, activity.currentFragment, "FeedFragment");
            activity.fragmentTransaction.commit();
        } else if (itemId == 2131363060) {
            activity.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(Boolean.TRUE);
            activity.currentFragment = new MyCoursesFragment();
            FragmentManager supportFragmentManager3 = activity.getSupportFragmentManager();
            activity.fragmentTransaction = supportFragmentManager3.beginTransaction();
            activity.fragmentTransaction.replace(R.id.content, activity.currentFragment, "MyCourseFragment");
            activity.fragmentTransaction.commit();
        } else if (itemId == 2131363055) {
            activity.openBottomNavMyCourses(menuItem);
        } else if (itemId == 2131363058) {
            activity.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(Boolean.TRUE);
            activity.currentFragment = new CourseFragment();
            FragmentManager supportFragmentManager4 = activity.getSupportFragmentManager();
            activity.fragmentTransaction = supportFragmentManager4.beginTransaction();
            activity.fragmentTransaction.replace(R.id.content, activity.currentFragment, "MyPurchases");
            activity.fragmentTransaction.commit();
        } else if (itemId == 2131363057) {
            activity.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(Boolean.TRUE);
            Bundle bundle = new Bundle();
            // The profile fragment receives the container id as an argument, so it knows which
            // view it was placed into.
            bundle.putInt("container", R.id.content);
            activity.currentFragment = new ProfileFragment();
            activity.currentFragment.setArguments(bundle);
            FragmentManager supportFragmentManager5 = activity.getSupportFragmentManager();
            activity.fragmentTransaction = supportFragmentManager5.beginTransaction();
            // A fragment that was just constructed has not been added yet, so getTag() returns
            // null here and the profile fragment is added without a tag.
            activity.fragmentTransaction.replace(R.id.content, activity.currentFragment, activity.currentFragment.getTag());
            activity.fragmentTransaction.commit();
        } else if (itemId == 2131363046) {
            activity.openBottomNavDownloads(menuItem);
        } else if (itemId == 2131363049) {
            activity.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(Boolean.TRUE);
            activity.currentFragment = new ExamListFragment();
            FragmentManager supportFragmentManager6 = activity.getSupportFragmentManager();
            activity.fragmentTransaction = supportFragmentManager6.beginTransaction();
            activity.fragmentTransaction.replace(R.id.content, activity.currentFragment, "FreeCourseBottomFragment");
            activity.fragmentTransaction.commit();
        } else if (itemId == 2131363064) {
            activity.openBottomNavTab(menuItem);
        } else if (itemId == 2131363056) {
            activity.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(Boolean.TRUE);
            activity.currentFragment = new NotificationFragment();
            FragmentManager supportFragmentManager7 = activity.getSupportFragmentManager();
            activity.fragmentTransaction = supportFragmentManager7.beginTransaction();
            activity.fragmentTransaction.replace(R.id.content, activity.currentFragment, "NotificationFragment");
            activity.fragmentTransaction.commit();
        } else if (itemId == 2131363061) {
            activity.openBottomNavScreen(menuItem);
        } else if (itemId == 2131363048) {
            activity.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(Boolean.TRUE);
            FragmentManager supportFragmentManager8 = activity.getSupportFragmentManager();
            activity.fragmentTransaction = supportFragmentManager8.beginTransaction();
            // currentFragment is not assigned in this branch, so after this switch it still refers
            // to whichever fragment was shown before.
            activity.fragmentTransaction.replace(R.id.content, new FolderCourseFragment2(), FolderCourseFragment2.class.getSimpleName());
            activity.fragmentTransaction.commit();
        } else if (itemId == 2131363051) {
            activity.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(Boolean.TRUE);
            activity.currentFragment = new HelpFragment();
            FragmentManager supportFragmentManager9 = activity.getSupportFragmentManager();
            activity.fragmentTransaction = supportFragmentManager9.beginTransaction();
            activity.fragmentTransaction.replace(R.id.content, activity.currentFragment, "HelpFragment");
            activity.fragmentTransaction.commit();
        } else if (itemId == 2131363063) {
            activity.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(Boolean.TRUE);
            // Only the checked state changes here; no fragment is replaced, and the app config's
            // social links are handed to AppUtils.openWhatsApp.
            AppUtils.openWhatsApp(activity, activity.appConfig.getSocialLinks());
        } else if (itemId == 2131363042) {
            // The chat and upload items start new activities without marking the item checked, so
            // the bottom bar keeps its previous selection.
            activity.startActivity(new Intent(activity, AdminUserChatActivity.class));
        } else if (itemId == 2131363053) {
            activity.startActivity(new Intent(activity, UploadImageActivity.class));
        } else if (itemId == 2131363062) {
            activity.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(Boolean.TRUE);
            activity.currentFragment = new SecureContentFragment();
            FragmentManager supportFragmentManager10 = activity.getSupportFragmentManager();
            activity.fragmentTransaction = supportFragmentManager10.beginTransaction();
            activity.fragmentTransaction.replace(R.id.content, activity.currentFragment, SecureContentFragment.class.getSimpleName());
            activity.fragmentTransaction.commit();
            // The window flags are set only when screenshot or screen recording prevention is
            // enabled; they are not cleared when another tab is chosen later.
            if (ValidationUtils.preventScreenshots || ValidationUtils.preventScreenRecording) {
                activity.getWindow().setFlags(8192, 8192);
            }
        } else if (itemId == 2131363045) {
            activity.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(Boolean.TRUE);
            // The fragment comes from newInstance called with both flags false, not from the
            // throwaway instance it is called on.
            activity.currentFragment = new CameraRetryFragment().newInstance(false, false);
            FragmentManager supportFragmentManager11 = activity.getSupportFragmentManager();
            activity.fragmentTransaction = supportFragmentManager11.beginTransaction();
            activity.fragmentTransaction.replace(R.id.content, activity.currentFragment, CameraRetryFragment.class.getSimpleName());
            activity.fragmentTransaction.commit();
        } else if (itemId == 2131363044) {
            activity.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(Boolean.TRUE);
            // The fixed fallback address is used whenever AppUtils.isNullOrEmpty reports e.w()
            // null or empty; otherwise that value is passed to WebViewFragment.newInstance.
            activity.currentFragment = WebViewFragment.newInstance(AppUtils.isNullOrEmpty(com.paytm.pgsdk.e.w()) ? "https://codeeditor.example/code-editor123" : com.paytm.pgsdk.e.w());
            FragmentManager supportFragmentManager12 = activity.getSupportFragmentManager();
            activity.fragmentTransaction = supportFragmentManager12.beginTransaction();
            activity.fragmentTransaction.replace(R.id.content, activity.currentFragment, "WebViewFragment");
            activity.fragmentTransaction.commit();
        } else if (itemId == 2131363043) {
            activity.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(Boolean.TRUE);
            // Same pattern as the previous branch with e.v(), and both web branches use the tag
            // "WebViewFragment", so the two tabs cannot be told apart by tag.
            activity.currentFragment = WebViewFragment.newInstance(AppUtils.isNullOrEmpty(com.paytm.pgsdk.e.v()) ? "https://codeeditor.example/code-fixer123" : com.paytm.pgsdk.e.v());
            FragmentManager supportFragmentManager13 = activity.getSupportFragmentManager();
            activity.fragmentTransaction = supportFragmentManager13.beginTransaction();
            activity.fragmentTransaction.replace(R.id.content, activity.currentFragment, "WebViewFragment");
            activity.fragmentTransaction.commit();
        } else {
            // Unhandled items report true, handled ones false.
            return true;
        }
        // Reached by every handled id, including the branches that delegate to MainActivity
        // helpers or start activities.
        return false;
    }

    /**
     * Menu mode changes need no handling for bottom navigation, so this is left empty.
     */
    @Override // MenuBuilder.Callback
    public final void onMenuModeChange(MenuBuilder menu) {
    }
}
