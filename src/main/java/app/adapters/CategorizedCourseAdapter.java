package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.model.CourseModel;
import app.callbacks.ActionCallback2;
import app.callbacks.CourseCallback;
import java.util.ArrayList;
import java.util.List;

/** Courses of a category, inside CategorizedCourseActivity. */
public class CategorizedCourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List items = new ArrayList();
    public CategorizedCourseActivity activity;
    public CourseCallback listener;
    public ActionCallback2 callback;
    public String category;

    public CategorizedCourseAdapter(CategorizedCourseActivity activity, CourseCallback listener, ActionCallback2 callback,
                                    List<CourseModel> courses, String category) {
        this.activity = activity;
        this.listener = listener;
        this.callback = callback;
        this.items = new ArrayList(courses);
        this.category = category;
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
