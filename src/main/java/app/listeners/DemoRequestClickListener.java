/*
 * Handles both steps of a demo request on the slider course screen. Type 0 builds and shows a
 * dialog with a phone field and submit and cancel buttons, and stores those views on the activity.
 * It wires submit to a new instance of this class with type 1. Any other type validates the stored
 * phone field; if the input passes, it closes the dialog and asks the view model for a demo of the
 * selected course. The submit step depends on type 0 having run first, because it reads the dialog
 * and field from the activity.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.appx.core.activity.FitAppSliderCourseActivity;

public final class DemoRequestClickListener implements View.OnClickListener {
    private final int type;
    private final FitAppSliderCourseActivity activity;

    public DemoRequestClickListener(FitAppSliderCourseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                FitAppSliderCourseActivity fitAppSliderCourseActivity = activity;
                // With no id on the selected course, a toast is shown and no dialog opens.
                if (fitAppSliderCourseActivity.selectedCourse.getId() == null) {
                    Toast.makeText(fitAppSliderCourseActivity, fitAppSliderCourseActivity.getString(2132017558), Toast.LENGTH_SHORT).show();
                    break;
                } else {
                    // Each click builds a new dialog and points the activity's view fields at its
                    // views, replacing any earlier references.
                    fitAppSliderCourseActivity.demoDialog = new Dialog(fitAppSliderCourseActivity);
                    fitAppSliderCourseActivity.demoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    // Clears the default window background so only the content layout is drawn.
                    fitAppSliderCourseActivity.demoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    fitAppSliderCourseActivity.demoDialog.setContentView(2131558691);
                    fitAppSliderCourseActivity.phoneNumberEditText = (EditText) fitAppSliderCourseActivity.demoDialog.findViewById(2131363130);
                    fitAppSliderCourseActivity.submitButton = (Button) fitAppSliderCourseActivity.demoDialog.findViewById(2131363774);
                    fitAppSliderCourseActivity.cancelButton = (Button) fitAppSliderCourseActivity.demoDialog.findViewById(2131362042);
                    fitAppSliderCourseActivity.demoDialog.show();
                    fitAppSliderCourseActivity.cancelButton.setOnClickListener(new com.amplifyframework.devmenu.c_2(activity, 11));
                    // Type 1 sends the submit click to the validation branch below.
                    fitAppSliderCourseActivity.submitButton.setOnClickListener(new DemoRequestClickListener(activity, 1));
                    break;
                }
            default:
                FitAppSliderCourseActivity fitAppSliderCourseActivity2 = activity;
                // The two checks run in order, and each failure shows its own toast. The second
                // check rejects any input for which the helper does not return 10. Only input that
                // passes both reaches the request.
                if (androidx.appcompat.widget.b_2.l(fitAppSliderCourseActivity2.phoneNumberEditText)) {
                    Toast.makeText(fitAppSliderCourseActivity2.activityContext, fitAppSliderCourseActivity2.activityContext.getResources().getString(2132018181), Toast.LENGTH_LONG).show();
                    break;
                } else if (androidx.appcompat.widget.a_2.b(fitAppSliderCourseActivity2.phoneNumberEditText) != 10) {
                    Toast.makeText(fitAppSliderCourseActivity2.activityContext, fitAppSliderCourseActivity2.activityContext.getResources().getString(2132018167), Toast.LENGTH_LONG).show();
                    break;
                } else {
                    // The dialog is dismissed before the request, which uses the course id from
                    // the activity and the raw text of the phone field.
                    fitAppSliderCourseActivity2.demoDialog.dismiss();
                    fitAppSliderCourseActivity2.viewModel.requestDemo(fitAppSliderCourseActivity2.requestListener, fitAppSliderCourseActivity2.selectedCourse.getId(), fitAppSliderCourseActivity2.phoneNumberEditText.getText().toString());
                    break;
                }
        }
    }
}
