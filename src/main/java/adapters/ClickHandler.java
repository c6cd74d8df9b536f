package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import app.adapters.CourseFolderClickListener;
import app.callbacks.ActionCallback2;
import app.form.AppUtils;
import app.ui.binding.OptionItemBinding;
import com.amplifyframework.devmenu.b_2;
import com.appx.core.R;
import com.appx.core.model.CourseModel;
import java.util.ArrayList;
import java.util.List;

/**
 * Course cards of a folder course list (thumbnail and name); its listener opens or buys a course,
 * folderListener opens a folder and shareListener shares it. A tap on a folder's row opens it
 * (CourseFolderClickListener 0; its share icon, kind 1, shares it), on a course's row shows its
 * details or buys it (b_2 kind 27).
 */
public class ClickHandler extends RecyclerView.Adapter<ClickHandler.RowHolder> {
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
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.option_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        CourseModel course = (CourseModel) items.get(position);
        holder.binding.title.setText(course.getCourseName());
        AppUtils.loadImage(holder.itemView.getContext(), holder.binding.thumbnail, course.getCourseThumbnail());
        boolean folder = "folder".equalsIgnoreCase(course.getType());
        View.OnClickListener open = folder ? new CourseFolderClickListener(this, course, 0) : new b_2(course, this, 27);
        holder.itemView.setOnClickListener(open);
        holder.binding.viewDetails.setOnClickListener(open);
        holder.binding.viewDetails.setText(folder ? R.string.open
                : "0".equals(course.getIsPaid()) ? R.string.view_details : R.string.buy_now_label);
        View share = holder.itemView.findViewById(R.id.share);
        share.setVisibility(folder ? View.VISIBLE : View.GONE);
        share.setOnClickListener(new CourseFolderClickListener(this, course, 1));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** A course row. */
    public static class RowHolder extends RecyclerView.ViewHolder {
        public final OptionItemBinding binding;

        public RowHolder(@NonNull View itemView) {
            super(itemView);
            binding = OptionItemBinding.bind(itemView);
        }
    }
}
