/*
 * Binds one inflated layout: the static bind method takes a root view, checks in a fixed order
 * that each required child is present, and returns a PaymentBinding whose final fields hold those
 * children. Before each lookup, id is set to the resource id about to be requested. When a lookup
 * yields null, control leaves the labelled block and the exception names that id. The included row
 * is checked the same way with its own rowId variable and its own resources, then wrapped in an
 * IncludedRowBinding. The included panel is converted through ActionClickListener.bind before it
 * is stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.razorpay.R;

import app.databinding.IncludedRowBinding;

public final class PaymentBinding {
    public final LinearLayout header;

    public final RecyclerView recyclerView;

    /**
     * Holds the binding returned by ActionClickListener.bind for the included panel view, not the
     * raw view itself.
     */
    public final ActionClickListener includedPanel;

    public final TextView titleText, subtitleText, labelText, footerText;

    public final LinearLayout infoLayout;

    /**
     * Wraps the included row layout with its list, text and icon children. bind builds it only
     * after all three children have been found.
     */
    public final IncludedRowBinding includedRow;

    public final MaterialSpinner spinner;

    public final EditText editText;

    public final Button submitButton;

    public final View separatorBottom, separatorTop;
    /**
     * The view passed to bind, cast to RelativeLayout; a root of any other type fails with
     * ClassCastException in bind.
     */
    public final RelativeLayout root;

    /**
     * Stores each argument unchanged. The constructor does no checking of its own, so the null
     * checks in bind are the only guard on these fields.
     */
    public PaymentBinding(RelativeLayout rootView, LinearLayout header, RelativeLayout container, RecyclerView recyclerView, MaterialSpinner spinner, EditText editText, TextView titleText, TextView subtitleText, LinearLayout infoLayout, RelativeLayout footerLayout, TextView footerText, IncludedRowBinding includedRow, TextView labelText, ActionClickListener includedPanel, Button submitButton, View separatorTop, View separatorBottom) {
        this.root = rootView;
        this.header = header;
        this.container = container;
        this.recyclerView = recyclerView;
        this.spinner = spinner;
        this.editText = editText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.infoLayout = infoLayout;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.includedRow = includedRow;
        this.labelText = labelText;
        this.includedPanel = includedPanel;
        this.submitButton = submitButton;
        this.separatorTop = separatorTop;
        this.separatorBottom = separatorBottom;
    }

    /**
     * In objects built by bind, this is the same object as root, because bind passes the cast root
     * view for both arguments.
     */
    public final RelativeLayout container;

    public final RelativeLayout footerLayout;

    /**
     * Either returns a binding whose looked-up views are all non-null, or throws
     * NullPointerException with the full resource name (package:type/entry) of the first view that
     * came back null.
     */
    public static PaymentBinding bind(View rootView) {
        // Holds the id of the most recent root-level lookup, so the throw after the labelled block
        // can report which view failed.
        int id;
        // Leaving this block by break, or by falling through its end, always leads to the throw
        // that uses id.
        missingId:
        {
            // id is assigned before every lookup, so wherever the chain of checks stops, id names
            // the view that was not found.
            id = R.id.header;
            LinearLayout header = (LinearLayout) l5.f_2.J(rootView, R.id.header);
            if (header != null) {
                // The root itself serves as the container, so this step involves no lookup and
                // cannot fail.
                RelativeLayout container = (RelativeLayout) rootView;
                id = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) l5.f_2.J(rootView, R.id.recyclerView);
                if (recyclerView != null) {
                    id = R.id.spinner;
                    MaterialSpinner spinner = (MaterialSpinner) l5.f_2.J(rootView, R.id.spinner);
                    if (spinner != null) {
                        id = R.id.editText;
                        EditText editText = (EditText) l5.f_2.J(rootView, R.id.editText);
                        if (editText != null) {
                            id = R.id.titleText;
                            TextView titleText = (TextView) l5.f_2.J(rootView, R.id.titleText);
                            if (titleText != null) {
                                id = R.id.subtitleText;
                                TextView subtitleText = (TextView) l5.f_2.J(rootView, R.id.subtitleText);
                                if (subtitleText != null) {
                                    id = R.id.info;
                                    LinearLayout infoLayout = (LinearLayout) l5.f_2.J(rootView, R.id.info);
                                    if (infoLayout != null) {
                                        id = R.id.footerLayout;
                                        RelativeLayout footerLayout = (RelativeLayout) l5.f_2.J(rootView, R.id.footerLayout);
                                        if (footerLayout != null) {
                                            id = R.id.footerText;
                                            TextView footerText = (TextView) l5.f_2.J(rootView, R.id.footerText);
                                            if (footerText != null) {
                                                id = R.id.includedRow;
                                                // Kept as a plain View here. It is cast to
                                                // LinearLayout only once its three children have
                                                // been found.
                                                View includedRow = l5.f_2.J(rootView, R.id.includedRow);
                                                if (includedRow != null) {
                                                    // The included row's views are looked up inside it and reported from its resources
                                                    int rowId = 2131363188;
                                                    // The row's children are checked in the order list,
                                                    // text, icon. rowId follows the same pattern as id,
                                                    // so it always names the child currently being
                                                    // requested.
                                                    RecyclerView rowList = (RecyclerView) l5.f_2.J(includedRow, 2131363188);
                                                    if (rowList != null) {
                                                        rowId = 2131363376;
                                                        TextView rowText = (TextView) l5.f_2.J(includedRow, 2131363376);
                                                        if (rowText != null) {
                                                            rowId = 2131364158;
                                                            ImageView rowIcon = (ImageView) l5.f_2.J(includedRow, 2131364158);
                                                            if (rowIcon != null) {
                                                                // Reached only when all three row children were
                                                                // found. The last argument, 2, is passed through
                                                                // unchanged.
                                                                IncludedRowBinding includedRowBinding = new IncludedRowBinding((LinearLayout) includedRow, rowList, rowText, rowIcon, 2);
                                                                id = R.id.labelText;
                                                                TextView labelText = (TextView) l5.f_2.J(rootView, R.id.labelText);
                                                                if (labelText != null) {
                                                                    id = R.id.includedPanel;
                                                                    View includedPanel = l5.f_2.J(rootView, R.id.includedPanel);
                                                                    if (includedPanel != null) {
                                                                        // The raw panel view goes to
                                                                        // ActionClickListener.bind, and the binding it
                                                                        // returns is what ends up in the includedPanel
                                                                        // field.
                                                                        ActionClickListener actionClickListenerBinding = ActionClickListener.bind(includedPanel);
                                                                        id = R.id.submitButton;
                                                                        Button submitButton = (Button) l5.f_2.J(rootView, R.id.submitButton);
                                                                        if (submitButton != null) {
                                                                            id = R.id.separatorTop;
                                                                            View separatorTop = l5.f_2.J(rootView, R.id.separatorTop);
                                                                            if (separatorTop != null) {
                                                                                id = R.id.separatorBottom;
                                                                                View separatorBottom = l5.f_2.J(rootView, R.id.separatorBottom);
                                                                                if (separatorBottom != null) {
                                                                                    id = R.id.container;
                                                                                    RelativeLayout container2 = (RelativeLayout) l5.f_2.J(rootView, R.id.container);
                                                                                    // A binding is created only after the final check
                                                                                    // passes; a null anywhere earlier leaves without
                                                                                    // one.
                                                                                    if (container2 != null)
                                                                                        return new PaymentBinding((RelativeLayout) rootView, header, container, recyclerView, spinner, editText, titleText, subtitleText, infoLayout, footerLayout, footerText, includedRowBinding, labelText, actionClickListenerBinding, submitButton, separatorTop, separatorBottom);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                                // Reached when a lookup after the included row
                                                                // returns null. id still holds that view's resource
                                                                // id, so the jump leads to the shared throw with the
                                                                // correct name.
                                                                break missingId;
                                                            }
                                                        }
                                                    }
                                                    // Reached only when a row child is absent. The name
                                                    // is resolved from the included row's resources, and
                                                    // because this throw sits inside the labelled block,
                                                    // the later throw is never reached.
                                                    String rowResourceName = includedRow.getResources().getResourceName(rowId);
                                                    throw new NullPointerException("Missing required view with ID: ".concat(rowResourceName));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when a root-level lookup returned null, either directly or through the break.
        // For example, if spinner is null, id was set to R.id.spinner just before that lookup, so
        // the message ends with that resource's full name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
