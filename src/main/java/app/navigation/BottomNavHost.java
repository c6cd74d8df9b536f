package app.navigation;

import androidx.appcompat.view.menu.MenuBuilder;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * The bottom navigation bar as BottomNavListener sees it: the bar, the listener that receives a
 * new selection and the one that receives a repeated selection.
 */
public final class BottomNavHost {
    public final BottomNavigationView view;
    public NavigationListener navigationListener;
    public ReselectListener reselectListener;

    public BottomNavHost(BottomNavigationView view) {
        this.view = view;
    }

    public int getSelectedItemId() {
        return view.getSelectedItemId();
    }

    /** Makes listener the menu's callback, so every item selection goes through it. */
    public void attach(MenuBuilder.Callback listener) {
        ((MenuBuilder) view.getMenu()).setCallback(listener);
    }

    /** Receives a new selection (BottomNavListener reads its target screen). */
    public interface NavigationListener {
    }

    /** Receives a selection of the item already selected. */
    public interface ReselectListener {
        void onReselect();
    }
}
