/*
 * Refills a GDCourseListFragment's course list each time new course data arrives, applying the
 * subject filter fixed when the observer was made.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.GoogleDriveCourseActivity;

import app.adapters.GoogleDriveCourseAdapter;

import java.util.List;
import java.util.Objects;

public class FilterObserver implements Observer {

    final public String subjectFilter;
    public final GDCourseListFragment owner;

    public FilterObserver(GDCourseListFragment owner, String subjectFilter) {
        this.owner = owner;
        this.subjectFilter = subjectFilter;
    }

    @Override
    public void onChanged(Object courses) {
        GDCourseListFragment fragment = owner;
        String subjectFilter = this.subjectFilter;
        List courseItems = (List) courses;
        int position = GDCourseListFragment.DEFAULT_POSITION;
        Objects.requireNonNull(fragment);
        // A null list leaves the list and empty-state views as they were. Any non-null list, even
        // an empty one, shows the list and hides the empty layout.
        if (courseItems != null) {
            fragment.courseList.setVisibility(View.VISIBLE);
            fragment.emptyLayout.setVisibility(View.GONE);
            GoogleDriveCourseActivity activity = (GoogleDriveCourseActivity) fragment.getActivity();
            // The subject "All", in any letter case, becomes an empty filter. Any other subject
            // passes through unchanged.
            String filter = subjectFilter.equalsIgnoreCase("All") ? "" : subjectFilter;
            // A new adapter and layout manager are built on every change. The host activity must
            // be a GoogleDriveCourseActivity, or the cast throws.
            GoogleDriveCourseAdapter adapter = new GoogleDriveCourseAdapter(activity, fragment, courseItems, filter);
            RecyclerView recyclerView = fragment.courseList;
            Context context = fragment.getContext();
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            fragment.courseList.setAdapter(adapter);
        }
    }
}
