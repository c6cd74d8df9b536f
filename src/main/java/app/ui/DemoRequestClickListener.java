/*
 * Handles clicks for a course-detail screen, with type choosing the action: type 0 only makes
 * couponEntryLayout visible, while any other type checks demoInput and then either shows one of
 * two long toasts from string resources or dismisses demoDialog and calls
 * courseViewModel.requestDemo with fragment.self, the course id and the typed text. All state read
 * or changed lives in the fragment passed in.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

/**
 * type 0 reveals the coupon entry. Any other value checks demoInput before requesting a demo.
 */
public final class DemoRequestClickListener implements View.OnClickListener {
    public final int type;
    public final CourseDetailFragment4 fragment;

    public DemoRequestClickListener(CourseDetailFragment4 fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                fragment.couponEntryLayout.setVisibility(View.VISIBLE);
                return;
            default:
                // The b_2.l test runs first, and a_2.b is compared with 10 only when it is false;
                // only a result of exactly 10 dismisses the dialog and sends the request, and any
                // other value shows the second toast.
                if (androidx.appcompat.widget.b_2.l(fragment.demoInput)) {
                    androidx.appcompat.app.AppCompatActivity activity = fragment.courseActivity;
                    Toast.makeText(activity, activity.getResources().getString(2132018181), Toast.LENGTH_LONG).show();
                } else if (androidx.appcompat.widget.a_2.b(fragment.demoInput) == 10) {
                    fragment.demoDialog.dismiss();
                    fragment.courseViewModel.requestDemo(fragment.self, fragment.course.getId(), fragment.demoInput.getText().toString());
                } else {
                    androidx.appcompat.app.AppCompatActivity activity = fragment.courseActivity;
                    Toast.makeText(activity, activity.getResources().getString(2132018167), Toast.LENGTH_LONG).show();
                }
                return;
        }
    }
}
