package app.callbacks;

/** Purchases screen: opens a certificate or invoice address. */
public interface PurchaseClickCallback {
    void openWebView(String url);
}
