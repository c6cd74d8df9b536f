package io.github.kexanie.library;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Stand-in for MathView (io.github.kexanie.library:MathView), not served here: a plain WebView
 * that shows the text it is given as HTML. No TeX engine is loaded, so formulas show as their
 * source text.
 */
public class MathView extends WebView {

    private String text = "";

    public MathView(Context context) {
        this(context, null);
    }

    public MathView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        loadDataWithBaseURL(null, "<html><body>" + this.text + "</body></html>", "text/html", "utf-8", null);
    }

    public String getText() {
        return text;
    }

    /** The shrunken build's name for the view's set-up call: the page's scripts are switched on. */
    public void a() {
        getSettings().setJavaScriptEnabled(true);
    }
}
