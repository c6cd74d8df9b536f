/*
 * Shows one section per course category, each with a horizontal, snapping list of the courses that
 * belong to it. On each bind the full course list is filtered against that category. Sections with
 * no match are hidden. Other sections get a view-all click handler and a new CourseAdapter4 over
 * the matches, which receives courseCallback and downloadCallback.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ActionCallback2;
import app.callbacks.CourseCallback;
import callbacks.DetailCallback;
import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.CourseModel;
import com.razorpay.R;
import app.logging.Logger;
import app.form.AppUtils;

import java.util.ArrayList;
import java.util.List;

public final class CourseCategoryAdapter extends RecyclerView.Adapter {

    /**
     * Must be an Activity, because onBindViewHolder casts it for the nested layout manager and
     * adapter.
     */
    public Context context;
    public List<CourseCategoryItem> categories;
    public List<CourseModel> courses;
    public CourseCallback courseCallback;
    public ActionCallback2 downloadCallback;
    public DetailCallback detailCallback;

    public CourseCategoryAdapter(Context context,
                                 List<CourseCategoryItem> categories,
                                 List<CourseModel> courses,
                                 CourseCallback courseCallback,
                                 ActionCallback2 downloadCallback,
                                 DetailCallback detailCallback) {
        this.context = context;
        this.categories = categories;
        this.courses = courses;
        this.courseCallback = courseCallback;
        this.downloadCallback = downloadCallback;
        this.detailCallback = detailCallback;
    }

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView viewAllButton;
        public RecyclerView recyclerView;
        public LinearLayout sectionLayout;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            viewAllButton = itemView.findViewById(R.id.ViewAll);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            sectionLayout = itemView.findViewById(R.id.idLLTest);
            // The snap helper is attached once per holder. Attaching a different helper to a
            // RecyclerView that already has one throws IllegalStateException, so this step cannot
            // move into onBindViewHolder.
            new androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(recyclerView);
        }
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.category_course__item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder categoryHolder = (CategoryViewHolder) holder;
        CourseCategoryItem item = categories.get(position);
        categoryHolder.titleView.setText(item.getExamCategory());

        // The match list is rebuilt from the whole course list on every bind, so the work grows
        // with the number of courses times the categories bound.
        List<CourseModel> matchingCourses = new ArrayList<>();
        for (CourseModel course : courses) {
            Logger.debug(course.toString());
            Logger.debug(item.toString());
            // The stricter test applies only when the course's categories, both exam categories
            // and the category id are all non-empty. In that case a course matches if its
            // categories contain the category id or if the exam names are equal, ignoring case.
            if (!AppUtils.isNullOrEmpty(course.getCategories())
                    && !AppUtils.isNullOrEmpty(course.getExamCategory())
                    && !AppUtils.isNullOrEmpty(item.getExamCategory())
                    && !AppUtils.isNullOrEmpty(item.getId())) {
                if (course.getCategories().contains(item.getId())
                        || course.getExamCategory().equalsIgnoreCase(item.getExamCategory())) {
                    matchingCourses.add(course);
                }
            } else if (course.getExamCategory() != null
                    && course.getExamCategory().equalsIgnoreCase(item.getExamCategory())) {
                matchingCourses.add(course);
            }
        }

        // A hidden section returns before any listener or nested adapter is set, so a recycled
        // holder keeps its old ones while it is invisible.
        if (matchingCourses.isEmpty()) {
            categoryHolder.sectionLayout.setVisibility(View.GONE);
            return;
        }

        categoryHolder.sectionLayout.setVisibility(View.VISIBLE);
        categoryHolder.viewAllButton.setOnClickListener(
                new CategoryClickListener(this, item, position, 0));

        LinearLayoutManager layoutManager = new LinearLayoutManager(
                (Activity) context, LinearLayoutManager.HORIZONTAL, false);
        categoryHolder.recyclerView.setLayoutManager(layoutManager);
        categoryHolder.recyclerView.setHasFixedSize(true);

        // A new nested adapter is built on each bind over this category's matches. The trailing
        // true is passed through as given.
        CourseAdapter4 adapter = new CourseAdapter4(
                (Activity) context,
                courseCallback,
                matchingCourses,
                downloadCallback,
                true
        );
        categoryHolder.recyclerView.setAdapter(adapter);
    }
}
