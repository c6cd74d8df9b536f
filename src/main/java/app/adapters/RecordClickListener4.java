/*
 * Handles taps on a record row of RecordsAdapter. Kind 0 decides whether a record may be
 * requested, and every other kind decides whether its PDF may be opened. Each outcome either calls
 * a static RecordsAdapter method with the row's adapter and record, or shows a short Toast on the
 * adapter's activity.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.appx.core.model.AllRecordModel;

public final class RecordClickListener4 implements View.OnClickListener {
    public final int kind;
    public final RecordsAdapter.ItemViewHolder holder;
    public final AllRecordModel record;

    /**
     * kind is stored as given; only 0 has its own branch, so every other value takes the PDF path.
     */
    public RecordClickListener4(RecordsAdapter.ItemViewHolder holder, AllRecordModel record, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.record = record;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                dm.a_2.b("onClick: %s", this.record.toString());
                // There are four cases from e.q1() and e.C0(). q1 false and C0 true requests at
                // once. q1 false and C0 false refuses a live status of "0" and otherwise requests.
                // q1 true and C0 true goes straight to the purchase check. q1 true and C0 false
                // refuses live status "0" and then runs the purchase check.
                if (!com.paytm.pgsdk.e.q1()) {
                    if (com.paytm.pgsdk.e.C0()) {
                        RecordsAdapter.requestRecord(this.holder.adapter, this.record);
                    } else if ("0".equals(this.record.getLiveStatus())) {
                        Context context = this.holder.adapter.activity;
                        Toast.makeText(context, context.getResources().getString(2132018220), Toast.LENGTH_SHORT).show();
                    } else {
                        RecordsAdapter.requestRecord(this.holder.adapter, this.record);
                    }
                } else if (com.paytm.pgsdk.e.C0()) {
                    // The purchase check requests when courseId is non-null and not "0". Otherwise
                    // a free flag of "0" shows the purchase Toast and any other flag requests.
                    // Example: courseId "0" with free flag "1" still requests.
                    String purchaseStatus = this.holder.adapter.courseId;
                    if (purchaseStatus != null && !purchaseStatus.equals("0")) {
                        RecordsAdapter.requestRecord(this.holder.adapter, this.record);
                    } else if (this.record.getFreeFlag().equals("0")) {
                        Toast.makeText(this.holder.adapter.activity, "You have to purchase the course to view this video", Toast.LENGTH_SHORT).show();
                    } else {
                        RecordsAdapter.requestRecord(this.holder.adapter, this.record);
                    }
                } else if ("0".equals(this.record.getLiveStatus())) {
                    Context context = this.holder.adapter.activity;
                    Toast.makeText(context, context.getResources().getString(2132018220), Toast.LENGTH_SHORT).show();
                } else {
                    String purchaseStatus = this.holder.adapter.courseId;
                    if (purchaseStatus != null && !purchaseStatus.equals("0")) {
                        RecordsAdapter.requestRecord(this.holder.adapter, this.record);
                    } else if (this.record.getFreeFlag().equals("0")) {
                        Toast.makeText(this.holder.adapter.activity, "You have to purchase the course to view this video", Toast.LENGTH_SHORT).show();
                    } else {
                        RecordsAdapter.requestRecord(this.holder.adapter, this.record);
                    }
                }
                return;
            default:
                // PDFs are gated only by isFreeForUser; the branches used for kind 0 do not apply here.
                if (this.holder.adapter.isFreeForUser(this.record)) {
                    Toast.makeText(this.holder.adapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                } else {
                    RecordsAdapter.openPdf(this.holder.adapter, this.record);
                }
                return;
        }
    }
}
