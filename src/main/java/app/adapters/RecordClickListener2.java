/*
 * Handles a click on a record's PDF control for two adapters, picked by kind: 0 means a
 * ContentAdapter, any other value a RecordAdapter. A locked record shows a short toast; an
 * unlocked one is passed to openPdf2 or openPrimaryPdf.
 */
package app.adapters;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.runtime.KotlinIntrinsics;

import com.appx.core.model.AllRecordModel;

public final class RecordClickListener2 implements View.OnClickListener {

    public final int kind;
    public final boolean locked;
    public final RecyclerView.Adapter adapter;
    public final AllRecordModel record;

    @Override
    public void onClick(View v) {
        // The adapter is cast by kind, so a kind that does not match the adapter's real class
        // throws ClassCastException.
        if (kind == 0) {
            ContentAdapter contentAdapter = (ContentAdapter) adapter;
            AllRecordModel video = (AllRecordModel) record;
            // Both checks throw when the value is null, before the lock is read.
            KotlinIntrinsics.checkNotNullParameter(contentAdapter, "this$0");
            KotlinIntrinsics.checkNotNullParameter(video, "$video");
            // A locked record only shows a toast. The PDF opens only when the record is unlocked.
            if (locked) {
                Toast.makeText(contentAdapter.context, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                return;
            } else {
                contentAdapter.openPdf2(video);
                return;
            }
        } else {
            RecordAdapter recordAdapter = (RecordAdapter) adapter;
            AllRecordModel video2 = (AllRecordModel) record;

            KotlinIntrinsics.checkNotNullParameter(recordAdapter, "this$0");
            KotlinIntrinsics.checkNotNullParameter(video2, "$video");

            // Same outcome as the ContentAdapter branch, with openPrimaryPdf instead.
            if (locked) {
                Toast.makeText(recordAdapter.context, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
            } else {
                recordAdapter.openPrimaryPdf(video2);
            }
        }
    }

    /**
     * Arguments are kept as given; kind alone picks the branch in onClick.
     */
    public RecordClickListener2(boolean locked, RecyclerView.Adapter adapter, AllRecordModel model, int kind) {
        this.kind = kind;
        this.locked = locked;
        this.adapter = adapter;
        this.record = model;
    }
}
