/*
 * Handles clicks for CategoriesFragment2 by starting one of two activities from the owner's
 * activity, chosen by the action code fixed at construction.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.PDFNotesDynamicActivity;

import java.util.Objects;

public class NavClickListener implements View.OnClickListener {

    public final CategoriesFragment2 owner;

    public final int action;

    @Override
    public void onClick(View view) {
        // Action 0 opens the PDF notes screen. Every other value, not only 1, falls to the default
        // branch and opens the categorized course screen.
        switch (action) {
            case 0: {
                Fragment fragment = owner;
                int index = CategoriesFragment2.DEFAULT_INDEX;
                // Throws NullPointerException if the listener was built with a null owner.
                Objects.requireNonNull(fragment);
                Intent intent = new Intent(fragment.getActivity(),
                        PDFNotesDynamicActivity.class);
                fragment.startActivity(intent);
                return;
            }
            default: {
                Fragment fragment = owner;
                int index = CategoriesFragment2.DEFAULT_INDEX;
                Objects.requireNonNull(fragment);
                Intent intent = new Intent(fragment.getActivity(),
                        CategorizedCourseActivity.class);
                fragment.startActivity(intent);
                return;
            }
        }
    }

    public NavClickListener(CategoriesFragment2 owner, int action) {
        this.action = action;
        this.owner = owner;
    }
}
