/*
 * Keeps a small layout's views in final fields. Each public constructor fills a few of them
 * through one private positional constructor. For the dialog, inflate builds the view tree and
 * bind finds its single required child by id before any instance exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.views.ViewFinder;
import com.appx.core.R;

/**
 * Holder for small layouts: a quality button (variant 5, the button is root and contentView), a text
 * card (3), an image card (1), and (from inflate) the test-info dialog R.layout.dialog_test_info,
 * whose action text is both actionText and actionView.
 */
public final class DialogTestInfoBinding {
    public final View root;
    public final View contentView;
    public final View textView;
    public final ImageView thumbnail;
    public final CardView cardView;
    public final TextView actionText;
    public final TextView actionView;
    /**
     * Only stored, never read in this class. It holds the caller's value, or 0 when the dialog
     * constructor is used.
     */
    public final int variant;

    private DialogTestInfoBinding(View root, View contentView, View textView, ImageView thumbnail, CardView cardView, TextView actionText, TextView actionView, int variant) {
        this.root = root;
        this.contentView = contentView;
        this.textView = textView;
        this.thumbnail = thumbnail;
        this.cardView = cardView;
        this.actionText = actionText;
        this.actionView = actionView;
        this.variant = variant;
    }

    public DialogTestInfoBinding(Button root, Button contentView, int variant) {
        this(root, contentView, null, null, null, null, null, variant);
    }

    /**
     * A card variant whose CardView fills both root and cardView. This overload and the next
     * differ only in the type of the second argument, so the compiler chooses by its static type,
     * and a bare null there would be ambiguous.
     */
    public DialogTestInfoBinding(CardView root, TextView textView, int variant) {
        this(root, null, textView, null, root, null, null, variant);
    }

    /**
     * The same CardView again fills root and cardView; only the thumbnail slot differs from the
     * text-card overload.
     */
    public DialogTestInfoBinding(CardView root, ImageView thumbnail, int variant) {
        this(root, null, null, thumbnail, root, null, null, variant);
    }

    public DialogTestInfoBinding(RelativeLayout root, TextView actionText) {
        this(root, null, null, null, null, actionText, actionText, 0);
    }

    public View getRoot() {
        return root;
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the tree comes back detached and the
     * caller attaches it to a dialog itself.
     */
    public static DialogTestInfoBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dialog_test_info, null, false));
    }

    /** Looks up the views by id; throws, naming the id, if one is missing. */
    public static DialogTestInfoBinding bind(View rootView) {
        // Records the id being looked up so that the exception can name the view that was not
        // found.
        int id = 0;
        missingId: {
            id = R.id.actionText;
            TextView actionText = ViewFinder.findChildViewById(rootView, id);
            // A null result breaks out of the labelled block to the throw. Success returns from
            // inside the block, so the throw is reached only on failure.
            if (actionText == null) {
                break missingId;
            }
            // The root must be a RelativeLayout, or the cast throws ClassCastException before any
            // instance exists.
            return new DialogTestInfoBinding((RelativeLayout) rootView, actionText);
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
