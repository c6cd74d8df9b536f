/*
 * Holds the views of several panel layouts: a container, a list, and header, footer and extra
 * slots typed Object so that they can hold binding objects as well as views. kind records the
 * constructor: the caller's value for the general constructor, and 3, 5 or 6 for the others.
 * getRelativeLayout is the only getter that reads a different field depending on kind.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.binding.EmptyStateBinding;

public final class PanelLayoutHolder {
    public final int kind;
    public final ViewGroup container, list;
    public final Object header, footer, extra;

    public PanelLayoutHolder(LinearLayout container,
                             ViewGroup list, View header,
                             Object footer, Object extra, int counter) {
        kind = counter;
        this.container = container;
        this.list = list;
        this.header = header;
        this.footer = footer;
        this.extra = extra;
    }

    /**
     * Returns container as LinearLayout for every case of the switch; kind 6 stores a
     * RelativeLayout there, for which the cast throws ClassCastException.
     */
    public LinearLayout getLayout() {
        switch (kind) {
            case 0:
                return (LinearLayout) container;
            case 1:
                return (LinearLayout) container;
            case 2:
                return (LinearLayout) container;
            case 3:
                return (LinearLayout) container;
            default:
                return (LinearLayout) container;
        }
    }

    /**
     * Kind 3: footer holds an EmptyStateBinding and header an ActionBarBinding, neither of which
     * is a view.
     */
    public PanelLayoutHolder(LinearLayout container,
                               RecyclerView list, EmptyStateBinding footer,
                               ActionBarBinding header, SwipeRefreshLayout extra) {
        kind = 3;
        this.container = container;
        this.list = list;
        this.footer = footer;
        this.header = header;
        this.extra = extra;
    }

    /**
     * Kind 6: container is a RelativeLayout, the FrameLayout goes to list, the EditText to footer,
     * the Button to extra and the TextView to header.
     */
    public PanelLayoutHolder(RelativeLayout container,
                               FrameLayout list,
                               EditText footer,
                               Button extra,
                               TextView header) {
        kind = 6;
        this.container = container;
        this.list = list;
        this.footer = footer;
        this.extra = extra;
        this.header = header;
    }

    /**
     * Kind 5 keeps its RelativeLayout in header, so it is read from there; every other kind reads
     * container, which holds a RelativeLayout only for kind 6.
     */
    public RelativeLayout getRelativeLayout() {
        if (kind == 5) {
            return (RelativeLayout) header;
        } else {
            return (RelativeLayout) container;
        }
    }

    /**
     * Kind 5: container is the inner LinearLayout, and the outer RelativeLayout sits in header.
     */
    public PanelLayoutHolder(RelativeLayout header,
                             NestedScrollView footer,
                             LinearLayout container,
                             SwipeRefreshLayout extra,
                             RecyclerView list) {
        kind = 5;
        this.header = header;
        this.footer = footer;
        this.container = container;
        this.extra = extra;
        this.list = list;
    }
}
