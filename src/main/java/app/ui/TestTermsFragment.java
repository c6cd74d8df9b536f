/*
 * Shows a test's title, duration and marks, then fetches the address of its terms page and loads
 * that page in a WebView. onViewCreated reads the test from TestViewModel and captures the
 * activity that later callbacks use for strings, so it must run before loadTerms. loadTerms checks
 * the network and picks one of two endpoints by AppUtils.hasStudyPass. Both handle the reply the
 * same way: a 401 ends in notifyPaymentCancelled, every other outcome shows exactly one of
 * messageText, emptyText or contentLayout, and every path stops the refresh spinner.
 */
package app.ui;

import com.appx.core.R;
import app.api.Call;
import app.api.ApiCallback;
import app.api.ApiResponse;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.ApiClient;
import app.form.AppUtils;
import app.logging.Logger;

import com.appx.core.model.TestTermsResponse;
import com.appx.core.model.TestTitleModel;
import com.appx.core.viewmodel.TestViewModel;

public class TestTermsFragment extends PaymentFragment {

    /**
     * Captured in onViewCreated; the network callbacks read all their strings through it.
     */
    public FragmentActivity activity;
    public SwipeRefreshLayout refreshLayout;
    public ConstraintLayout contentLayout;
    public Button retryButton;
    public TextView emptyText, messageText, titleText, timeText, marksText;
    public static final int STATE_IDLE = 0;
    /**
     * Its title, time, marks and ID are all read without null checks, so the view model must hold
     * a selected test by the time the view is created.
     */
    public TestTitleModel selectedTest;

    public TestTermsFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_test_terms, container, false);
    }

    /**
     * Configured afresh on each successful response, just before the terms address is loaded.
     */
    public WebView termsWebView;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        // ViewModelProvider(this) scopes this view model to this fragment.
        TestViewModel viewModel = new ViewModelProvider(this).get(TestViewModel.class);
        selectedTest = viewModel.getSelectedTestTitle();
        termsWebView = view.findViewById(R.id.termsWebView);
        contentLayout = view.findViewById(R.id.contentLayout);
        emptyText = view.findViewById(R.id.emptyText);
        messageText = view.findViewById(R.id.messageText);
        titleText = view.findViewById(R.id.titleText);
        timeText = view.findViewById(R.id.timeText);
        marksText = view.findViewById(R.id.marksText);
        titleText.setText(selectedTest.getTitle());
        // A time made of parts joined by "+" or "," is shown as their sum, so "30+45" shows 75
        // minutes. Spaces around each part are ignored. A mixed value such as "30+45,15" takes
        // this branch and is split on both separators.
        if(selectedTest.getTime().contains("+")){
            String[] time = selectedTest.getTime().split("[+,]");
            int t = 0;
            for(String s : time){
                t+=Integer.parseInt(s.trim());
            }
            timeText.setText(activity.getResources().getString(R.string.time) + " " + t +" "+activity.getResources().getString(R.string.minutes));
        } else if(selectedTest.getTime().contains(",")){
            String[] time = selectedTest.getTime().split(",");
            int t = 0;
            for(String s : time){
                t+=Integer.parseInt(s.trim());
            }
            timeText.setText(activity.getResources().getString(R.string.time) + " " + t +" "+activity.getResources().getString(R.string.minutes));
        } else {
            // Any other value, non-numeric ones included, is shown as it stands.
            timeText.setText(activity.getResources().getString(R.string.time) + " " + selectedTest.getTime() +" "+activity.getResources().getString(R.string.minutes));
        }
        marksText.setText(activity.getResources().getString(R.string.marks) + " " + selectedTest.getMarks());
        refreshLayout = view.findViewById(R.id.refreshLayout);
        retryButton = view.findViewById(R.id.retryButton);
        
        // The pull gesture is off, so the refresh listener below fires only if the layout is
        // enabled again; loadTerms still shows and hides the spinner through setRefreshing.
        refreshLayout.setEnabled(false);
        retryButton.setOnClickListener(v -> {
            messageText.setText(getString(R.string.thanks_for_purchasing));
            contentLayout.setVisibility(View.GONE);
            messageText.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);
            loadTerms();
        });
        retryButton.setOnClickListener(v -> {
           loadTerms();
        });
        // Loads the terms once as soon as the view is ready.
        loadTerms();
        refreshLayout.setOnRefreshListener(() -> {
            loadTerms();
        });
    }

    public void loadTerms(){
        if(AppUtils.isNetworkAvailable(activity)){
            // Loading state: spinner on and the thanks message shown while the request is pending.
            refreshLayout.setRefreshing(true);
            messageText.setText(activity.getResources().getString(R.string.thanks_for_purchasing));
            contentLayout.setVisibility(View.GONE);
            emptyText.setVisibility(View.GONE);
            messageText.setVisibility(View.VISIBLE);
            // The two branches differ only in the endpoint called; both send the test ID as an int
            // and handle the reply in the same way.
            if(AppUtils.hasStudyPass()){
                String KEY = android.support.v4.media.b_2.j(new StringBuilder(), "get/get_test_termsv2");
                // selectedTest.getId() must be numeric text, or parseInt throws before any request
                // is sent.
                ApiClient.getInstance().getApi().get_test_terms_by_url(KEY, Integer.parseInt(selectedTest.getId())).enqueue(new ApiCallback<TestTermsResponse>() {
                    @Override
                    public void onResponse(Call<TestTermsResponse> call, ApiResponse<TestTermsResponse> response) {
                        Logger.debug("on Response " + response.rawResponse.code);
                        if (response.isSuccessful()) {
                            // A success code with no data is treated as a failure and shows the
                            // some_failed message.
                            if(response.body.getData() != null) {
                                Logger.debug("Response : " + response.body.toString());
                                // Settings are applied before loadUrl, so the terms page loads
                                // with JavaScript and DOM storage on; LOAD_CACHE_ELSE_NETWORK uses
                                // a cached copy even when it has expired and goes to the network
                                // only when there is none.
                                termsWebView.getSettings().setJavaScriptEnabled(true);
                                termsWebView.setWebChromeClient(new WebChromeClient());
                                termsWebView.getSettings().setDomStorageEnabled(true);
                                termsWebView.getSettings().setLoadWithOverviewMode(true);
                                termsWebView.getSettings().setUseWideViewPort(true);
                                termsWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                                termsWebView.setWebViewClient(new WebViewClient() {
                                    @Override
                                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                        view.loadUrl(url);
                                        return true;
                                    }

                                    @Override
                                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                                        super.onReceivedError(view, request, error);
                                        Logger.debug("onReceivedError : " + error);
                                    }

                                    @Override
                                    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                                        super.onReceivedHttpError(view, request, errorResponse);
                                        Logger.debug("onReceivedHttpError : " + errorResponse);
                                    }

                                    @Override
                                    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                                        // The default WebViewClient cancels the load on an SSL
                                        // error; this override only adds the log line.
                                        super.onReceivedSslError(view, handler, error);
                                        Logger.debug("onReceivedSslError : " + error);
                                    }
                                });
                                termsWebView.loadUrl(response.body.getData().getTermsUrl());
                                // The content is shown once the load has started, not when it
                                // finishes.
                                messageText.setVisibility(View.GONE);
                                emptyText.setVisibility(View.GONE);
                                contentLayout.setVisibility(View.VISIBLE);
                            } else {
                                messageText.setText(activity.getResources().getString(R.string.some_failed));
                                messageText.setVisibility(View.VISIBLE);
                                emptyText.setVisibility(View.GONE);
                                contentLayout.setVisibility(View.GONE);
                            }
                        } else if (401 == response.rawResponse.code) {
                            // On 401 the visibility is left as it was, so the loading message
                            // stays on screen.
                            androidx.appcompat.widget.b_2.h(activity, R.string.recording_error, activity, 0);
                            notifyPaymentCancelled();
                        } else {
                            // Any other HTTP status shows the generic something_went_wrong
                            // message.
                            messageText.setText(activity.getResources().getString(R.string.something_went_wrong));
                            messageText.setVisibility(View.VISIBLE);
                            emptyText.setVisibility(View.GONE);
                            contentLayout.setVisibility(View.GONE);
                        }
                        // Placed after the whole chain, so the spinner stops whichever branch ran.
                        refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onFailure(Call<TestTermsResponse> call, Throwable t) {
                        // The failure path shows the try-again message and hides the content.
                        refreshLayout.setRefreshing(false);
                        messageText.setText(activity.getResources().getString(R.string.some_went_wrong_try_again));
                        messageText.setVisibility(View.VISIBLE);
                        emptyText.setVisibility(View.GONE);
                        contentLayout.setVisibility(View.GONE);
                    }
                });
            } else {
                // Same reply handling as above; only the endpoint differs.
                ApiClient.getInstance().getApi().get_test_terms(Integer.parseInt(selectedTest.getId())).enqueue(new ApiCallback<TestTermsResponse>() {
                    @Override
                    public void onResponse(Call<TestTermsResponse> call, ApiResponse<TestTermsResponse> response) {
                        Logger.debug("on Response " + response.rawResponse.code);
                        if (response.isSuccessful()) {
                            if(response.body.getData() != null) {
                                Logger.debug("Response : " + response.body.toString());
                                termsWebView.getSettings().setJavaScriptEnabled(true);
                                termsWebView.setWebChromeClient(new WebChromeClient());
                                termsWebView.getSettings().setDomStorageEnabled(true);
                                termsWebView.getSettings().setLoadWithOverviewMode(true);
                                termsWebView.getSettings().setUseWideViewPort(true);
                                termsWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                                termsWebView.setWebViewClient(new WebViewClient() {
                                    @Override
                                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                        view.loadUrl(url);
                                        return true;
                                    }

                                    @Override
                                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                                        super.onReceivedError(view, request, error);
                                        Logger.debug("onReceivedError : " + error);
                                    }

                                    @Override
                                    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                                        super.onReceivedHttpError(view, request, errorResponse);
                                        Logger.debug("onReceivedHttpError : " + errorResponse);
                                    }

                                    @Override
                                    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                                        super.onReceivedSslError(view, handler, error);
                                        Logger.debug("onReceivedSslError : " + error);
                                    }
                                });
                                // Content is shown as soon as the load starts, as in the other
                                // branch.
                                termsWebView.loadUrl(response.body.getData().getTermsUrl());
                                messageText.setVisibility(View.GONE);
                                emptyText.setVisibility(View.GONE);
                                contentLayout.setVisibility(View.VISIBLE);
                            } else {
                                messageText.setText(activity.getResources().getString(R.string.some_failed));
                                messageText.setVisibility(View.VISIBLE);
                                emptyText.setVisibility(View.GONE);
                                contentLayout.setVisibility(View.GONE);
                            }
                        } else if (401 == response.rawResponse.code) {
                            // As above, a 401 leaves the loading message in place and ends in
                            // notifyPaymentCancelled.
                            androidx.appcompat.widget.b_2.h(activity, R.string.recording_error, activity, 0);
                            notifyPaymentCancelled();
                        } else {
                            messageText.setText(activity.getResources().getString(R.string.something_went_wrong));
                            messageText.setVisibility(View.VISIBLE);
                            emptyText.setVisibility(View.GONE);
                            contentLayout.setVisibility(View.GONE);
                        }
                        refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onFailure(Call<TestTermsResponse> call, Throwable t) {
                        // Stops the spinner and shows the try-again message, as in the other
                        // branch.
                        refreshLayout.setRefreshing(false);
                        messageText.setText(activity.getResources().getString(R.string.some_went_wrong_try_again));
                        messageText.setVisibility(View.VISIBLE);
                        emptyText.setVisibility(View.GONE);
                        contentLayout.setVisibility(View.GONE);
                    }
                });
            }

        } else {
            // Offline: no request is made, and emptyText alone shows the no-connection message.
            refreshLayout.setRefreshing(false);
            emptyText.setText(activity.getResources().getString(R.string.no_internet_connection));
            messageText.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);
        }
    }
}
