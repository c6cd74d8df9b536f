package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The shrunken build's name for Data Binding's DataBindingUtil (stand-in; the library is not
 * served here): {@link #a} is its mapper, a(view, layoutId) its bind and c(inflater, layoutId,
 * parent) its inflate (not attached to the parent).
 */
public final class c_2 {

    public static final DataBinderMapperImpl a = new DataBinderMapperImpl();

    private c_2() {
    }

    public static ViewDataBinding a(View root, int layoutId) {
        return a.getDataBinder(root, layoutId);
    }

    public static ViewDataBinding c(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        return a(inflater.inflate(layoutId, parent, false), layoutId);
    }
}
