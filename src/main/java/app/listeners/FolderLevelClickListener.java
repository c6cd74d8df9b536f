/*
 * Handles two clicks on FolderLevelCoursesActivity. Action 0 opens SearchActivity with
 * showOnlyFolder set to true and the screen name "Dashboard". Any other action makes the footer
 * panel of the payments binding visible.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.appx.core.activity.FolderLevelCoursesActivity;
import com.appx.core.activity.SearchActivity;

import app.ui.binding.PostItemBinding;
import s2.o_2;

public final class FolderLevelClickListener implements View.OnClickListener{
    public final  FolderLevelCoursesActivity activity;
    public final int action;

    public FolderLevelClickListener( final FolderLevelCoursesActivity activity , final int action){
        this.action = action;
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
       switch(this.action){
        case 0:{
           final FolderLevelCoursesActivity activity = this.activity;
    final int initFlag = FolderLevelCoursesActivity.initFlag;
    o_2.m(activity, "this$0");
    // The extras are plain key-value pairs on the Intent, so a receiver must use the same keys,
    // showOnlyFolder and ScreenName.
    final Intent intent = new Intent((Context)activity, (Class)SearchActivity.class);
    intent.putExtra("showOnlyFolder", true);
    intent.putExtra("ScreenName", "Dashboard");
    activity.startActivity(intent);
        }
          break;
        default :
        final FolderLevelCoursesActivity folderActivity = this.activity;
        final int folderInitFlag = FolderLevelCoursesActivity.initFlag;
        o_2.m(folderActivity, "this$0");
        PostItemBinding binding = folderActivity.paymentsBinding;
        // paymentsBinding must be set before this click. When it is null, o_2.u is called and
        // throw null ends the click before the panel changes.
        if (binding == null) {
            o_2.u("paymentsBinding");
            throw null;
        }
        // Nothing in this listener hides the panel again.
        binding.footerPanel.setVisibility(View.VISIBLE);
            
       }
   }
    
}
