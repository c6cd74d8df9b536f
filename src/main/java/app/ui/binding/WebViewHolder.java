/*
 * Holds a LinearLayout root, a nested ScriptContext binding and a WebView, plus a position number
 * given by the caller; the constructor stores holderView as webHolder and body as webView.
 */
package app.ui.binding;

import android.webkit.WebView;
import android.widget.LinearLayout;

public final class WebViewHolder {
    public final int position;

    /**
     * The layout root.
     */
    public final LinearLayout layoutRoot;

    public final ScriptContext webHolder;

    /**
     * The WebView.
     */
    public final WebView webView;

    public WebViewHolder(
            LinearLayout rootView,
            ScriptContext holderView,
            WebView body,
            int position) {
        this.position = position;
        this.layoutRoot = rootView;
        this.webHolder = holderView;
        this.webView = body;
    }
}
