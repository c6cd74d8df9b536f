/*
 * Data-binding class for a layout whose root is a FrameLayout holding a RecyclerView, a
 * ProgressBar, a RelativeLayout, an ImageView and a TextView. The constructor gets the views
 * through l1 with sViewsWithIds, tags the root with itself, marks itself dirty and requests a
 * rebind; g1 clears the dirty flags and i1 reports whether any are still set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class DetailBinding extends DetailBindingBase {

    /**
     * Keys are view IDs and values are their slots in the six-entry array passed to l1; slot 0 is
     * read as the root FrameLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363518, 1);
        sViewsWithIds.put(2131363345, 2);
        sViewsWithIds.put(2131363090, 3);
        sViewsWithIds.put(2131363089, 4);
        sViewsWithIds.put(2131363091, 5);
    }

    public long mDirtyFlags = -1L;

    public DetailBinding(View root) {
        super(root);
        Object[] bindings = ViewDataBinding.l1(root, 6, sViewsWithIds);
        ImageView iconView = (ImageView) bindings[4];
        RelativeLayout fileBtn = (RelativeLayout) bindings[3];
        TextView labelView = (TextView) bindings[5];
        ProgressBar loadingView = (ProgressBar) bindings[2];
        RecyclerView fileListView = (RecyclerView) bindings[1];
        ((FrameLayout) bindings[0]).setTag(null);
        // Registers this binding on its root view.
        root.setTag(2131362258, this);
        // Written under the same monitor that g1 and i1 lock, so a concurrent i1 sees either the
        // old or the new flags, never a torn long.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void g1() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean i1() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;

    }

}
