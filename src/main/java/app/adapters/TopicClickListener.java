/*
 * Opens FreeCourseRecordActivity for one topic when a TopicYoutubeAdapter row is tapped. The exam
 * and subject ids are read from the owning adapter at click time; only the topic id comes from the
 * row's model.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.appx.core.activity.FreeCourseRecordActivity;
import com.appx.core.model.AllTopicYoutubeClassModel;

public final class TopicClickListener implements View.OnClickListener {

    public final TopicYoutubeAdapter owner;
    public final AllTopicYoutubeClassModel model;

    public TopicClickListener(TopicYoutubeAdapter topicYoutubeAdapter, AllTopicYoutubeClassModel currentclassyoutubemodel) {

        this.owner = topicYoutubeAdapter;
        this.model = currentclassyoutubemodel;
    }

    public final void onClick(View view) {
        // The activity is started from the adapter's context. The extras keys "examid",
        // "subjectid" and "topicid" must match what the receiving activity reads.
        Intent intent = new Intent(this.owner.context, FreeCourseRecordActivity.class);
        intent.putExtra("examid", this.owner.examId);
        intent.putExtra("subjectid", this.owner.subjectId);
        intent.putExtra("topicid", this.model.getTopicid());
        this.owner.context.startActivity(intent);
    }
}
