/*
 * Handles clicks on a purchase row, where the action number chosen when the listener is made
 * decides what opens. Actions 0 and 2 open the invoice URL, and action 3 and any other value open
 * the certificate URL, each in the CourseFragment held as the adapter's callback. Action 1 starts
 * PdfViewerActivity for the first purchased study material.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.model.MyPurchaseModel;
import com.appx.core.model.PurchasedStudyMaterialModel;
import app.ui.CourseFragment;

public final class MyPurchaseClickListener2 implements View.OnClickListener {
    public final int action;
    public final PurchaseAdapter presenter;
    public final MyPurchaseModel purchase;

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                // The adapter's callback must be a CourseFragment, or this cast throws
                // ClassCastException.
                CourseFragment fragment = (CourseFragment) presenter.callback;
                String invoiceUrl = purchase.getInvoiceURL();
                fragment.openWebView(invoiceUrl);
                return;
            }
            case 1: {
                // The purchase needs at least one study-material entry, and that first entry
                // supplies the PDF link, title and save-flag extras.
                Intent intent = new Intent(presenter.context, PdfViewerActivity.class);
                intent.putExtra("url", ((PurchasedStudyMaterialModel) purchase.getStudymaterial().get(0)).getPdfLink());
                intent.putExtra("title", ((PurchasedStudyMaterialModel) purchase.getStudymaterial().get(0)).getTitle());
                intent.putExtra("save_flag",
                        ((PurchasedStudyMaterialModel) purchase.getStudymaterial().get(0)).getSaveFlag());
                presenter.context.startActivity(intent);
                return;
            }
            case 2: {
                CourseFragment fragment = (CourseFragment) presenter.callback;
                String invoiceUrl = purchase.getInvoiceURL();
                fragment.openWebView(invoiceUrl);
                return;
            }
            case 3: {
                CourseFragment fragment = (CourseFragment) presenter.callback;
                String certificateUrl = purchase.getCertificateUrl();
                fragment.openWebView(certificateUrl);
                return;
            }
            default: {
                CourseFragment fragment = (CourseFragment) presenter.callback;
                String certificateUrl = purchase.getCertificateUrl();
                fragment.openWebView(certificateUrl);
                return;
            }
        }
    }

    public MyPurchaseClickListener2(PurchaseAdapter presenter, MyPurchaseModel purchase, int action) {
        this.action = action;
        this.presenter = presenter;
        this.purchase = purchase;
    }
}
