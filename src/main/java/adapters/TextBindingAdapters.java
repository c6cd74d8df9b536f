package adapters;

import android.widget.TextView;

/** Binding adapter of the generated item bindings: sets a text view's text. */
public final class TextBindingAdapters {

    private TextBindingAdapters() {
    }

    public static void setText(TextView view, CharSequence text) {
        if (view != null) {
            view.setText(text);
        }
    }
}
