package com.appx.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.FrameLayout;

/** A player panel that plays a video page in the web view it holds. */
public class WebViewPlayerView extends FrameLayout {
    public final WebView webView;

    public WebViewPlayerView(Context context) {
        this(context, null);
    }

    public WebViewPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        webView = new WebView(context);
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
