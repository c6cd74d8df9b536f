package l5;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** ViewBindings.findChildViewById under its shrunken name. */
public final class f_2 {

    private f_2() {
    }

    /** The child view of root with the id, or null. */
    public static <T extends View> T J(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
