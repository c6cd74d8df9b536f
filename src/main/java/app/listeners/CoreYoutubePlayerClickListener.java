/*
 * Routes a click in CoreYoutubePlayer2Activity by the action given at construction. Actions 0 and
 * 1 clear controlsVisible before calling the primary or secondary handler, and any other value
 * moves the player forward.
 */
package app.listeners;

import android.view.View;

import com.appx.core.activity.CoreYoutubePlayer2Activity;

public final class CoreYoutubePlayerClickListener implements View.OnClickListener{
    public final CoreYoutubePlayer2Activity activity;
    public final int action;

    @Override
    public final void onClick( final View view){
       // controlsVisible is cleared before each handler call, so the handler already sees the
       // controls marked hidden.
       switch(action){
        case 0:{
           final CoreYoutubePlayer2Activity activity = this.activity;
           activity.controlsVisible = false;
            activity.handlePrimaryAction();
        }
           break;
        case 1 :{
            final CoreYoutubePlayer2Activity activity = this.activity;
            activity.controlsVisible = false;
            activity.handleSecondaryAction();
        }
            break;
        default :
        final CoreYoutubePlayer2Activity activity = this.activity;
        final com.google.android.youtube.player.a_2 player = activity.youTubePlayer;
        // When youTubePlayer is still null, the click does nothing.
        if (player != null) {
            // skip forward by 5 seconds
            ((com.google.android.youtube.player.internal.k_2)player).d(((com.google.android.youtube.player.internal.k_2)player).a() + 5000);
        }
       }
   }
    public CoreYoutubePlayerClickListener(final CoreYoutubePlayer2Activity activity , final int action){
        this.action = action;
        this.activity = activity;
    }

}
