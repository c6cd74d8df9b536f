/*
 * Shows course cards in the compact layout, with null entries drawn as item_loading rows.
 * addCourses appends to the courses list, points items at that same list and notifies only the
 * inserted range. Binding reads isPaid to choose between the Buy Now and Details pair or the View
 * Course button. It hides the card's other optional parts and attaches listeners that receive the
 * course and this adapter. Listener maps the card's action names onto the callbacks of
 * CourseAdapter.CourseActionListener.
 */
package app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import app.callbacks.ActionCallback2;
import app.form.AppUtils;
import app.ui.binding.CompactCourseItemBinding;
import com.appx.core.R;
import com.appx.core.model.CourseModel;
import java.util.ArrayList;
import java.util.List;

/**
 * Course cards (newer layout): a course not bought (isPaid "0") offers Buy Now and Details, a
 * bought one View Course; the card opens what Details or View Course opens; share shares it. A
 * null item is the loading row.
 */
public class NewUICourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * This is the list the RecyclerView reads. After the first addCourses call it is the same
     * object as courses, so a change to either one shows in both.
     */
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
        // This is the starting index of the insert. With 3 courses already present and 2 more
        // added, rows 3 and 4 are announced as inserted.
        int start = courses.size();
        courses.addAll(more);
        items = courses;
        notifyItemRangeInserted(start, more.size());
    }

    /**
     * What a course card asks of its screen: the course list's own actions (its screens implement
     * both), under the names the card's listeners call.
     */
    public interface Listener extends CourseAdapter.CourseActionListener {
        /**
         * By default, a card's details request goes to onDetailsClicked.
         */
        default void viewCourseDetails(CourseModel course) {
            onDetailsClicked(course);
        }

        /** A bought course opens. */
        default void buyCourse(CourseModel course) {
            onBuyClicked(course);
        }

        /**
         * Does nothing unless a screen overrides it.
         */
        default void openCourseById(String courseId) {
        }

        default void openPayment(CourseModel course) {
            onShareClicked(course);
        }

        default void openEmiPayment(CourseModel course) {
            onShareClicked(course);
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

    @Override
    public int getItemViewType(int position) {
        // Type 1 is the loading row for a null entry. Every other entry is a course card.
        return items.get(position) == null ? 1 : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 1) {
            // An anonymous subclass is needed because ViewHolder is abstract. It holds the loading
            // layout and binds nothing.
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_loading, parent, false)) { };
        }
        return new CourseHolder(inflater.inflate(R.layout.item_course_compact, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof CourseHolder)) {
            return;
        }
        CompactCourseItemBinding binding = ((CourseHolder) holder).binding;
        CourseModel course = (CourseModel) items.get(position);
        binding.courseTitle.setText(course.getCourseName());
        AppUtils.loadImage(activity, binding.courseImage, course.getCourseThumbnail());
        binding.priceView.setText("\u20B9 " + course.getPrice());
        // Any isPaid value other than exactly "0", including null, counts as bought. So "0" shows
        // Buy Now and Details, while "1" shows View Course.
        boolean bought = !"0".equals(course.getIsPaid());
        binding.buyButton.setVisibility(bought ? View.GONE : View.VISIBLE);
        binding.detailsButton.setVisibility(bought ? View.GONE : View.VISIBLE);
        binding.viewCourseButton.setVisibility(bought ? View.VISIBLE : View.GONE);
        // These parts are hidden on every bind, so a recycled card never shows them.
        for (View unused : new View[] {binding.gifImage, binding.mrpView, binding.discountView, binding.emiButton,
                binding.extraPayButton, binding.freeButton, binding.optionButton, binding.extraButton, binding.hiddenLayout}) {
            unused.setVisibility(View.GONE);
        }
        binding.buyButton.setOnClickListener(new CourseClickListener4(course, this));
        // One listener is shared by Details, View Course and the card itself, so all three open
        // the same thing for this course.
        View.OnClickListener open = new com.amplifyframework.devmenu.b_2(course, this, 14);
        binding.detailsButton.setOnClickListener(open);
        binding.viewCourseButton.setOnClickListener(open);
        binding.rootLayout.setOnClickListener(open);
        binding.shareButton.setOnClickListener(new FolderCourseClickListener(this, course));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** A course card. */
    public static class CourseHolder extends RecyclerView.ViewHolder {
        public final CompactCourseItemBinding binding;

        public CourseHolder(@NonNull View itemView) {
            super(itemView);
            binding = CompactCourseItemBinding.bind(itemView);
        }
    }
}
