/*
 * Holds the views of one of two layouts. The row constructor fills the list, text, icon and
 * variant and leaves the option fields null. inflate and bind fill the report sheet's two options
 * and its button, leaving the row fields null and variant at 0. Callers must therefore read only
 * the fields of the layout they built.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.views.ViewFinder;
import com.appx.core.R;

/**
 * An included row (list, text, icon; variant 2), or the report-options sheet from inflate
 * (R.layout.report_options: two options and a submit button).
 */
public final class IncludedRowBinding {
    public final LinearLayout root;
    public final RecyclerView rowList;
    public final TextView rowText;
    public final ImageView rowIcon;
    public final int variant;
    public final TextView firstOption;
    public final TextView secondOption;
    public final Button submitButton;

    /**
     * Shared by both public constructors; each passes null for the other layout's fields.
     */
    private IncludedRowBinding(LinearLayout root, RecyclerView rowList, TextView rowText, ImageView rowIcon, int variant, TextView firstOption, TextView secondOption, Button submitButton) {
        this.root = root;
        this.rowList = rowList;
        this.rowText = rowText;
        this.rowIcon = rowIcon;
        this.variant = variant;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.submitButton = submitButton;
    }

    public IncludedRowBinding(LinearLayout root, RecyclerView rowList, TextView rowText, ImageView rowIcon, int variant) {
        this(root, rowList, rowText, rowIcon, variant, null, null, null);
    }

    public IncludedRowBinding(LinearLayout root, TextView firstOption, TextView secondOption, Button submitButton) {
        this(root, null, null, null, 0, firstOption, secondOption, submitButton);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static IncludedRowBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root to its
        // own container. bind then casts the root to LinearLayout, and any other root type throws.
        return bind(inflater.inflate(R.layout.report_options, null, false));
    }

    /** Looks up the views by id; throws, naming the id, if one is missing. */
    public static IncludedRowBinding bind(View rootView) {
        // id always holds the last id looked up, so the error names exactly the view that was
        // missing.
        int id = 0;
        // The first missing view breaks out of this labelled block, which skips the return and
        // lands on the throw. For example, a layout lacking secondOption throws naming that id,
        // and submitButton is never looked up.
        missingId: {
            id = R.id.firstOption;
            TextView firstOption = ViewFinder.findChildViewById(rootView, id);
            if (firstOption == null) {
                break missingId;
            }
            id = R.id.secondOption;
            TextView secondOption = ViewFinder.findChildViewById(rootView, id);
            if (secondOption == null) {
                break missingId;
            }
            id = R.id.submitButton;
            Button submitButton = ViewFinder.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }
            return new IncludedRowBinding((LinearLayout) rootView, firstOption, secondOption, submitButton);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
