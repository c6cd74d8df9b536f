package app.text;

import android.text.Html;
import android.widget.TextView;

import kotlin.text.StringsKt;

/** Text helpers: Kotlin's string functions as the program calls them, and HTML text setting. */
public final class TextHelper {

    private TextHelper() {
    }

    public static boolean areEqual(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }

    public static String trimIndent(String text) {
        return StringsKt.trimIndent(text);
    }

    public static String normalize(String text) {
        return StringsKt.trimIndent(text);
    }

    /** Sets HTML (a course description, say) on a text view; a null text shows nothing. */
    public static void setFormattedText(String html, TextView textView) {
        textView.setText(html == null ? "" : Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
    }
}
