/*
 * Lists instructors as rows of item_instructor_list that show a picture and a name. setInstructors
 * replaces the whole list with a copy and redraws it. onBindViewHolder loads the picture with
 * Glide and routes a tap on the row's container through ClickDispatcher, kind 19, with this
 * adapter and the instructor. openInstructor starts TeacherDetailsActivity from the adapter's
 * context, with the instructor's id under "teacher_id".
 */
package app.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import app.listeners.ClickDispatcher;
import com.appx.core.R;
import com.appx.core.activity.TeacherDetailsActivity;
import com.bumptech.glide.Glide;
import com.appx.core.model.InstructorDataItem;
import java.util.ArrayList;
import java.util.List;

/** Instructors; tapping one opens their page. */
public class InstructorAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * A raw list that must hold only InstructorDataItem entries, because onBindViewHolder casts
     * each one by position.
     */
    public List items = new ArrayList();
    public Context context;
    public boolean horizontal;

    public InstructorAdapter2(Context context, boolean horizontal) {
        this.context = context;
        this.horizontal = horizontal;
    }

    public void setInstructors(List<InstructorDataItem> instructors) {
        // Because the list is copied, later changes to the caller's list do not reach the adapter
        // until setInstructors is called again. A null argument throws from the ArrayList
        // constructor.
        items = new ArrayList(instructors);
        notifyDataSetChanged();
    }

    /** Opens an instructor's page. */
    public static void openInstructor(InstructorAdapter2 adapter, InstructorDataItem instructor) {
        Intent intent = new Intent(adapter.context, TeacherDetailsActivity.class);
        intent.putExtra("teacher_id", instructor.getId());
        adapter.context.startActivity(intent);
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_instructor_list, parent, false));
    }

    /** The instructor's picture and name; a tap anywhere on the row opens their page. */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RowHolder row = (RowHolder) holder;
        InstructorDataItem instructor = (InstructorDataItem) items.get(position);
        Glide.with(context).load(instructor.getPicture()).into(row.picture);
        row.name.setText(instructor.getName());
        // A new listener is made on each bind, so a recycled row always dispatches for the
        // instructor now bound to it.
        row.container.setOnClickListener(new ClickDispatcher(this, instructor, 19));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** A row of item_instructor_list: the tappable container, the picture and the name. */
    public static class RowHolder extends RecyclerView.ViewHolder {
        public final View container;
        public final ImageView picture;
        public final TextView name;

        public RowHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.quiz_exam_container);
            picture = itemView.findViewById(R.id.image);
            name = itemView.findViewById(R.id.course_detail_video_title_text);
            // The price and end icon are part of the shared layout but hidden for instructor rows.
            // This is done once per holder, and nothing in the adapter shows them again, so
            // recycled rows keep them hidden.
            itemView.findViewById(R.id.instructor_courses_price_text).setVisibility(View.GONE);
            itemView.findViewById(R.id.end_icon).setVisibility(View.GONE);
        }
    }
}
