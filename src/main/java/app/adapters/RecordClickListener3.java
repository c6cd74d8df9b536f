/*
 * Handles two buttons on a record row: actionType 0 resets the record's quiz, and any other value
 * opens its PDF through RecordsAdapter.openPdfSecondary. Both paths first call the adapter's
 * isFreeForUser for the record. When that call returns true, only a toast is shown and nothing
 * else happens.
 */
package app.adapters;

import android.view.View;
import android.widget.Toast;

import com.appx.core.model.AllRecordModel;

public final class RecordClickListener3 implements View.OnClickListener {
    public final RecordsAdapter.ItemViewHolder holder;
    public final int actionType;
    public final AllRecordModel record;

    public RecordClickListener3(RecordsAdapter.ItemViewHolder holder, AllRecordModel record, int actionType) {
        this.actionType = actionType;
        this.holder = holder;
        this.record = record;
    }

    @Override
    public final void onClick(View v) {
        switch(this.actionType) {
            case 0:
                RecordsAdapter.ItemViewHolder holder = this.holder;
                AllRecordModel record = this.record;
                // The reset goes to the adapter's host with the record's quiz title id, not the
                // record id.
                if (holder.adapter.isFreeForUser(record)){
                    Toast.makeText(holder.adapter.activity, "You have to purchase the course to attempt this quiz", Toast.LENGTH_SHORT).show();
                } else
                    holder.adapter.host.resetQuiz(record.getQuizTitleId());
                break;
            default:
                holder = this.holder;
                record = this.record;
                if (holder.adapter.isFreeForUser(record)){
                    Toast.makeText(holder.adapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                } else
                    RecordsAdapter.openPdfSecondary(holder.adapter, record);
        }
    }
}
