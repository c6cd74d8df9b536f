/*
 * Binds a layout with tabs, a pager, a list and an empty-state layout. The constructor takes the
 * views by index and hands them to TabsPagerBinding, then marks a binding as pending. No variables
 * are bound, so executeBindings only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class TabsPagerBindingImpl extends TabsPagerBinding {
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    static {
        // Maps each child's resource ID to a slot; slots 1 to 5 are the indexes the constructor
        // reads from the views array.
        VIEW_INDEXES.put(2131363023, 1);
        VIEW_INDEXES.put(2131363024, 2);
        VIEW_INDEXES.put(2131363519, 3);
        VIEW_INDEXES.put(2131363105, 4);
        VIEW_INDEXES.put(2131362777, 5);
    }

    public long dirtyFlags = -1L;

    public TabsPagerBindingImpl(View root) {
        // The array returned here is read at indexes 0 to 5 by the private constructor.
        this(root, ViewDataBinding.l1(root, 6, VIEW_INDEXES));
    }

    // Receives the mapped views so they can be handed to the super constructor
    private TabsPagerBindingImpl(View root, Object[] views) {
        // Slot 4 (the LinearLayout) becomes both container and emptyView, and slot 3 (the
        // RecyclerView) becomes both list and recyclerView.
        super(root,
                (TabLayout) views[1],
                (ViewPager) views[2],
                (LinearLayout) views[4],
                (RecyclerView) views[3]);

        ImageView image = (ImageView) views[5];
        ((LinearLayout) views[0]).setTag(null);
        root.setTag(2131362258, this);

        // dirtyFlags is read and written only under this lock, so hasPendingBindings reports true
        // from here until executeBindings clears the flag.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // requestRebind schedules the executeBindings run that clears the flag set above.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
}
