package android.support.v4.media;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

/** The program's small shared helpers that the shrunken build gathered under this name. */
public final class b_2 {

    private b_2() {
    }

    /** Inflates layout from the context of source into parent. */
    public static View d(ViewGroup source, int layout, ViewGroup parent, boolean attachToRoot) {
        return LayoutInflater.from(source.getContext()).inflate(layout, parent, attachToRoot);
    }

    /** The trimmed text of an input. */
    public static String g(EditText input) {
        return input.getText().toString().trim();
    }

    /** Appends text and gives the whole. */
    public static String j(StringBuilder builder, String text) {
        builder.append(text);
        return builder.toString();
    }

    /** A builder starting with text. */
    public static StringBuilder l(String text) {
        return new StringBuilder(text);
    }

    /** A builder holding the three texts. */
    public static StringBuilder m(String first, String second, String third) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        return builder;
    }
}
