/*
 * Binds a category's courses to compact course cards: title, thumbnail, a rupee price, and buttons
 * whose labels and visibility follow whether the course is bought. items is a copy of the list
 * passed in, so later changes to the caller's list don't reach the rows. Each tap goes to a small
 * listener object given the adapter, the course and a kind number.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.appx.core.R;
import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.model.CourseModel;
import app.callbacks.ActionCallback2;
import app.callbacks.CourseCallback;
import app.form.AppUtils;
import app.listeners.ClickDispatcher3;
import app.ui.binding.CompactCourseItemBinding;
import java.util.ArrayList;
import java.util.List;

/**
 * Courses of a category, inside CategorizedCourseActivity: Buy Now and View Demo (View Course
 * once bought) and Details; the card selects the course.
 */
public class CategorizedCourseAdapter extends RecyclerView.Adapter<CategorizedCourseAdapter.CourseHolder> {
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
        // The list is copied here; a null courses list throws at this point.
        this.items = new ArrayList(courses);
        this.category = category;
    }

    @NonNull
    @Override
    public CourseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CourseHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_compact, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CourseHolder holder, int position) {
        CompactCourseItemBinding binding = holder.binding;
        CourseModel course = (CourseModel) items.get(position);
        binding.courseTitle.setText(course.getCourseName());
        // Images load with the activity as context, not the row's view.
        AppUtils.loadImage(activity, binding.courseImage, course.getCourseThumbnail());
        // For example a price of 499 shows as "₹ 499".
        binding.priceView.setText("\u20B9 " + course.getPrice());
        // Only an isPaid of exactly "1" counts as bought; any other value, null included, shows
        // Buy Now and View Demo.
        boolean bought = "1".equals(course.getIsPaid());
        binding.buyButton.setVisibility(bought ? View.GONE : View.VISIBLE);
        ((TextView) binding.viewCourseButton).setText(bought ? R.string.view_course : R.string.view_demo);
        // The compact layout is shared with other lists, so every part this card doesn't use is
        // hidden on each bind.
        for (View unused : new View[] {binding.gifImage, binding.mrpView, binding.discountView, binding.emiButton,
                binding.extraPayButton, binding.shareButton, binding.freeButton, binding.optionButton, binding.extraButton,
                binding.hiddenLayout}) {
            unused.setVisibility(View.GONE);
        }
        // Buy Now goes to ClickDispatcher3 kind 8; View Course and Details share one listener
        // class, told apart by kinds 0 and 1.
        binding.buyButton.setOnClickListener(new ClickDispatcher3(this, course, 8));
        binding.viewCourseButton.setOnClickListener(new CourseDetailClickListener(this, course, 0));
        binding.detailsButton.setOnClickListener(new CourseDetailClickListener(this, course, 1));
        // A tap on the card itself goes to b_2 with kind 3.
        binding.rootLayout.setOnClickListener(new com.amplifyframework.devmenu.b_2(this, course, 3));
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
