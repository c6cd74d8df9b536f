package app.form;

import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

/**
 * The "read more" / "show less" link that AppUtils.setReadMoreText appends. A "read more" link
 * (showLess false) shows the whole text kept in the view's tag with a "show less" link; a "show
 * less" link cuts the text back to three lines.
 */
public final class ReadMoreSpan extends ClickableSpan {
    public final boolean showLess;
    public final TextView textView;

    public ReadMoreSpan(boolean showLess, TextView textView) {
        this.showLess = showLess;
        this.textView = textView;
    }

    @Override
    public void onClick(View widget) {
        textView.setText((CharSequence) textView.getTag(), TextView.BufferType.SPANNABLE);
        textView.invalidate();
        if (showLess) {
            AppUtils.setReadMoreText(textView, 3, "Read More", false);
        } else {
            AppUtils.setReadMoreText(textView, -1, "Show Less", true);
        }
    }
}
