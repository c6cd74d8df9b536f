/*
 * Binds a row layout inflated from a fixed layout resource, checking ten child views by ID and
 * keeping seven of them. inflate() walks the lookups in a fixed order, records the ID being looked
 * up in id, and throws NullPointerException naming the first absent view; on success the root
 * LinearLayout is passed in both the rootLayout and iconLayout positions.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.views.ViewFinder;

public final class ItemRowBinding2 {
    public final LinearLayout rootLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView labelView;
    public final TextView valueView;
    public final LinearLayout contentLayout;
    public final LinearLayout footerLayout;
    public final LinearLayout iconLayout;
    public final LinearLayout actionLayout;

    /**
     * Plain field assignment with no null checks; all nine fields are final and fixed here, and
     * inflate() has already verified each non-null.
     */
    public ItemRowBinding2(LinearLayout rootLayout, LinearLayout contentLayout, TextView titleView,
                           LinearLayout footerLayout, TextView subtitleView, LinearLayout iconLayout,
                           LinearLayout actionLayout, TextView valueView, TextView labelView) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.footerLayout = footerLayout;
        this.subtitleView = subtitleView;
        this.iconLayout = iconLayout;
        this.actionLayout = actionLayout;
        this.valueView = valueView;
        this.labelView = labelView;
    }

    public static ItemRowBinding2 inflate(LayoutInflater inflater, ViewGroup parent) {
        View v = inflater.inflate(2131558729, parent, false);
        // id is updated before each lookup so that a failure at any step reports the right
        // resource name.
        int id = 2131362270;
        LinearLayout cl = (LinearLayout) ViewFinder.findChildViewById(v, id);
        if (cl != null) {
            id = 2131362271;
            // This lookup, and the ones for the ImageView and the following LinearLayout, only
            // confirm the view exists; their results are not stored in the binding.
            if ((TextView) ViewFinder.findChildViewById(v, id) != null) {
                id = 2131362985;
                TextView tv_homeaddress = (TextView) ViewFinder.findChildViewById(v, id);
                if (tv_homeaddress != null) {
                    id = 2131362986;
                    LinearLayout ll = (LinearLayout) ViewFinder.findChildViewById(v, id);
                    if (ll != null) {
                        id = 2131363736;
                        TextView button = (TextView) ViewFinder.findChildViewById(v, id);
                        if (button != null) {
                            id = 2131363737;
                            if ((ImageView) ViewFinder.findChildViewById(v, id) != null) {
                                id = 2131363738;
                                if ((LinearLayout) ViewFinder.findChildViewById(v, id) != null) {
                                    // The inflated root must be a LinearLayout; otherwise this
                                    // cast throws ClassCastException instead of the missing-view
                                    // error.
                                    LinearLayout rootLayout = (LinearLayout) v;
                                    id = 2131363740;
                                    LinearLayout imageTableText = (LinearLayout) ViewFinder.findChildViewById(v, id);
                                    if (imageTableText != null) {
                                        id = 2131363741;
                                        TextView show_calendar = (TextView) ViewFinder.findChildViewById(v, id);
                                        if (show_calendar != null) {
                                            id = 2131363742;
                                            TextView tv_query = (TextView) ViewFinder.findChildViewById(v, id);
                                            if (tv_query != null) {
                                                // Trace of positions: cl becomes contentLayout,
                                                // tv_homeaddress titleView, ll footerLayout, button
                                                // subtitleView, imageTableText actionLayout,
                                                // show_calendar valueView and tv_query labelView.
                                                return new ItemRowBinding2(rootLayout, cl, tv_homeaddress, ll,
                                                        button, rootLayout, imageTableText, show_calendar, tv_query);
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
        // Reached from any failed lookup, with id still set to that lookup's ID.
        throw new NullPointerException("Missing required view with ID: "
                .concat(v.getResources().getResourceName(id)));
    }
}
