/*
 * Click handler for ExampurStyleCourseActivity chosen by action. Action 0 dismisses the bottom
 * sheet, and any other value disconnects the Play billing helper and then dismisses the activity's
 * dialog.
 */
package app.listeners;

import android.view.View;

import com.appx.core.activity.ExampurStyleCourseActivity;

public final class ExampurStyleClickListener implements View.OnClickListener {


    public final ExampurStyleCourseActivity activity;
    public final int action;
    

    public ExampurStyleClickListener(final ExampurStyleCourseActivity activity , final int action){
        this.action = action;
        this.activity = activity;
    }    
    @Override
    public final void onClick(final View view){
        switch(this.action){
            case 0 : {
                this.activity.bottomSheetDialog.dismiss();
            }break;
            // The billing helper is disconnected before the dialog goes away.
            default :
            {
                final ExampurStyleCourseActivity activity = this.activity;
                activity.playBillingHelper.disconnect();
                activity.dialog.dismiss();
            }
        }
        
    }
}
