/*
 * Handles a click on a purchase row by passing a URL from the purchase to openWebView on the
 * adapter's callback. Type 1 opens the invoice URL, and every other type opens the certificate
 * URL.
 */
package app.adapters;

import android.view.View;

import app.ui.CourseFragment;
import com.appx.core.model.MyPurchaseModel;

public final class MyPurchaseClickListener implements View.OnClickListener {
    public final PurchaseAdapter adapter;
    public final MyPurchaseModel purchase;
    public final int type;

    public MyPurchaseClickListener(PurchaseAdapter adapter, MyPurchaseModel purchase, int type) {
        this.type = type;
        this.adapter = adapter;
        this.purchase = purchase;
    }

    @Override
    public final void onClick(View it) 
    {
        switch(type)
        {
            case 0:
                ((CourseFragment) this.adapter.callback).openWebView(this.purchase.getCertificateUrl());
                break;
            case 1:
                ((CourseFragment) this.adapter.callback).openWebView(this.purchase.getInvoiceURL());
                break;
            default:
                ((CourseFragment) this.adapter.callback).openWebView(this.purchase.getCertificateUrl());
                break;
        }
    }
}
