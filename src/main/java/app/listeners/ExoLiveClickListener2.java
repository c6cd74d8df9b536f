/*
 * Handles clicks on ExoLiveActivity, with the action number chosen at construction deciding what
 * happens: showing or hiding a list panel, running two option steps, opening a dialog with two
 * options and a submit button, calling openOption, or opening SliderCourseActivity for the current
 * course. All the state it reads and writes lives on the activity. The three listeners created for
 * the dialog share one flag array, so what the option rows set is what the submit button sees.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.IncludedRowBinding;
import app.res.ResourceUtils;

import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.SliderCourseActivity;

public final class ExoLiveClickListener2 implements View.OnClickListener {
    public final ExoLiveActivity activity;

    /**
     * Values 0 to 3 have their own cases; any other value opens the slider course screen.
     */
    public final int action;

    public ExoLiveClickListener2(ExoLiveActivity activity, int index) {
        this.action = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Collapse or expand the list and turn the arrow to match
                if (((RecyclerView) activity.binding.layout.panel.list).getVisibility() == View.VISIBLE) {
                    ((ImageView) activity.binding.layout.panel.arrow).setRotation(360f);
                    ((RecyclerView) activity.binding.layout.panel.list).setVisibility(View.GONE);
                } else {
                    ((ImageView) activity.binding.layout.panel.arrow).setRotation(180f);
                    ((RecyclerView) activity.binding.layout.panel.list).setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                // prepareOption always runs before applyOption.
                activity.prepareOption();
                activity.applyOption();
                break;
            case 2:
                 {
                    final Dialog buyPlan = new Dialog(activity.context);
                    buyPlan.setCancelable(true);
                    // The same drawable is placed at the end of both option rows.
                    final Drawable d = ResourceUtils.getDrawable(activity, 2131231676);
                    // Feature 1 is Window.FEATURE_NO_TITLE; Android only accepts it before content
                    // is set, so it must come before setContentView.
                    buyPlan.requestWindowFeature(1);
                    // The new binding is stored on the activity and replaces any earlier one, so
                    // activity code that reads optionsBinding sees the latest dialog's views.
                    buyPlan.setContentView((activity.optionsBinding = IncludedRowBinding.inflate(activity.getLayoutInflater())).getRoot());
                    ((TextView) activity.optionsBinding.firstOption).setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, d, null);
                    ((TextView) activity.optionsBinding.secondOption).setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, d, null);
                    // The one-element array gives the three listeners below a single mutable flag,
                    // and each opening of the dialog starts it again at false.
                    final Boolean[] isReported = {false};
                    ((TextView) activity.optionsBinding.firstOption).setOnClickListener(new ActionClickListener2(activity, "", isReported, 2));
                    ((TextView) activity.optionsBinding.secondOption).setOnClickListener(new CourseActionClickListener(activity, "", isReported, 3));
                    ((Button) activity.optionsBinding.submitButton).setOnClickListener(new ClickDispatchListener(activity, isReported, buyPlan, 2));
                    buyPlan.show();
                    break;
                }
            case 3:
                activity.openOption();
                break;
            default:
                // The slider screen gets the current course's id and isSpecial set to true.
                final Intent intent = new Intent(activity, SliderCourseActivity.class);
                intent.putExtra("id", activity.course.getId());
                intent.putExtra("isSpecial", true);
                activity.startActivity(intent);
        }
    }
}
