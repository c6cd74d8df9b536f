/*
 * Holds a layout root, a FrameLayout container and a nested ScriptContext binding for an included
 * toolbar, and inflate builds one from a fixed layout. inflate looks up the container first and
 * then the toolbar view, wraps the toolbar in ScriptContext.bind and records variant 3. getRoot
 * returns root for every variant.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.amplifyframework.storage.s3.R;

public final class IncludedToolbarBinding {
    public final int variant;

    public final LinearLayout root;

    public final FrameLayout container;

    public final ScriptContext toolbar;

    public IncludedToolbarBinding(LinearLayout rootView, FrameLayout container,
            ScriptContext toolbar, int variant) {
        this.variant = variant;
        this.root = rootView;
        this.container = container;
        this.toolbar = toolbar;
    }

    public LinearLayout getRoot() {
        switch (variant) {
            case 0: return root;
            case 1: return root;
            case 2: return root;
            default: return root;
        }
    }

    public static IncludedToolbarBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(2131558519, null, false);
        int id;
        missingId: {
            id = 2131362596;
            FrameLayout container = (FrameLayout) l5.f_2.J(root, 2131362596);
            if (container == null) {
                break missingId;
            }

            // The toolbar's id comes from the imported R class, while the container's id is a
            // numeric literal.
            id = R.id.toolbar;
            View toolbar = l5.f_2.J(root, R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }
            // The nested binding is built only after the toolbar view was found non-null; any
            // exception from ScriptContext.bind propagates out of inflate, since nothing here
            // catches it.
            ScriptContext scriptContext = ScriptContext.bind(toolbar);

            return new IncludedToolbarBinding((LinearLayout) root, container, scriptContext, 3);
        }
        // id holds whichever lookup returned null, checked container first, so the message names
        // that child.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
