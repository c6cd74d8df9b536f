/*
 * Click listener that, chosen by kind, opens one of three activities from a CategoriesFragment2
 * host.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.SubscriptionCoursesActivity;
import com.appx.core.activity.TestSeriesActivity;

import java.util.Objects;

public final class NavigationClickListener implements View.OnClickListener {

    public final int kind;
    public final CategoriesFragment2 host;

    public NavigationClickListener(CategoriesFragment2 host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        // Kind 1 opens SubscriptionCoursesActivity, and any value other than 0 or 1 falls through
        // to the course branch.
        switch (kind) {
            case 0:
                // test series
                int index = CategoriesFragment2.DEFAULT_INDEX;
                // Fails at once with NullPointerException if the listener was built with a null
                // host.
                Objects.requireNonNull(host);
                host.startActivity(new Intent(host.getActivity(), TestSeriesActivity.class));
                return;
            case 1:
                index = CategoriesFragment2.DEFAULT_INDEX;
                Objects.requireNonNull(host);
                host.startActivity(new Intent(host.getActivity(), SubscriptionCoursesActivity.class));
                return;
            default:
                // course
                index = CategoriesFragment2.DEFAULT_INDEX;
                Objects.requireNonNull(host);

                // The course screen gets a title read from a string resource through host.context,
                // which must be non-null at click time, and a filter extra of false.
                Intent intent = new Intent(host.getActivity(), CourseActivity.class);
                intent.putExtra("title", host.context.getResources().getString(2132017211));
                intent.putExtra("filter", false);
                host.startActivity(intent);
                return;
        }
    }
}
