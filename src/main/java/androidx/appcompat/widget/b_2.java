package androidx.appcompat.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

/** The program's small shared helpers that the shrunken build gathered under this name. */
public final class b_2 {

    private b_2() {
    }

    /** Inflates layout from the context of source into parent; expression names it for the null check. */
    public static View a(ViewGroup source, int layout, ViewGroup parent, boolean attachToRoot, String expression) {
        View view = LayoutInflater.from(source.getContext()).inflate(layout, parent, attachToRoot);
        Intrinsics.checkNotNullExpressionValue(view, expression);
        return view;
    }

    public static String d(String first, String second) {
        return first + second;
    }

    public static String e(String first, String second, String third) {
        return first + second + third;
    }

    /** The builder's text followed by the failure's message. */
    public static String f(Throwable failure, StringBuilder builder) {
        builder.append(failure.getMessage());
        return builder.toString();
    }

    /** Removes a stored value. */
    public static void g(SharedPreferences preferences, String key) {
        preferences.edit().remove(key).apply();
    }

    /** Shows the string resource as a toast (duration 0 short, 1 long). */
    public static void h(Context resources, int stringRes, Context context, int duration) {
        Toast.makeText(context, resources.getResources().getString(stringRes), duration).show();
    }

    /** True when the input holds nothing but blanks. */
    public static boolean l(EditText input) {
        return input.getText().toString().trim().length() == 0;
    }
}
