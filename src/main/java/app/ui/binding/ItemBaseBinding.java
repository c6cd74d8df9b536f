package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Data binding base of the recycler item layout, implemented by RecyclerItemBindingImpl. */
public abstract class ItemBaseBinding extends ViewDataBinding {

    protected ItemBaseBinding(View root) {
        super(root);
    }
}
