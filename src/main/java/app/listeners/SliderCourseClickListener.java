/*
 * Click handler for SliderCourseActivity chosen by action. Action 0 dismisses the bottom sheet
 * dialog, and any other value disconnects playBillingHelper before dismissing the activity's
 * dialog.
 */
package app.listeners;

import android.view.View;

import com.appx.core.activity.SliderCourseActivity;

public final class SliderCourseClickListener implements View.OnClickListener{

    public final int action;
    public final SliderCourseActivity activity;

    @Override
    public final void onClick(final View view){
        // bottomSheetDialog, or playBillingHelper and dialog, must already be set on the activity
        // when this branch runs.
        switch(action){
            case 0:{
                this.activity.bottomSheetDialog.dismiss();
            }break;
            default :{
                final SliderCourseActivity activity = this.activity;
                activity.playBillingHelper.disconnect();
                activity.dialog.dismiss();
            }
        }
    }    

    public SliderCourseClickListener(final SliderCourseActivity activity ,final int action){
        this.action =action;
         this.activity = activity;
    }
}
