package app.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.model.InstructorDataItem;
import java.util.ArrayList;
import java.util.List;

/** Instructors; tapping one opens their page. */
public class InstructorAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List items = new ArrayList();
    public Context context;
    public boolean horizontal;

    public InstructorAdapter2(Context context, boolean horizontal) {
        this.context = context;
        this.horizontal = horizontal;
    }

    public void setInstructors(List<InstructorDataItem> instructors) {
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
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((RowHolder) holder).text.setText(String.valueOf(items.get(position)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** A one-line row. */
    public static class RowHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public RowHolder(@NonNull View itemView) {
            super(itemView);
            text = itemView.findViewById(android.R.id.text1);
        }
    }
}
