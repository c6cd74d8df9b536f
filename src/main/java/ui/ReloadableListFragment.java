package ui;

import app.ui.BaseFragment;

/** A list screen that pull-to-refresh reloads. */
public class ReloadableListFragment extends BaseFragment {

    /** Reloads the list: the screen is rebuilt. */
    public void loadList() {
        getParentFragmentManager().beginTransaction().detach(this).attach(this).commit();
    }
}
