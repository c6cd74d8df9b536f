/*
 * Handles taps on video and PDF records for two adapter classes, choosing the behavior from the
 * type code set at construction and casting the stored adapter to match. Type 0 plays a video from
 * a ContentAdapter, asking its player listener for video details unless the record's live status
 * is "2". Type 1 opens a PDF through ContentAdapter.openPdf2, and any other type opens one through
 * RecordAdapter.openPrimaryPdf. In every branch a locked record shows a purchase toast instead.
 */
package app.adapters;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.contracts.LiveVideoPresenter;
import app.runtime.KotlinIntrinsics;
import com.appx.core.model.AllRecordModel;

public final class VideoClickListener implements View.OnClickListener
{
    public final int type;
    public final boolean locked;
    /**
     * Declared as the base type and cast in each branch, so a type code paired with the wrong
     * adapter class throws ClassCastException.
     */
    public final RecyclerView.Adapter adapter;
    public final AllRecordModel record;
    
    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                final boolean locked = this.locked;
                final ContentAdapter contentAdapter = (ContentAdapter)this.adapter;
                final AllRecordModel allRecordModel = this.record;
                KotlinIntrinsics.checkNotNullParameter(contentAdapter, "this$0");
                KotlinIntrinsics.checkNotNullParameter(allRecordModel, "$video");
                if (!locked) {
                    // Live status "2" blocks playback with a toast; any other status goes on to
                    // the player listener.
                    if (allRecordModel.getLiveStatus().equals("2")) {
                        Toast.makeText(contentAdapter.activity, "Video is not yet live", Toast.LENGTH_SHORT).show();
                    }
                    else {
                        final LiveVideoPresenter playerListener = contentAdapter.playerListener;
                        // When no player listener is set, an unlocked tap does nothing.
                        if (playerListener != null) {
                            // The yt flag is passed in its string form together with the course
                            // and record ids.
                            playerListener.fetchVideoDetails(contentAdapter, allRecordModel.getCourseId(), String.valueOf(allRecordModel.getYtFlag()), allRecordModel.getId());
                        }
                    }
                }
                else {
                    Toast.makeText(contentAdapter.context, "Purchase the course to play this video", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 1: {
                final boolean locked = this.locked;
                final ContentAdapter contentAdapter = (ContentAdapter)this.adapter;
                final AllRecordModel allRecordModel = this.record;
                KotlinIntrinsics.checkNotNullParameter(contentAdapter, "this$0");
                KotlinIntrinsics.checkNotNullParameter(allRecordModel, "$video");
                if (locked) {
                    Toast.makeText(contentAdapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                }
                else {
                    contentAdapter.openPdf2(allRecordModel);
                }
                return;
            }
            default: {
                final boolean locked = this.locked;
                // The default branch expects a RecordAdapter, unlike types 0 and 1.
                final RecordAdapter recordAdapter = (RecordAdapter)this.adapter;
                final AllRecordModel allRecordModel = this.record;
                KotlinIntrinsics.checkNotNullParameter(recordAdapter, "this$0");
                KotlinIntrinsics.checkNotNullParameter(allRecordModel, "$video");
                if (locked) {
                    Toast.makeText(recordAdapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                }
                else {
                    recordAdapter.openPrimaryPdf(allRecordModel);
                }
                return;
            }
        }
    }
    
    public VideoClickListener(final boolean locked, final RecyclerView.Adapter adapter, final AllRecordModel record, final int type) {
        this.type = type;
        this.locked = locked;
        this.adapter = adapter;
        this.record = record;
    }
}
