/*
 * Lists exams as cards with a name, a lesson count and a logo, using the context and list given at
 * construction. Each card's tap goes to ItemClickListener along with this adapter, the row
 * position and the number 4.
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

import app.form.AppUtils;
import app.listeners.ItemClickListener;
import com.appx.core.model.YoutubeClassExamListModel;
import com.razorpay.R;

import java.util.ArrayList;

public final class ExamListAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Held by reference and read by index on every bind, so changes to the list show only after a
     * notify call on this adapter.
     */
    public ArrayList<YoutubeClassExamListModel> exams;

    public ExamListAdapter(Context context, ArrayList<YoutubeClassExamListModel> exams) {
        this.context = context;
        this.exams = exams;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.youtube_class_exam_list_row, parent, false);
        return new ExamViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ExamViewHolder viewHolder = (ExamViewHolder) holder;
        viewHolder.examName.setText(exams.get(position).getExam_name());
        // getTotalvideos() goes through %s, so 12 shows as "12 lessons" and a null count shows as
        // "null lessons".
        viewHolder.lessonCount.setText(String.format("%s lessons", exams.get(position).getTotalvideos()));
        AppUtils.loadImage(context, viewHolder.logo, exams.get(position).getExam_logo());
        // The position is fixed at bind time, so after inserts or removals without a rebind it can
        // refer to a different exam.
        viewHolder.card.setOnClickListener(new ItemClickListener(this, position, 4));
    }

    @Override
    public final int getItemCount() {
        return exams.size();
    }

    public final class ExamViewHolder extends RecyclerView.ViewHolder {
        public TextView examName;
        public TextView lessonCount;
        public CardView card;
        public ImageView logo;

        public ExamViewHolder(View itemView) {
            super(itemView);
            examName = itemView.findViewById(R.id.youtubeClassExamList_examName);
            card = itemView.findViewById(R.id.youtubeClassExaxListRow);
            logo = itemView.findViewById(R.id.image);
            lessonCount = itemView.findViewById(R.id.youtubeClassExamList_classCount);
        }
    }
}
