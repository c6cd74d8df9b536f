package im.delight.android.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Stand-in for AdvancedWebView (delight-im Android-AdvancedWebView), not served here: a plain
 * WebView with the library's loadHtml.
 */
public class AdvancedWebView extends WebView {

    public AdvancedWebView(Context context) {
        this(context, null);
    }

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the HTML text in this view. */
    public void loadHtml(String html) {
        loadDataWithBaseURL(null, html == null ? "" : html, "text/html", "utf-8", null);
    }

    /** The shrunken build's name for {@link #loadHtml(String)}. */
    public void c(String html) {
        loadHtml(html);
    }
}
