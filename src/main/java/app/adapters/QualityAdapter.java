/*
 * Lists quality choices, one button each, and reports the chosen quality to a QualityListener
 * along with the record the list was built for. Each constructor sets either a LiveVideoModel or
 * an AllRecordModel and leaves the other null. The click handler picks the listener method from
 * whichever one is set.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.QualityModel;

import java.util.List;

public final class QualityAdapter extends RecyclerView.Adapter<QualityAdapter.QualityViewHolder> {

    public List<QualityModel> qualities;
    public QualityListener listener;

    public LiveVideoModel liveVideo;
    public AllRecordModel allRecord;

    public QualityAdapter(List<QualityModel> qualities, LiveVideoModel liveVideo, QualityListener listener) {
        this.qualities = qualities;
        this.listener = listener;
        this.liveVideo = liveVideo;
    }

    public QualityAdapter(List<QualityModel> qualities, AllRecordModel allRecord, QualityListener listener) {
        this.qualities = qualities;
        this.listener = listener;
        this.allRecord = allRecord;
    }

    @Override
    public QualityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new QualityViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131559114, parent, false));
    }

    @Override
    public void onBindViewHolder(QualityViewHolder holder, final int position) {
        dm.a_2.b(qualities.get(position).getQuality());
        holder.qualityButton.setText(qualities.get(position).getQuality());
        // The position is captured at bind time and used again at click time to index qualities,
        // so the listener gets whatever entry is at that index when the button is pressed.
        holder.qualityButton.setOnClickListener(v -> {
            // liveVideo is checked first. If both records are null, the click does nothing.
            if(liveVideo != null) {
                listener.onLiveVideoQualitySelected(qualities.get(position), liveVideo);
            } else if(allRecord != null) {
                listener.onAllRecordQualitySelected(qualities.get(position), allRecord);
            }
        });
    }

    @Override
    public int getItemCount() {
        return qualities.size();
    }

    public interface QualityListener {
        void onLiveVideoQualitySelected(QualityModel qualityModel, LiveVideoModel liveVideoModel);
        void onAllRecordQualitySelected(QualityModel qualityModel, AllRecordModel allRecordModel);
    }

    public final class QualityViewHolder extends RecyclerView.ViewHolder {

        public Button qualityButton;

        public QualityViewHolder(View itemView) {
            super(itemView);
            qualityButton = (Button) itemView.findViewById(2131363360);
        }
    }
}
