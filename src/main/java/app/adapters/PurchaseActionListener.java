/*
 * Handles taps on a purchased item's actions by kind. Kind 0 opens the certificate URL, and kind 2
 * or any other kind opens the invoice URL; both go through the adapter's callback, which must be a
 * CourseFragment. Kind 1 opens the purchase's first note in PdfViewerActivity. The adapter and
 * purchase are captured when the row is bound and read when it is clicked.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.model.MyPurchaseModel;
import com.appx.core.model.PurchasedPDFDynamicNotesModel;

import app.callbacks.PurchaseClickCallback;
import app.ui.CourseFragment;

public final class PurchaseActionListener implements View.OnClickListener {
    public final int kind;
    public final PurchaseAdapter presenter;
    public final MyPurchaseModel purchase;

    public PurchaseActionListener(PurchaseAdapter purchaseAdapter, MyPurchaseModel myPurchaseModel, int kind) {
        this.kind = kind;
        this.presenter = purchaseAdapter;
        this.purchase = myPurchaseModel;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                PurchaseAdapter purchaseAdapter = this.presenter;
                MyPurchaseModel myPurchaseModel = this.purchase;
                PurchaseClickCallback purchaseClickCallback = purchaseAdapter.callback;
                String certificateUrl = myPurchaseModel.getCertificateUrl();
                ((CourseFragment) purchaseClickCallback).openWebView(certificateUrl);
                return;
            case 1:
                PurchaseAdapter purchaseAdapter2 = this.presenter;
                MyPurchaseModel myPurchaseModel2 = this.purchase;
                purchaseAdapter2.getClass();
                Intent intent = new Intent(purchaseAdapter2.context, PdfViewerActivity.class);
                // Requires a non-empty notes list whose first entry is a
                // PurchasedPDFDynamicNotesModel. The link, title and save flag of that first note
                // become the url, title and save_flag extras; other notes are not used.
                intent.putExtra("url", ((PurchasedPDFDynamicNotesModel) myPurchaseModel2.getNotes().get(0)).getPdfLink());
                intent.putExtra("title", ((PurchasedPDFDynamicNotesModel) myPurchaseModel2.getNotes().get(0)).getTitle());
                intent.putExtra("save_flag", ((PurchasedPDFDynamicNotesModel) myPurchaseModel2.getNotes().get(0)).getSaveFlag());
                purchaseAdapter2.context.startActivity(intent);
                return;
            case 2:
                PurchaseAdapter purchaseAdapter3 = this.presenter;
                MyPurchaseModel myPurchaseModel3 = this.purchase;
                PurchaseClickCallback purchaseClickCallback2 = purchaseAdapter3.callback;
                String invoiceURL = myPurchaseModel3.getInvoiceURL();
                ((CourseFragment) purchaseClickCallback2).openWebView(invoiceURL);
                return;
            // Every kind other than 0, 1 and 2 behaves exactly like kind 2 and opens the invoice.
            default:
                PurchaseAdapter purchaseAdapter4 = this.presenter;
                MyPurchaseModel myPurchaseModel4 = this.purchase;
                PurchaseClickCallback purchaseClickCallback3 = purchaseAdapter4.callback;
                String invoiceURL2 = myPurchaseModel4.getInvoiceURL();
                ((CourseFragment) purchaseClickCallback3).openWebView(invoiceURL2);
                return;
        }
    }
}
