/*
 * Groups a root linear layout, a recycler list, a title text view and a ScriptContext into one
 * immutable holder. Two constructors accept the same four objects in different argument orders,
 * and kind records which was used: 0 for (layout, list, title, scope) and 1 for (layout, title,
 * list, scope). Match arguments to fields by following the assignments, not the parameter names.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CardRowBinding2 {
    public final LinearLayout container;

    public final RecyclerView list;

    public final TextView title;

    public final ScriptContext scope;

    public final int kind;

    public CardRowBinding2(LinearLayout layout, RecyclerView list, TextView title, ScriptContext scope) {
        kind = 0;
        this.container = layout;
        this.list = list;
        this.title = title;
        this.scope = scope;
    }

    public CardRowBinding2(LinearLayout layout, TextView container, RecyclerView list, ScriptContext summaryView) {
        kind = 1;
        this.container = layout;
        this.title = container;
        this.list = list;
        this.scope = summaryView;
    }
}
