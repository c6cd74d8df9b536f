/*
 * Holds the host activity, taken in onCreate, and a list of search terms that clearSearch empties
 * in place.
 */
package app.ui;

import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import java.util.ArrayList;
import java.util.List;

/** Search of the courses. */
public class SearchFragment extends BaseFragment {
    public FragmentActivity activity;
    /**
     * Starts empty, and clearSearch empties this same list object rather than replacing it, so
     * anything holding the reference sees the change.
     */
    public List<String> searchText = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    /** Clears the search terms. */
    public void clearSearch() {
        searchText.clear();
    }
}
