/*
 * Lets one holder class stand for four layouts. Two public constructors take a variant from the
 * caller: one for a section row, and one for a list paired with an EmptyStateBinding. The other
 * two store 0. bind looks up checkImage and then titleText in a selectable row. inflate builds the
 * pricing sheet without a parent and checks only its recycler. Every path ends in the private
 * constructor, which alone assigns the fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.views.ViewFinder;
import com.appx.core.R;

/**
 * Holder for several layouts: a test-section row (variant 7), the job-notification list (8), a
 * selectable text row (bind: checkImage, titleText) and the pricing-plans sheet (inflate:
 * R.layout.pricing_plans_sheet; its list is recyclerView, also plansRecycler and plansList). Fields a
 * layout has no view for stay null.
 */
public final class PricingPlansBinding {
    public final View root;
    public final View sectionLayout;
    public final View titleView;
    public final RecyclerView recyclerView;
    /**
     * When built for the sheet, recyclerView, plansRecycler and plansList are one RecyclerView;
     * the job-list constructor fills only recyclerView and leaves these two null.
     */
    public final RecyclerView plansRecycler;
    public final RecyclerView plansList;
    /**
     * Declared as Object so it can hold the EmptyStateBinding from the job-list constructor; a
     * reader must cast it back, and it is null for the other layouts.
     */
    public final Object emptyLayout;
    public final ImageView checkImage;
    public final TextView titleText;
    /**
     * Holders from bind and inflate get 0, so a value only carries meaning from the two
     * constructors that take it, and a 0 passed there looks the same as theirs.
     */
    public final int variant;

    private PricingPlansBinding(View root, View sectionLayout, View titleView, RecyclerView recyclerView, RecyclerView plansRecycler, RecyclerView plansList, Object emptyLayout, ImageView checkImage, TextView titleText, int variant) {
        this.root = root;
        this.sectionLayout = sectionLayout;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.plansRecycler = plansRecycler;
        this.plansList = plansList;
        this.emptyLayout = emptyLayout;
        this.checkImage = checkImage;
        this.titleText = titleText;
        this.variant = variant;
    }

    public PricingPlansBinding(LinearLayout root, LinearLayout sectionLayout, TextView titleView, int variant) {
        this(root, sectionLayout, titleView, null, null, null, null, null, null, variant);
    }

    public PricingPlansBinding(LinearLayout root, RecyclerView recyclerView, EmptyStateBinding emptyLayout, int variant) {
        this(root, null, null, recyclerView, null, null, emptyLayout, null, null, variant);
    }

    public PricingPlansBinding(View root, ImageView checkImage, TextView titleText) {
        this(root, null, null, null, null, null, null, checkImage, titleText, 0);
    }

    /**
     * Passes one list into three slots, so callers can use any of the three names for the same
     * RecyclerView.
     */
    public PricingPlansBinding(View root, RecyclerView recyclerView) {
        this(root, null, null, recyclerView, recyclerView, recyclerView, null, null, null, 0);
    }

    public View getRoot() {
        return root;
    }

    /** Looks up the views by id; throws, naming the id, if one is missing. */
    public static PricingPlansBinding bind(View rootView) {
        // Holds the id being looked up; after a break it names the missing view, for example
        // R.id.titleText when only checkImage is found.
        int id = 0;
        missingId: {
            id = R.id.checkImage;
            ImageView checkImage = ViewFinder.findChildViewById(rootView, id);
            if (checkImage == null) {
                break missingId;
            }
            id = R.id.titleText;
            TextView titleText = ViewFinder.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            return new PricingPlansBinding(rootView, checkImage, titleText);
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }

    public static PricingPlansBinding inflate(LayoutInflater inflater) {
        // Because the parent is null, the sheet is not attached here and its root's layout_
        // attributes are not applied until it is placed.
        View rootView = inflater.inflate(R.layout.pricing_plans_sheet, null, false);
        // Only this id is required; the sheet's other views are neither looked up nor checked.
        RecyclerView recyclerView = ViewFinder.findChildViewById(rootView, R.id.recyclerView);
        if (recyclerView == null) {
            // Uses the same message form as bind, built straight from R.id.recyclerView since it
            // is the only id tried.
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.recyclerView)));
        }
        return new PricingPlansBinding(rootView, recyclerView);
    }
}
