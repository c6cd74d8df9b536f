/*
 * Lists the qualities of a live stream as buttons, one per stream, each labelled with that
 * stream's quality text. Taps go to a DispatchClickListener built from the adapter, the row
 * position and a fixed code of 4. The stream list, the video and a QualitySelectListener are kept
 * as public fields for that listener to read.
 */
package app.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.LiveStreamModel;
import com.appx.core.model.LiveVideoModel;

import app.listeners.DispatchClickListener;

import java.util.List;

public final class LiveQualityAdapter extends RecyclerView.Adapter {
    public List<LiveStreamModel> streams;
    public LiveVideoModel video;
    public QualitySelectListener listener;

    public LiveQualityAdapter(List<LiveStreamModel> list, LiveVideoModel video, QualitySelectListener qualitySelectListener) {
        this.streams = list;
        this.listener = qualitySelectListener;
        this.video = video;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        QualityViewHolder qualityviewholder = (QualityViewHolder) holder;
        // The stream list must not be null; the count and this lookup both read it by position
        // with no copy.
        qualityviewholder.qualityButton.setText(streams.get(i).getQuality());
        qualityviewholder.qualityButton.setOnClickListener(new DispatchClickListener(this, i, 4));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the row layout without attaching it to the parent, as RecyclerView attaches
        // rows itself.
        return new QualityViewHolder(android.support.v4.media.b_2.d(parent, 2131559114, parent, false));
    }

    @Override
    public final int getItemCount() {
        return streams.size();
    }

    /**
     * Callback that receives the chosen stream together with the video it belongs to.
     */
    public interface QualitySelectListener {
        void onQualitySelected(LiveStreamModel liveStreamModel, LiveVideoModel liveVideoModel);
    }

    public final class QualityViewHolder extends RecyclerView.ViewHolder {
        /**
         * Field initializers run after super(view) has set itemView, so the lookup finds the row's
         * button.
         */
        public Button qualityButton = (Button) itemView.findViewById(2131363360);

        public QualityViewHolder(View view) {
            super(view);
        }
    }
}
