package app.ui;

import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Pull-to-refresh of the web page screen: loads the page again and ends the refresh. */
public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final WebViewFragment fragment;
    public final int kind;

    public SwipeRefreshListener(WebViewFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
        ((WebView) fragment.binding.extraSecond).reload();
        ((SwipeRefreshLayout) fragment.binding.extra).setRefreshing(false);
    }
}
