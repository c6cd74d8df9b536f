/*
 * Groups the views of four different screens into one holder type. Each public constructor fills
 * its own subset of fields and passes on to the private all-fields constructor, with null for
 * every field its layout lacks. The quality dialog goes through inflate and then bind, which finds
 * the two required views and calls the three-argument constructor. Callers must know which
 * constructor built an instance, because reading a field that belongs to another layout gives
 * null. The class keeps view references only and has no other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.views.ViewFinder;
import com.appx.core.R;

/**
 * Holder for several layouts, each built by its own constructor: the current-affairs list, the
 * time-table list, the store list, and (from inflate) the video-quality dialog
 * (R.layout.quality_dialog). Fields a layout has no view for stay null.
 */
public final class CaBinding {
    public final View root;
    public final TextView titleText;
    public final TextView statusText;
    public final TextView networkErrorText;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final View emptyLayout;
    public final View emptyImage;
    /**
     * Typed Object so that the time-table constructor can store an ActionBarBinding while the
     * other constructors pass null; code that needs its members has to cast it back.
     */
    public final Object actionBarBinding;
    public final View timeTableList;
    public final View refreshLayout;
    public final View banner;
    public final View containerText;
    public final View emptyView;
    public final View moreText;
    public final View productsRV;
    public final View closeButton;

    /**
     * Arguments are positional and many neighbours share a type, so swapping two of them in a
     * public constructor still compiles but wires the wrong view into a field.
     */
    private CaBinding(View root, TextView titleText, TextView statusText, TextView networkErrorText, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, View emptyLayout, View emptyImage, Object actionBarBinding, View timeTableList, View refreshLayout, View banner, View containerText, View emptyView, View moreText, View productsRV, View closeButton) {
        this.root = root;
        this.titleText = titleText;
        this.statusText = statusText;
        this.networkErrorText = networkErrorText;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.emptyLayout = emptyLayout;
        this.emptyImage = emptyImage;
        this.actionBarBinding = actionBarBinding;
        this.timeTableList = timeTableList;
        this.refreshLayout = refreshLayout;
        this.banner = banner;
        this.containerText = containerText;
        this.emptyView = emptyView;
        this.moreText = moreText;
        this.productsRV = productsRV;
        this.closeButton = closeButton;
    }

    /**
     * Current-affairs list. titleText comes last in this parameter list but second in the
     * delegated call, so parameter order is not field order.
     */
    public CaBinding(ConstraintLayout root, TextView statusText, TextView networkErrorText, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView titleText) {
        this(root, titleText, statusText, networkErrorText, recyclerView, swipeRefreshLayout, null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Time-table list. timeTableList and refreshLayout arrive as RecyclerView and
     * SwipeRefreshLayout but are stored as plain View, so callers cast before using list or
     * refresh methods.
     */
    public CaBinding(LinearLayout root, RelativeLayout emptyLayout, ImageView emptyImage, ActionBarBinding actionBarBinding, RecyclerView timeTableList, SwipeRefreshLayout refreshLayout) {
        this(root, null, null, null, null, null, emptyLayout, emptyImage, actionBarBinding, timeTableList, refreshLayout, null, null, null, null, null, null);
    }

    /**
     * Store list, rooted at a RelativeLayout; only root and the five store fields are set.
     */
    public CaBinding(RelativeLayout root, ImageView banner, TextView containerText, LinearLayout emptyView, TextView moreText, RecyclerView productsRV) {
        this(root, null, null, null, null, null, null, null, null, null, null, banner, containerText, emptyView, moreText, productsRV, null);
    }

    /**
     * Quality-dialog form used by bind; root is a plain View because bind accepts any inflated
     * view.
     */
    public CaBinding(View root, RecyclerView recyclerView, ImageView closeButton) {
        this(root, null, null, null, recyclerView, null, null, null, null, null, null, null, null, null, null, null, closeButton);
    }

    /**
     * Typed View because the four layouts have different root classes.
     */
    public View getRoot() {
        return root;
    }

    public static CaBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller has to place getRoot()
        // wherever it is shown.
        return bind(inflater.inflate(R.layout.quality_dialog, null, false));
    }

    /** Looks up the views by id; throws, naming the id, if one is missing. */
    public static CaBinding bind(View rootView) {
        // Holds the id of the lookup in progress, so after a break the message names the view that
        // failed; the 0 only satisfies definite assignment.
        int id = 0;
        // A failed lookup breaks out of this labelled block to the throw below, while success
        // returns from inside it, so the throw is reached only on a missing view.
        missingId: {
            // recyclerView is checked before close, so if both are missing the message names
            // recyclerView.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewFinder.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.close;
            ImageView closeButton = ViewFinder.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            return new CaBinding(rootView, recyclerView, closeButton);
        }
        // getResourceName turns the int id into its package:type/entry name, so the message reads
        // "Missing required view with ID: " followed by that name, for example ending in
        // "id/close".
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
