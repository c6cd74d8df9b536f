/*
 * Shows YoutubeClassStudyModel subjects as rows with a name and a logo. It inflates the same row
 * layout id as CourseAdapter7's list mode but finds its views by id instead of through a binding.
 * Each row's card layout gets a b_2 click listener built with the adapter, the subject and code
 * 16. The category string is stored on the adapter along with the context and the list.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.form.AppUtils;

import com.appx.core.model.YoutubeClassStudyModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public final class SubjectAdapter2 extends RecyclerView.Adapter {
    public Context context;
    public String category;
    public List<YoutubeClassStudyModel> subjects;

    public SubjectAdapter2(Context context, List<YoutubeClassStudyModel> subjectsList, String category) {
        this.context = context;
        this.subjects = subjectsList;
        this.category = category;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558925, parent, false);
        return new SubjectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SubjectViewHolder holder = (SubjectViewHolder) viewHolder;
        final YoutubeClassStudyModel subject = this.subjects.get(position);

        holder.nameView.setText(subject.getSubject_name());
        // The name is always selected here, whereas CourseAdapter7's list mode makes it depend on
        // e.h1().
        holder.nameView.setSelected(true);
        AppUtils.loadImage(context, holder.logoView, subject.getSubject_logo());

        holder.cardLayout.setOnClickListener(new com.amplifyframework.devmenu.b_2(this, subject, 16));
    }

    @Override
    public int getItemCount() {
        return this.subjects.size();
    }

    public final class SubjectViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView logoView;
        public TextView nameView;
        public LinearLayout cardLayout;

        /**
         * Views are resolved once per holder, and binding reads only the three stored fields.
         */
        public SubjectViewHolder(View view) {
            super(view);

            logoView = itemView.findViewById(2131362714);
            nameView = itemView.findViewById(2131363946);
            LinearLayout dividerView = itemView.findViewById(2131364274);
            cardLayout = itemView.findViewById(2131362884);
            Button demoBatchCode = itemView.findViewById(2131364191);

        }
    }
}
