package app.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendRegistry;
import com.appx.core.R;
import supply.Supplier;

/**
 * Holder for a plain row view with no looked-up children (bind, inflate: R.layout.empty_item),
 * for the question list (variant 2: a LinearLayout with its RecyclerView), and, as variant 10, the
 * supplier of the transport backend registry, made from the context and creation-context suppliers.
 */
public final class EmptyItemBinding implements Supplier {
    public final View root;
    public final RecyclerView contentView;
    public final Supplier contextSupplier;
    public final Supplier creationContextSupplier;
    public final int variant;

    private EmptyItemBinding(View root, RecyclerView contentView, Supplier contextSupplier, Supplier creationContextSupplier, int variant) {
        this.root = root;
        this.contentView = contentView;
        this.contextSupplier = contextSupplier;
        this.creationContextSupplier = creationContextSupplier;
        this.variant = variant;
    }

    public EmptyItemBinding(LinearLayout root, RecyclerView contentView, int variant) {
        this(root, contentView, null, null, variant);
    }

    public EmptyItemBinding(Supplier contextSupplier, Supplier creationContextSupplier, int variant) {
        this(null, null, contextSupplier, creationContextSupplier, variant);
    }

    public EmptyItemBinding(View root) {
        this(root, null, null, null, 0);
    }

    public View getRoot() {
        return root;
    }

    /** Wraps a row view that has no children to look up. */
    public static EmptyItemBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new EmptyItemBinding(rootView);
    }

    public static EmptyItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.empty_item, parent, false));
    }

    /** Variant 10: a backend registry for the supplied context. */
    @Override
    public Object get() {
        return new BackendRegistry((Context) contextSupplier.get(), creationContextSupplier.get());
    }
}
