/*
 * Handles taps on PDF entries in a ContentAdapter list, using the type code chosen at construction
 * to pick one of two behaviors. Type 0 opens PdfViewerActivity directly with the record's link,
 * title and save flag. Any other type hands the record to the adapter's openPdf. In both branches
 * a locked record shows a purchase toast instead.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.runtime.KotlinIntrinsics;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.model.AllRecordModel;

public final class PdfClickListener implements View.OnClickListener
{
    /**
     * 0 selects the direct viewer launch; any other value delegates to the adapter.
     */
    public final int type;
    public final boolean locked;
    public final ContentAdapter adapter;
    public final AllRecordModel record;
    
    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                final boolean locked = this.locked;
                final ContentAdapter contentAdapter = this.adapter;
                final AllRecordModel allRecordModel = this.record;
                KotlinIntrinsics.checkNotNullParameter(contentAdapter, "this$0");
                KotlinIntrinsics.checkNotNullParameter(allRecordModel, "$pdf");
                if (!locked) {
                    final Intent intent = new Intent(contentAdapter.context, PdfViewerActivity.class);
                    intent.putExtra("url", allRecordModel.getPdfLink());
                    intent.putExtra("title", allRecordModel.getTitle());
                    intent.putExtra("save_flag", allRecordModel.getSaveFlag());
                    // Only a flag equal to "1" marks the PDF as encrypted and adds the key extra;
                    // any other value launches the viewer without a key.
                    if (KotlinIntrinsics.areEqual("1", allRecordModel.getIsPdfEncrypted())) {
                        intent.putExtra("key", allRecordModel.getPdfEncryptionKey());
                    }
                    contentAdapter.context.startActivity(intent);
                }
                else {
                    // This branch shows its toast on the adapter's context, while the other branch
                    // uses its activity.
                    Toast.makeText(contentAdapter.context, "Purchase the course to view this pdf", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default: {
                final boolean locked = this.locked;
                final ContentAdapter contentAdapter = this.adapter;
                final AllRecordModel allRecordModel = this.record;
                KotlinIntrinsics.checkNotNullParameter(contentAdapter, "this$0");
                KotlinIntrinsics.checkNotNullParameter(allRecordModel, "$video");
                if (locked) {
                    Toast.makeText(contentAdapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                }
                else {
                    // How the PDF is opened is left entirely to ContentAdapter.
                    contentAdapter.openPdf(allRecordModel);
                }
                return;
            }
        }
    }
    
    public PdfClickListener(final boolean locked, final ContentAdapter adapter, final AllRecordModel record, final int type) {
        this.type = type;
        this.locked = locked;
        this.adapter = adapter;
        this.record = record;
    }
}
