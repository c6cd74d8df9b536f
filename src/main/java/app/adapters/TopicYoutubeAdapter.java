/*
 * Shows topics as cards, each with a circle-cropped logo and the topic name. Tapping a card passes
 * the adapter and the topic to a TopicClickListener. The exam and subject IDs are kept as public
 * fields next to the list, for that listener to read.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.AllTopicYoutubeClassModel;
import com.bumptech.glide.Glide;

import java.util.List;

public final class TopicYoutubeAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<AllTopicYoutubeClassModel> topics;
    public String examId;
    public String subjectId;

    public TopicYoutubeAdapter(Context context, List<AllTopicYoutubeClassModel> list, String examId, String subjectId) {
        this.context = context;
        this.topics = list;
        this.examId = examId;
        this.subjectId = subjectId;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        TopicViewHolder topicviewholder = (TopicViewHolder) holder;
        AllTopicYoutubeClassModel model = topics.get(i);
        // circleCropTransform crops the logo to a circle, and the disk cache strategy is applied
        // to each load.
        Glide.with(context).load(model.getTopic_logo()).apply(com.bumptech.glide.request.RequestOptions.circleCropTransform()).diskCacheStrategy(p3.l_2.a).into(topicviewholder.logoView);
        topicviewholder.titleView.setText(model.getTopic_name());
        topicviewholder.cardView.setOnClickListener(new TopicClickListener(this, model));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's context, not the parent's, and without attaching, since
        // RecyclerView attaches rows itself.
        View view = LayoutInflater.from(context).inflate(2131558603, parent, false);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with height fitting the
        // content.
        view.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new TopicViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        // The topic list must not be null; it is stored as passed in and read by position.
        return topics.size();
    }

    public final class TopicViewHolder extends RecyclerView.ViewHolder {
        /**
         * Field initializers run after super(view), so each lookup searches the inflated row.
         */
        public CardView cardView = itemView.findViewById(2131364023);
        public TextView titleView = itemView.findViewById(2131363974);
        public ImageView logoView = itemView.findViewById(2131362864);

        public TopicViewHolder(View view) {
            super(view);
        }
    }
}
