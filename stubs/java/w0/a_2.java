package w0;

import android.widget.TextView;

/**
 * The shrunken build's name for Data Binding's TextViewBindingAdapter (databinding-adapters, not
 * served here): a(view, text) sets the text when it differs from the shown one.
 */
public final class a_2 {
    private a_2() {
    }

    public static void a(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) {
            return;
        }
        if (text != null && text.equals(old)) {
            return;
        }
        view.setText(text);
    }
}
