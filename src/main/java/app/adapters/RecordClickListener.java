/*
 * Handles taps on content records for two adapters, choosing the action from actionType. Values 0
 * and 1 work on a ContentAdapter, and any other value works on a RecordAdapter. A locked record
 * only shows a purchase toast. An unlocked one is handed to the adapter: as a record action for 0,
 * as a PDF for 1 and as a secondary PDF otherwise.
 */
package app.adapters;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.AllRecordModel;

public final class RecordClickListener implements View.OnClickListener {
    public final int actionType;
    /**
     * Its runtime type must match actionType: ContentAdapter for 0 and 1, RecordAdapter otherwise.
     * A mismatch makes the cast in onClick throw ClassCastException.
     */
    public final RecyclerView.Adapter adapter;
    public final AllRecordModel record;
    public final boolean locked;

    public RecordClickListener(boolean locked, RecyclerView.Adapter adapter, AllRecordModel record, int actionType) {
        this.actionType = actionType;
        this.locked = locked;
        this.adapter = adapter;
        this.record = record;
    }

    @Override
    public final void onClick(View paramView) {
        // Example: actionType 1 with locked false opens the record through openPdf; with locked
        // true it only shows the toast.
        switch (this.actionType) {
            case 0: {
                boolean bool = this.locked;
                ContentAdapter allContentAdapter = (ContentAdapter) this.adapter;
                AllRecordModel folder = this.record;
                s2.o_2.m(allContentAdapter, "this$0");
                s2.o_2.m(folder, "$folder");
                if (!bool) {
                    allContentAdapter.listener.onRecordAction(folder);
                    return;
                }
                // This toast uses the adapter's context, while the two PDF branches use its
                // activity.
                Toast.makeText(allContentAdapter.context, "Purchase the course to view the content", Toast.LENGTH_SHORT).show();
                return;
            }
            case 1: {
                boolean bool = this.locked;
                ContentAdapter allContentAdapter = (ContentAdapter) this.adapter;
                AllRecordModel video = this.record;
                s2.o_2.m(allContentAdapter, "this$0");
                s2.o_2.m(video, "$video");
                if (bool) {
                    Toast.makeText(allContentAdapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                    return;
                }
                allContentAdapter.openPdf(video);
                return;
            }
            default: {
                boolean bool = this.locked;
                RecordAdapter studyMaterialsAdapter = (RecordAdapter) this.adapter;
                AllRecordModel video = this.record;
                s2.o_2.m(studyMaterialsAdapter, "this$0");
                s2.o_2.m(video, "$video");
                if (bool) {
                    Toast.makeText(studyMaterialsAdapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                    return;
                }
                studyMaterialsAdapter.openSecondaryPdf(video);
                return;
            }
        }
    }
}
