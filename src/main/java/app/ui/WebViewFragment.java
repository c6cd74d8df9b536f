/*
 * Shows a web page in a WebView inside a pull-to-refresh layout. newInstance stores the link both
 * in the field and in the arguments. onCreateView inflates the layout and wraps the refresh layout
 * and the WebView in a PaymentSheetHolder. onViewCreated then configures the WebView, loads the
 * link and installs SSL error handling. On an SSL error the page load is cancelled and the same
 * link is handed to an outside app instead.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.logging.Logger;
import app.ui.binding.PaymentSheetHolder;
import app.views.ViewLookup;

public class WebViewFragment extends BaseFragment {
    public String url;
    public PaymentSheetHolder binding;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        View view = inflater.inflate(2131558920, null, false);
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) view;
        // The root is the refresh layout itself and the WebView is its required child; without
        // that child, inflation stops with a NullPointerException.
        WebView webView = (WebView) ViewLookup.findChildViewById(view, 2131364207);
        if (webView == null) {
            String resourceName = view.getResources().getResourceName(2131364207);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The holder keeps the refresh layout as extra and the WebView as extraSecond, and
        // onViewCreated casts those fields back.
        binding = new PaymentSheetHolder(refreshLayout, refreshLayout, webView, 9);

        return refreshLayout;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // url is read from the field that newInstance sets, falling back to the arguments bundle.
        if (url == null && getArguments() != null) {
            url = getArguments().getString("url");
        }
        // The settings that follow are applied before loadUrl, so the first load already runs with
        // JavaScript, DOM storage and the cache-first mode, which uses cached content even when
        // stale and goes to the network only when nothing is cached.
        Logger.debug(url);
        ((WebView) binding.extraSecond).getSettings().setJavaScriptEnabled(true);
        ((WebView) binding.extraSecond).setWebChromeClient(new WebChromeClient());

        ((WebView) binding.extraSecond).getSettings().setDomStorageEnabled(true);
        ((WebView) binding.extraSecond).getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        ((WebView) binding.extraSecond).loadUrl(url);

        ((WebView) binding.extraSecond).setOnLongClickListener(LongClickHandler.secondInstance);
        ((WebView) binding.extraSecond).setLongClickable(false);

        ((WebView) binding.extraSecond).setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                           SslError error) {
                // Only the four listed error kinds get a toast of their own; any other kind goes
                // straight to the cancel and redirect.
                switch (error.getPrimaryError()) {
                    case SslError.SSL_UNTRUSTED:
                        Toast.makeText(context,
                                "The certificate authority is not trusted.", Toast.LENGTH_SHORT).show();
                        break;
                    case SslError.SSL_EXPIRED:
                        Toast.makeText(context,
                                "The certificate has expired.", Toast.LENGTH_SHORT).show();
                        break;
                    case SslError.SSL_IDMISMATCH:
                        Toast.makeText(context,
                                "The certificate Hostname mismatch.", Toast.LENGTH_SHORT).show();
                        break;
                    case SslError.SSL_NOTYETVALID:
                        Toast.makeText(context,
                                "The certificate is not yet valid.", Toast.LENGTH_SHORT).show();
                        break;
                }
                // Cancelling makes the WebView drop the load instead of going on despite the
                // certificate error.
                handler.cancel();
                Toast.makeText(context, "Redirecting to browser", Toast.LENGTH_SHORT).show();
                // ACTION_VIEW with the same url lets an installed browser or other handler open
                // the page.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(url)));


            }
        });

        ((SwipeRefreshLayout) binding.extra).setOnRefreshListener(new SwipeRefreshListener(this, 0));
    }

    /**
     * The link is stored both under "url" in the arguments and in the field; the arguments are
     * read when the field is unset.
     */
    public static WebViewFragment newInstance(String link) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString("url", link);
        fragment.setArguments(args);

		// When the system recreates the fragment the field is lost but the arguments are restored,
		// which is why onViewCreated falls back to them.
		fragment.url = link;
		return fragment;
	}
}
