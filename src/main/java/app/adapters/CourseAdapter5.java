/*
 * Lists courses one name per row and grows by pages: addItems appends a page and notifies only the
 * inserted range, so rows already shown are not rebound. After either constructor items and
 * courses are the same list object, so a change through one shows through the other. openCourse
 * acts only when the activity is a CustomAppCompatActivity and does nothing otherwise.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.listeners.ActionClickListener3;
import com.appx.core.activity.CustomAppCompatActivity;
import com.appx.core.model.CourseModel;
import java.util.ArrayList;
import java.util.List;

/** The user's courses, shown ten more at a time. */
public class CourseAdapter5 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List items = new ArrayList();
    public FragmentActivity activity;
    public List<CourseModel> courses = new ArrayList<>();

    public CourseAdapter5(FragmentActivity activity) {
        this.activity = activity;
        // items aliases courses; assigning a new list to either field later breaks that link.
        this.items = this.courses;
    }

    public CourseAdapter5(FragmentActivity activity, List<CourseModel> courses) {
        this.activity = activity;
        // The given list is copied, so the caller's list is never changed by addItems.
        this.courses = new ArrayList<>(courses);
        this.items = this.courses;
    }

    /** Adds a page of courses at the end. */
    public void addItems(List<CourseModel> more) {
        // For example with 10 rows and a page of 10, start is 10 and rows 10 to 19 are announced
        // as inserted.
        int start = items.size();
        items.addAll(more);
        notifyItemRangeInserted(start, more.size());
    }

    /** Same as addItems. */
    public void addCourses(List<CourseModel> more) {
        addItems(more);
    }

    /** Opens a purchased course. */
    public void openCourse(CourseModel course) {
        // The course is passed along with its id, test series id and paid flag.
        if (activity instanceof CustomAppCompatActivity) {
            ((CustomAppCompatActivity) activity).openPaidCourse(course, course.getId(), course.getTest_series_id(), course.getIsPaid());
        }
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        // An item that isn't a CourseModel gives an empty row with no click listener, which also
        // clears a listener left on a recycled row.
        CourseModel course = item instanceof CourseModel ? (CourseModel) item : null;
        ((RowHolder) holder).text.setText(course == null ? "" : course.getCourseName());
        // A row opens its course, or asks for the Aadhaar check the course requires (ActionClickListener3 6).
        holder.itemView.setOnClickListener(course == null ? null : new ActionClickListener3(this, position, 6));
    }

    @Override
    public int getItemCount() {
        // Counts every item, including any that aren't courses.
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
