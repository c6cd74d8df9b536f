package app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import app.callbacks.ActionCallback2;
import com.appx.core.model.CourseModel;
import java.util.ArrayList;
import java.util.List;

/** Course cards (newer layout); its listener opens, buys or pays for a course, shareListener shares it. */
public class NewUICourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List items = new ArrayList();
    public Activity activity;
    public Listener listener;
    public boolean horizontal;
    public ActionCallback2 shareListener;
    public List courseList = new ArrayList();
    public List<CourseModel> courses = new ArrayList<>();

    public NewUICourseAdapter(Activity activity, Listener listener, boolean horizontal, ActionCallback2 shareListener) {
        this.activity = activity;
        this.listener = listener;
        this.horizontal = horizontal;
        this.shareListener = shareListener;
    }

    /** Adds courses at the end of the list. */
    public void addCourses(List<CourseModel> more) {
        int start = courses.size();
        courses.addAll(more);
        items = courses;
        notifyItemRangeInserted(start, more.size());
    }

    /** What a course card asks of its screen. */
    public interface Listener {
        default void viewCourseDetails(CourseModel course) {
        }

        default void buyCourse(CourseModel course) {
        }

        default void openCourseById(String courseId) {
        }

        default void openPayment(CourseModel course) {
        }

        default void openEmiPayment(CourseModel course) {
        }
    }

    /** Same as Listener. */
    public interface ActionListener extends Listener {
    }

    /** Same as Listener. */
    public interface CourseListener extends Listener {
    }

    /** Same as Listener. */
    public interface NewCourseActionListener extends Listener {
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
