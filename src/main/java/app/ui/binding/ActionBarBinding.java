/*
 * One class holds the views of several unrelated small layouts. Each public constructor fills only
 * the fields of its layout through the private all-field constructor and leaves the rest null.
 * variant records the number the caller passed, and bind is the only lookup path, building the
 * message bar with variant 0. Code reading a field must know which constructor built the object,
 * because a field outside that layout is null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.views.ViewFinder;
import com.appx.core.R;

/**
 * Holder for several small layouts, each built by its own constructor; variant is the number the
 * caller passes (3 pricing-plan row, 4 exam list, 5 purchased list, 6 matched question, 8 offline
 * centre row; 0 from bind: the message bar included in list screens; a study-material row whose
 * view button is also leadingView). Fields a variant has no view
 * for stay null.
 */
public final class ActionBarBinding {
    /**
     * root is the only view field set by every constructor.
     */
    public final View root;
    public final int variant;
    public final View recyclerView;
    public final View emptyLayout;
    public final View titleView;
    /**
     * Kept as Object, since the constructor accepting it takes any value.
     */
    public final Object emptyState;
    public final View priceText;
    public final View mrpText;
    public final View validityText;
    public final View cancelView;
    public final View cardView;
    public final View nameView;
    public final View chapterView;
    public final View ocrView;
    public final View subjectView;
    public final View messageLayout;
    public final View messageText;
    public final View viewButton;
    public final View leadingView;

    /**
     * Nineteen positional arguments in field order; adding a field means updating each delegating
     * call with a value or null in the same slot.
     */
    private ActionBarBinding(View root, int variant, View recyclerView, View emptyLayout, View titleView, Object emptyState, View priceText, View mrpText, View validityText, View cancelView, View cardView, View nameView, View chapterView, View ocrView, View subjectView, View messageLayout, View messageText, View viewButton, View leadingView) {
        this.root = root;
        this.variant = variant;
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
        this.titleView = titleView;
        this.emptyState = emptyState;
        this.priceText = priceText;
        this.mrpText = mrpText;
        this.validityText = validityText;
        this.cancelView = cancelView;
        this.cardView = cardView;
        this.nameView = nameView;
        this.chapterView = chapterView;
        this.ocrView = ocrView;
        this.subjectView = subjectView;
        this.messageLayout = messageLayout;
        this.messageText = messageText;
        this.viewButton = viewButton;
        this.leadingView = leadingView;
    }

    /**
     * mrpText comes before priceText in this signature but goes into the matching fields, because
     * the private call lists priceText first.
     */
    public ActionBarBinding(RelativeLayout root, TextView mrpText, TextView priceText, TextView validityText, int variant) {
        this(root, variant, null, null, null, null, priceText, mrpText, validityText, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Told apart from the next constructor by its NestedScrollView root and LinearLayout second
     * argument.
     */
    public ActionBarBinding(NestedScrollView root, RecyclerView recyclerView, LinearLayout emptyLayout, TextView titleView, int variant) {
        this(root, variant, recyclerView, emptyLayout, titleView, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    public ActionBarBinding(LinearLayout root, Object emptyState, RecyclerView recyclerView, TextView titleView, int variant) {
        this(root, variant, recyclerView, null, titleView, emptyState, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * This overload and the next both take a LinearLayout root; Java picks between them by
     * argument types (TextView and View here, ImageView and CardView there).
     */
    public ActionBarBinding(LinearLayout root, TextView chapterView, View ocrView, TextView subjectView, int variant) {
        this(root, variant, null, null, null, null, null, null, null, null, null, null, chapterView, ocrView, subjectView, null, null, null, null);
    }

    public ActionBarBinding(LinearLayout root, ImageView cancelView, CardView cardView, TextView nameView, int variant) {
        this(root, variant, null, null, null, null, null, null, null, cancelView, cardView, nameView, null, null, null, null, null, null, null);
    }

    /**
     * variant is fixed at 0 and the root doubles as messageLayout, so the bar's layout and root
     * are the same object.
     */
    public ActionBarBinding(LinearLayout root, TextView messageText) {
        this(root, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, root, messageText, null, null);
    }

    /**
     * The one button fills both viewButton and leadingView, so either name reaches the same view.
     */
    public ActionBarBinding(View root, View viewButton, int variant) {
        this(root, variant, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, viewButton, viewButton);
    }

    public View getRoot() {
        return root;
    }

    /** The message bar: the layout itself is messageLayout, its text R.id.messageText. */
    public static ActionBarBinding bind(View rootView) {
        TextView messageText = ViewFinder.findChildViewById(rootView, R.id.messageText);
        // The throw names the missing resource through getResourceName, which has the form
        // package:type/entry.
        if (messageText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.messageText)));
        }
        // The root must itself be a LinearLayout; any other root type fails this cast with a
        // ClassCastException.
        return new ActionBarBinding((LinearLayout) rootView, messageText);
    }
}
