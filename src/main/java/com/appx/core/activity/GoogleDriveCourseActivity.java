package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import app.ui.CategoryListFragment;
import app.ui.CourseDetailsFragment;
import com.appx.core.R;
import com.appx.core.viewmodel.CourseViewModel;

/**
 * Courses whose contents are Google Drive folders: their categories (loaded first), then a
 * category's courses by sub-category, in this screen's frame.
 */
public class GoogleDriveCourseActivity extends CustomAppCompatActivity {
    public static final int requestCode = 0;
    public GoogleDriveCourseActivity activity;
    public LinearLayout discountApplyLayout;
    public EditText discountCodeInput;
    public ImageView discountIcon;
    public LinearLayout discountLayout;
    public TextView discountStatusText;
    public View discountText;
    public int itemType;
    public Dialog paymentDialog;
    public LinearLayout paymentOptionLayout;
    public Dialog paymentSheet;
    public Dialog requestDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        FrameLayout frame = new FrameLayout(this);
        frame.setId(R.id.mainFrame);
        setContentView(frame);
        if (savedInstanceState == null) {
            new ViewModelProvider(this).get(CourseViewModel.class).fetchGDCategories(() -> getSupportFragmentManager()
                    .beginTransaction().replace(R.id.mainFrame, new CategoryListFragment()).commitAllowingStateLoss());
        }
    }

    /** Shows a screen (a course's details) over the list, in this screen's frame. */
    @Override
    public void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.mainFrame, fragment).addToBackStack(null).commit();
    }

    /** Shows the selected Drive course's details. */
    public void openFolder() {
        showFragment(new CourseDetailsFragment());
    }

    /** Shows the selected Drive course's details. */
    public void showSelectedCourse() {
        openFolder();
    }

    /** Opens a purchased Drive course. */
    public void openCourse(String courseId, String testSeriesId) {
        openPurchasedCourse(courseId, testSeriesId);
    }
}
