/*
 * Walks the app from its first screen at phone size with native graphics, so views get real sizes
 * and positions. Every problem goes into one list instead of stopping the test at the first. The
 * single test signs in user 1, waits, and then checks the home screen, each bottom tab, each home
 * tile and each menu sheet entry; after each touch, opened checks the dialog or the started
 * activity that resulted. reachable does the checking: collectControls gathers the visible
 * controls, scrollingParent excuses controls that are scrolled out of view, and target works out
 * which view a touch at a control's middle reaches, with isAncestor accepting a hit on a view
 * inside the control. The list must be empty at the end, and its joined lines form the failure
 * message.
 */
package com.appx.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import app.form.SessionManager;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start on a phone of 360 by 740 dp, laid out and drawn as on a device: from the first screen,
 * a touch on each way in (the bottom tabs, the home tiles, the menu and its entries) opens a screen
 * whose shown controls have a size, lie on the screen (or in a view that scrolls to them) and take a
 * touch at their middle.
 */
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneWalkTest extends AppTest {

    @Override
    protected String dataName() {
        return "sample";
    }

    @Test
    public void eachWayInFromTheStartShowsControlsThatATouchReaches() {
        SessionManager session = SessionManager.getInstance();
        session.setUserId("1");
        session.setName("Asha Learner");
        session.setEmail("asha@example.com");
        session.setPhone("9000000001");
        MainActivity main = launch(MainActivity.class, null);
        // HomeJobsTest.later is called with 1000 before the first check, so the home screen is
        // inspected only after that wait.
        HomeJobsTest.later(1000);
        List<String> faults = new ArrayList<>();
        reachable("home", root(main), faults);

        BottomNavigationView tabs = main.findViewById(R.id.bottom_navigation);
        for (int i = 0; i < tabs.getMenu().size(); i++) {
            // The tab views carry their menu item ids, so each tab is found by the id of its item;
            // the tab's title labels any faults found on that tab.
            touch(main, tabs.findViewById(tabs.getMenu().getItem(i).getItemId()));
            reachable(String.valueOf(tabs.getMenu().getItem(i).getTitle()), root(main), faults);
        }
        // Goes back to the home tab before the tiles, because the tab loop leaves the last tab
        // showing.
        touch(main, main.findViewById(R.id.nav_home));

        RecyclerView tiles = main.findViewById(R.id.tiles_view);
        List<String> titles = new ArrayList<>();
        // All titles are read first from the tile rows laid out now. Each tile is then looked up
        // again by its title, because a touch can change the screen between two tiles.
        for (int i = 0; i < tiles.getChildCount(); i++) {
            titles.addAll(texts(tiles.getChildAt(i)));
        }
        for (String title : titles) {
            View tile = clickable(withText(tiles, title));
            // Passing true scrolls at once, so the tile is in view before settle and the touch.
            tile.requestRectangleOnScreen(new Rect(0, 0, tile.getWidth(), tile.getHeight()), true);
            settle();
            touch(main, tile);
            opened(main, "tile " + title, faults);
        }

        touch(main, main.findViewById(R.id.main_menu_button));
        BottomSheetDialog menu = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        // The sheet is expanded so that all its entries are laid out on screen before they are
        // checked.
        menu.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        settle();
        reachable("menu", menu.getWindow().getDecorView(), faults);
        for (String entry : texts(menu.findViewById(R.id.main_menu_list))) {
            // An entry that opens something may close the sheet, so the sheet is reopened and
            // expanded before the next entry.
            if (!menu.isShowing()) {
                touch(main, main.findViewById(R.id.main_menu_button));
                menu.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
                settle();
            }
            View row = clickable(withText(menu.findViewById(R.id.main_menu_list), entry));
            row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true);
            settle();
            // The row is touched within the dialog's decor view, because the sheet lives in its
            // own window and not in the activity's.
            touch(menu.getWindow().getDecorView(), row);
            opened(main, "menu " + entry, faults);
        }
        // Compared with an empty list; on failure the message lists one fault per line.
        org.junit.Assert.assertEquals(String.join("\n", faults), List.of(), faults);
    }

    /** Checks the screen or dialog that the last touch opened, if any. */
    private void opened(Activity from, String way, List<String> faults) {
        // A dialog that is showing is checked and then dismissed, so it does not cover the screen
        // for the next touch.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            reachable(way + " (dialog)", dialog.getWindow().getDecorView(), faults);
            dialog.dismiss();
        }
        // An explicit intent that was started is launched here, so the screen it opens is checked
        // as well; a class name that cannot be loaded fails the test as an AssertionError.
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            try {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                Activity screen = launch(type, next);
                reachable(way + " (" + type.getSimpleName() + ")", root(screen), faults);
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Adds a fault for each shown control (a view that takes clicks, a field or a check box) that is
     * 0 px, lies off the window outside any view that scrolls, or whose middle a touch would give to
     * another view.
     */
    private static void reachable(String screen, View root, List<String> faults) {
        List<View> controls = new ArrayList<>();
        collectControls(root, controls);
        for (View control : controls) {
            String name = screen + ": " + describe(control);
            // A control of zero size has no middle to touch, so it gets this fault and none of the
            // later checks.
            if (control.getWidth() == 0 || control.getHeight() == 0) {
                faults.add(name + " is 0 px");
                continue;
            }
            int[] at = new int[2];
            control.getLocationInWindow(at);
            // The touch point is the control's middle in window coordinates; for example, a
            // control at 20,100 of size 80 by 40 is touched at 60,120.
            float x = at[0] + control.getWidth() / 2f;
            float y = at[1] + control.getHeight() / 2f;
            View scroller = scrollingParent(control);
            if (scroller != null) {
                Rect shown = new Rect();
                // Inside a scrolling parent, a control whose middle lies outside the parent's
                // visible rectangle is skipped without a fault, since scrolling can bring it into
                // view.
                if (!scroller.getGlobalVisibleRect(shown) || !shown.contains((int) x, (int) y)) {
                    continue;
                }
            } else if (x < 0 || y < 0 || x >= root.getWidth() || y >= root.getHeight()) {
                faults.add(name + " is off the screen at " + at[0] + "," + at[1]);
                continue;
            }
            View target = target(root, x, y);
            // A touch that lands on the control itself or on a view inside it counts as reaching
            // the control; anything else, or no target at all, is a fault.
            if (target != control && !isAncestor(control, target)) {
                faults.add(name + " is under " + (target == null ? "nothing that takes a touch" : describe(target)));
            }
        }
    }

    private static void collectControls(View view, List<View> out) {
        // A view that is not VISIBLE is skipped together with everything inside it.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // a bottom sheet's catcher of touches outside it lies under the sheet by design
        boolean control = view.hasOnClickListeners() || view instanceof android.widget.EditText || view instanceof android.widget.CompoundButton;
        if (control && view.getId() != com.google.android.material.R.id.touch_outside) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectControls(group.getChildAt(i), out);
            }
        }
    }

    /** The nearest parent that scrolls its content (a list, a scroll view, a pager), if any. */
    private static View scrollingParent(View view) {
        // Walks up through the parents until it reaches one that is not a View, which is the top
        // of the window's tree.
        for (Object parent = view.getParent(); parent instanceof View; parent = ((View) parent).getParent()) {
            if (parent instanceof RecyclerView || parent instanceof android.widget.ScrollView
                    || parent instanceof androidx.core.widget.NestedScrollView || parent instanceof android.widget.HorizontalScrollView
                    || parent instanceof android.widget.AbsListView || parent instanceof androidx.viewpager.widget.ViewPager) {
                return (View) parent;
            }
        }
        return null;
    }

    /** The view that a touch at the point goes to: the topmost shown view there that takes touches. */
    private static View target(View view, float x, float y) {
        // Hidden views, and points outside the view's window rectangle, return null so that the
        // caller tries the next candidate.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            List<View> children = new ArrayList<>();
            for (int i = 0; i < group.getChildCount(); i++) {
                children.add(group.getChildAt(i));
            }
            // Children are sorted by Z and walked from the last, so the highest one is tried
            // first. List.sort is stable, so children with equal Z keep their order, and the one
            // added later, which is drawn on top, wins.
            children.sort((a, b) -> Float.compare(a.getZ(), b.getZ()));
            for (int i = children.size() - 1; i >= 0; i--) {
                View found = target(children.get(i), x, y);
                if (found != null) {
                    return found;
                }
            }
        }
        // When no child takes the point, the view itself is the target only if it is clickable or
        // long-clickable; otherwise null sends the search back to its parent.
        return view.isClickable() || view.isLongClickable() ? view : null;
    }

    private static boolean isAncestor(View ancestor, View view) {
        // Starts at the view itself, so a view counts as its own ancestor; the walk stops at the
        // first parent that is not a View.
        for (View at = view; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            if (at == ancestor) {
                return true;
            }
        }
        return false;
    }

    private static String describe(View view) {
        String id = "";
        // Uses the id's resource entry name; an id with no entry name throws, and then the bare
        // number is shown instead.
        if (view.getId() != View.NO_ID) {
            try {
                id = "#" + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException noName) {
                id = "#" + view.getId();
            }
        }
        List<String> shown = texts(view);
        // Example result: "MaterialButton#fab Submit", made of the class name, the id and the
        // first text found inside the view.
        return view.getClass().getSimpleName() + id + (shown.isEmpty() ? "" : " " + shown.get(0));
    }
}
