package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Data binding base of the file detail layout, implemented by DetailBinding. */
public abstract class DetailBindingBase extends ViewDataBinding {

    protected DetailBindingBase(View root) {
        super(root);
    }
}
