/*
 * Turns a tap on a purchase row into one of four actions chosen by msg. Msg 0 and 1 open the
 * invoice or certificate URL through the owning adapter's callback, which is cast to
 * CourseFragment. Msg 2 opens the first order's tracking link with an ACTION_VIEW intent. Any
 * other msg opens NewTestTitleActivity for the first purchased test series.
 */
package app.adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ui.CourseFragment;

import com.appx.core.activity.NewTestTitleActivity;
import com.appx.core.model.MyPurchaseModel;
import com.appx.core.model.PurchasedOrderModel;
import com.appx.core.model.PurchasedTestSeriesModel;

public final class PurchaseClickListener implements View.OnClickListener {
    public final int msg;
    public final PurchaseAdapter owner;
    public final MyPurchaseModel purchase;

    public PurchaseClickListener(PurchaseAdapter owner, MyPurchaseModel purchase, int msg) {
        this.msg = msg;
        this.owner = owner;
        this.purchase = purchase;
    }

    public final void onClick(View view) {
        Intent intent;
        switch(this.msg) {
            case 0:
                ((CourseFragment) this.owner.callback).openWebView(this.purchase.getInvoiceURL());
                return;
            case 1:
                ((CourseFragment) this.owner.callback).openWebView(this.purchase.getCertificateUrl());
                return;
            case 2:
                // Only the first order is used, and an empty orders list makes get(0) throw.
                this.owner.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((PurchasedOrderModel)this.purchase.getOrders().get(0)).getTracking_link())));
                return;
            default:
                PurchaseAdapter adapter = this.owner;
                MyPurchaseModel model = this.purchase;
                intent = new Intent(adapter.context, NewTestTitleActivity.class);
                // Both extras come from the first test series entry, which puts the exam under
                // "courseid" and the series id under "testid". isPurchased is sent as the string
                // "1".
                intent.putExtra("courseid", ((PurchasedTestSeriesModel)model.getTestseries().get(0)).getExam());
                intent.putExtra("testid", ((PurchasedTestSeriesModel)model.getTestseries().get(0)).getId());
                intent.putExtra("isPurchased", "1");
                adapter.context.startActivity(intent);
        }
    }
}
