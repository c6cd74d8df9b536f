/*
 * Success and failure listener for MainActivity's in-app update tasks, with the action number
 * choosing how a result is read. Action 1 treats the result as AppUpdateInfo and calls
 * onUpdateDownloaded when its install status is 11. Action 2 checks the info and may start a
 * flexible update flow, registering a new listener with action 3 for that flow's result. Action 3,
 * like any other value, reads the result as an Integer. Every failure, whatever the action, goes
 * to onUpdateFailure.
 */
package app.listeners;

import android.widget.Toast;

import com.appx.core.activity.MainActivity;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;

import java.util.Objects;

public final class MainActivityUpdateListener
    implements com.google.android.gms.tasks.OnSuccessListener<Object>, com.google.android.gms.tasks.OnFailureListener {
    public final int action;
    public final MainActivity activity;

    @Override
    public final void onSuccess(final Object o) {
    switch(this.action){
            case 1: {
        final MainActivity activity = this.activity;
        // The cast holds only if this listener was added to a task that yields AppUpdateInfo;
        // otherwise a ClassCastException is thrown.
        final AppUpdateInfo appUpdateInfo = (AppUpdateInfo)o;
        final int initFlag = MainActivity.initFlag;
        Objects.requireNonNull(activity);
        dm.a_2.b(appUpdateInfo.toString());
        if (appUpdateInfo.installStatus() == 11) {
            activity.onUpdateDownloaded();
        }
            }break;
            case 2: {
        final MainActivity activity2 = this.activity;
                final int i = 3;
        final AppUpdateInfo appUpdateInfo2 = (AppUpdateInfo)o;
        final int initFlag2 = MainActivity.initFlag;
        Objects.requireNonNull(activity2);
        dm.a_2.b(appUpdateInfo2.toString());
        // Starts only when an update is available (2), its priority is at most 4 and the flexible
        // update type is allowed. The follow-up
        // listener gets action 3, so its result lands in the default branch.
        if (appUpdateInfo2.updateAvailability() == 2 && appUpdateInfo2.updatePriority() <= 4 && appUpdateInfo2.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))) {
            activity2.appUpdateManager.startUpdateFlow(appUpdateInfo2, activity2, AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE)).addOnSuccessListener(new MainActivityUpdateListener(activity2, i));
            return;
        }
        // Reached when any of the three conditions fails; nothing else happens.
        dm.a_2.b("No Update Available");
            }break;
            default :{
                final MainActivity activity3 = this.activity;
        final Integer resultCode = (Integer)o;
        final int initFlag3 = MainActivity.initFlag;
        Objects.requireNonNull(activity3);
        // The Integer is unboxed for the comparison. Any value other than -1 shows the cancel
        // toast, and -1 shows nothing.
        if (resultCode != -1) {
            Toast.makeText(activity3, "Update Cancelled", Toast.LENGTH_SHORT).show();
        }
            }
        }
   }
    @Override
    public final void onFailure(final Exception ex) {
        final MainActivity activity = this.activity;
        final int initFlag = MainActivity.initFlag;
        activity.onUpdateFailure();
   }

    public MainActivityUpdateListener(final MainActivity activity , final int action) {
        this.action = action;
        this.activity = activity;
    }

}
