/*
 * Static pass-throughs in which each method hands its arguments unchanged to one Intrinsics or
 * TextHelper call, so several names share one behaviour. The check methods return normally for a
 * non-null value and throw for null. The throw methods never return normally.
 */
package app.runtime;

import android.widget.TextView;

import app.text.TextHelper;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Kotlin runtime checks (kotlin.jvm.internal.Intrinsics) under the names the program calls
 * them by, plus the description-text setter that some screens reach through it.
 */
public final class KotlinIntrinsics {

    /**
     * Not instantiable; all members are static.
     */
    private KotlinIntrinsics() {
    }

    /**
     * Null-tolerant equality: two nulls are equal, otherwise first.equals(second); for example
     * (null, null) gives true and (null, "a") gives false.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Same test as areEqual.
     */
    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Throws from Kotlin's runtime when object is null; otherwise does nothing.
     */
    public static void checkNotNull(Object object) {
        Intrinsics.checkNotNull(object);
    }

    /**
     * paramName is used only to build the exception message when value is null.
     */
    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameterIsNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /**
     * expression names the call whose result came back null, for the exception message.
     */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Always throws, so any code after a call to it never runs.
     */
    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedProperty(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Shows an HTML description in a text view; see {@link TextHelper#setFormattedText}. */
    public static void bindText(String html, TextView textView) {
        TextHelper.setFormattedText(html, textView);
    }

    /**
     * All three text setters call TextHelper.setFormattedText, so a null html leaves the view
     * showing empty text.
     */
    public static void showText(String html, TextView textView) {
        TextHelper.setFormattedText(html, textView);
    }

    public static void setFormattedText(String html, TextView textView) {
        TextHelper.setFormattedText(html, textView);
    }
}
