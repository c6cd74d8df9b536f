package adapters;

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

/** Course cards of a folder course list; its listener opens or buys a course, folderListener opens a folder and shareListener shares it. */
public class ClickHandler extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List items = new ArrayList();
    public CourseListener listener;
    public CourseListener folderListener;
    public ActionCallback2 shareListener;

    public ClickHandler(CourseListener listener, ActionCallback2 shareListener) {
        this.listener = listener;
        this.folderListener = listener;
        this.shareListener = shareListener;
    }

    /** What a course card asks of its screen. */
    public interface CourseListener {
        default void viewCourseDetails(CourseModel course) {
        }

        default void buyCourse(CourseModel course) {
        }

        default void openFolder(CourseModel course) {
        }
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
