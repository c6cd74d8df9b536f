package androidx.appcompat.widget;

import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** The program's small shared helpers that the shrunken build gathered under this name. */
public final class a_2 {

    private a_2() {
    }

    /** Length of the trimmed text of an input. */
    public static int b(EditText input) {
        return input.getText().toString().trim().length();
    }

    public static String d(long value, String suffix) {
        return value + suffix;
    }

    public static String f(String prefix, int value) {
        return prefix + value;
    }

    /** The builder's text followed by text. */
    public static String g(String text, StringBuilder builder) {
        builder.append(text);
        return builder.toString();
    }

    /** The builder's text followed by the failure's message. */
    public static String l(Throwable failure, StringBuilder builder) {
        builder.append(failure.getMessage());
        return builder.toString();
    }

    /** Gives the list a linear layout in the orientation (0 horizontal, 1 vertical). */
    public static void q(int orientation, boolean reverseLayout, RecyclerView list) {
        list.setLayoutManager(new LinearLayoutManager(list.getContext(), orientation, reverseLayout));
    }
}
