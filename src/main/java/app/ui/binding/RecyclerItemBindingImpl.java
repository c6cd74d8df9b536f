/*
 * Implements a data binding for a FrameLayout-rooted item that has no bound variables. The
 * constructor resolves a five-slot view array, with four ids mapped to slots 1 to 4, clears the
 * root's tag and requests one rebind. g1 only clears dirtyFlags, so after the first pass i1
 * reports nothing pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public final class RecyclerItemBindingImpl extends ItemBaseBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363515, 1);
        sViewsWithIds.put(2131363098, 2);
        sViewsWithIds.put(2131363086, 3);
        sViewsWithIds.put(2131363097, 4);
    }

    public long dirtyFlags = -1L;

    public RecyclerItemBindingImpl(View root) {
        this(root, ViewDataBinding.l1(root, 5, sViewsWithIds));
    }

    private RecyclerItemBindingImpl(View root, Object[] bindings) {
        super(root);
        ((FrameLayout) bindings[0]).setTag((Object) null);
        root.setTag(2131362258, this);
        synchronized (this) {
            // Set to 1 so that i1 returns true until the first g1 runs.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean i1() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void g1() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
