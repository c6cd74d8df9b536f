package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for AndroidX Data Binding's ViewDataBinding (androidx.databinding:databinding-runtime,
 * not served here): a binding holds its root view; the generated bindings find their views
 * through {@link #l1}, the shrunken build's name for the library's mapBindings.
 */
public abstract class ViewDataBinding {

    public final View root;

    protected ViewDataBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    /** Runs the bindings (the generated bindings override it, or {@link #g1()}). */
    public void executeBindings() {
        g1();
    }

    /** Whether bindings wait to run (the generated bindings override it, or {@link #i1()}). */
    public boolean hasPendingBindings() {
        return i1();
    }

    /** The shrunken build's name for executeBindings, as some generated bindings override it. */
    public void g1() {
    }

    /** The shrunken build's name for hasPendingBindings, as some generated bindings override it. */
    public boolean i1() {
        return false;
    }

    /** Asks for the bindings to run: they run at once here. */
    public void requestRebind() {
        executeBindings();
    }

    /**
     * The shrunken build's name for telling property observers that the bound values changed
     * (notifyChange): no property observers are kept here.
     */
    public void j0() {
    }

    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /**
     * The views of the root's tree in an array of numBindings slots, as the library maps them: the
     * root in slot 0, each view tagged "binding_N" in slot N, and each view whose id viewsWithIds
     * maps to a slot in that slot.
     */
    public static Object[] l1(View root, int numBindings, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        map(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void map(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        Object tag = view.getTag();
        if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            int index = Integer.parseInt(((String) tag).substring("binding_".length()));
            if (index < bindings.length && bindings[index] == null) {
                bindings[index] = view;
            }
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index > 0 && index < bindings.length && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                map(group.getChildAt(i), bindings, viewsWithIds);
            }
        }
    }
}
