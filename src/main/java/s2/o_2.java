package s2;

import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import app.text.TextHelper;

/** Kotlin's Intrinsics under its shrunken name (and the HTML text setter merged into it). */
public final class o_2 {

    private o_2() {
    }

    /** Intrinsics.areEqual. */
    public static boolean e(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Intrinsics.checkNotNull. */
    public static void i(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** Intrinsics.checkNotNullExpressionValue. */
    public static void l(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Intrinsics.checkNotNullParameter. */
    public static void m(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Sets HTML text on a text view (nothing for null). */
    public static void s(String html, TextView textView) {
        TextHelper.setFormattedText(html, textView);
    }

    /** Intrinsics.throwNpe. */
    public static void t() {
        throw new NullPointerException();
    }

    /** Intrinsics.throwUninitializedPropertyAccessException. */
    public static void u(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
