/*
 * Handles clicks on StudyMaterialActivity, with the action number given at construction deciding
 * between opening the store search screen and closing the billing dialog.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.appx.core.activity.StoreSearchActivity;
import com.appx.core.activity.StudyMaterialActivity;

import java.util.Objects;

public final class StudyMaterialClickListener implements View.OnClickListener{
    public final int action;
    public final StudyMaterialActivity activity;

    @Override
    public final void onClick(final View view){
        // Action 0 opens StoreSearchActivity with no extras. Any other value ends the Play billing
        // connection and then dismisses the dialog, in that order.
        switch(action){
            case 0 : {
                final StudyMaterialActivity activity = this.activity;
                final int initFlag = StudyMaterialActivity.initFlag;
                Objects.requireNonNull(activity);
                // The explicit Intent names StoreSearchActivity by class, so no intent resolution
                // is involved.
                activity.startActivity(new Intent((Context)activity, (Class) StoreSearchActivity.class));
            }break;
            default : {
                StudyMaterialActivity activity = this.activity;
                 activity.playBillingHelper.disconnect();
                 activity.dialog.dismiss();
            }
        }
    }

    /**
     * Both fields are final, so one instance always performs the same action; a different action
     * needs a new listener.
     */
    public StudyMaterialClickListener(final StudyMaterialActivity activity , final int action){
        this.action = action;
        this.activity = activity;
    }
}
