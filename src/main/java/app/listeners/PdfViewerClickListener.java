/*
 * Forwards a click to PdfViewerActivity.handleViewerAction(). Mode 0 and every other mode take
 * separate branches but make the same call, so the mode value does not change the outcome.
 */
package app.listeners;

import android.view.View;

import com.appx.core.activity.PdfViewerActivity;

public final class PdfViewerClickListener implements View.OnClickListener{

    public final int mode;
    public final PdfViewerActivity activity;

    @Override
    public final void onClick(final View view) {
       switch(this.mode){
            case 0:{
    final PdfViewerActivity activity = this.activity;
    final int initFlag = PdfViewerActivity.initFlag;
    activity.handleViewerAction();
            }break;
            default: {
    final PdfViewerActivity activity2 = this.activity;
    final int initFlag2 = PdfViewerActivity.initFlag;
    activity2.handleViewerAction();
            }
            
        }
    }

    /**
     * Both arguments are stored as given; the activity must be non-null when a click arrives.
     */
    public PdfViewerClickListener(final PdfViewerActivity activity , final int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
