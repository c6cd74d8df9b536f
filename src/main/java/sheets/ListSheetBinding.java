/*
 * Binds the list sheet layout: inflate builds the view tree and hands its root to bind, which
 * finds the RecyclerView by id and wraps both views, or throws naming the missing id.
 */
package sheets;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.views.ViewFinder;
import com.appx.core.R;

/**
 * A bottom sheet holding one list (R.layout.list_sheet).
 */
public final class ListSheetBinding {
    public final View root;
    public final RecyclerView list;

    public ListSheetBinding(View root, RecyclerView list) {
        this.root = root;
        this.list = list;
    }

    public View getRoot() {
        return root;
    }

    public static ListSheetBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root comes back unattached and its layout
        // params are not resolved against any container.
        return bind(inflater.inflate(R.layout.list_sheet, null, false));
    }

    /** Looks up the views by id; throws, naming the id, if one is missing. */
    public static ListSheetBinding bind(View rootView) {
        int id = 0;
        // A missing view breaks out of this labelled block to the throw below, where id still
        // holds the id that failed, so getResourceName reports the recyclerView entry.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView list = ViewFinder.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }
            return new ListSheetBinding(rootView, list);
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
