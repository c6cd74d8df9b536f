/*
 * Handles clicks on the dynamic PDF note rows of PdfNotesAdapter. Action 0 starts a purchase for
 * paid notes, and any other value opens the note in PdfViewerActivity. The purchase call depends
 * on the adapter's context, because each hosting screen has its own dialog method. Both methods
 * receive the same id, DynamicNotes purchase key, title and price label.
 */
package app.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.form.AppUtils;
import com.appx.core.activity.PDFDynamicCategoryActivity;
import com.appx.core.activity.PDFNotesDynamicActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.model.PDFNotesDynamicListDataModel;
import com.appx.core.model.PurchaseType;

import java.util.Objects;

public final class PdfNotesClickListener implements View.OnClickListener {

    public final int action;
    public final PdfNotesAdapter host;
    public final PDFNotesDynamicListDataModel model;


    public PdfNotesClickListener(PdfNotesAdapter host, PDFNotesDynamicListDataModel model, int action) {
        this.action = action;
        this.host = host;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                PdfNotesAdapter host = this.host;
                PDFNotesDynamicListDataModel model = this.model;
                Objects.requireNonNull(host);
                // Paid notes start the purchase flow of the hosting screen, priced as EMI when an installment is set
                if (Integer.parseInt(model.getFreeStatus()) != 1) {
                    Context context = host.context;
                    if (context instanceof PDFDynamicCategoryActivity) {
                        PDFDynamicCategoryActivity pdfDynamicCategoryActivity = (PDFDynamicCategoryActivity) context;
                        // The label is "EMI - " plus the installment when the installment is set
                        // and is neither "-1" nor "0"; otherwise it is the plain price. For
                        // example, installment "500" gives "EMI - 500", while installment "0" with
                        // price "1999" gives "1999".
                        pdfDynamicCategoryActivity.showPurchaseDialog(Integer.parseInt(model.getId()), PurchaseType.DynamicNotes.getKey(), model.getTitle(), !AppUtils.isNullOrEmpty(model.getInstallmentAmount()) && !s2.o_2.e(model.getInstallmentAmount(), "-1") && !s2.o_2.e(model.getInstallmentAmount(), "0") ? android.support.v4.media.b_2.l("EMI - ").append(model.getInstallmentAmount()).toString() : model.getPrice());
                    } else if (context instanceof PDFNotesDynamicActivity) {
                        PDFNotesDynamicActivity pdfNotesDynamicActivity = (PDFNotesDynamicActivity) context;
                        pdfNotesDynamicActivity.openPurchaseDialog(Integer.parseInt(model.getId()), PurchaseType.DynamicNotes.getKey(), model.getTitle(), !AppUtils.isNullOrEmpty(model.getInstallmentAmount()) && !s2.o_2.e(model.getInstallmentAmount(), "-1") && !s2.o_2.e(model.getInstallmentAmount(), "0") ? android.support.v4.media.b_2.l("EMI - ").append(model.getInstallmentAmount()).toString() : model.getPrice());
                    }
                }
                // A context of any other activity type skips both dialogs, so paid notes do
                // nothing there.
                return;
            default:
                PdfNotesAdapter host2 = this.host;
                PDFNotesDynamicListDataModel model2 = this.model;
                Objects.requireNonNull(host2);
                // The title, link and save flag are sent as the extras title, url and save_flag,
                // the same keys the live video PDF route uses.
                Intent intent = new Intent(host2.context, PdfViewerActivity.class);
                intent.putExtra("title", model2.getTitle());
                intent.putExtra("url", model2.getPdfLink());
                intent.putExtra("save_flag", model2.getSaveFlag());
                host2.context.startActivity(intent);
                return;
        }
    }
}
