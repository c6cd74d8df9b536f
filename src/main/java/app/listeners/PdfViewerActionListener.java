/*
 * Handles two buttons on PdfViewerActivity. Action 0 opens NewPDFViewerActivity with the
 * activity's url, title and save flag passed as extras. Any other action sets isDownloadClicked
 * and then takes one of two paths. When saveFlag is "3", it offers the export URL in a browser
 * chooser; otherwise it shows a toast and calls downloadFile().
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.appx.core.activity.NewPDFViewerActivity;
import com.appx.core.activity.PdfViewerActivity;

import java.io.IOException;
import java.util.Objects;

public final class PdfViewerActionListener implements View.OnClickListener{
    public final int action;
    public final PdfViewerActivity activity;

    @Override
    public final void onClick(final View view){
       switch(action){
        case 0:{
            final PdfViewerActivity activity = this.activity;
        final int initFlag = PdfViewerActivity.initFlag;
        Objects.requireNonNull(activity);
        final Intent intent = new Intent((Context)activity, (Class)NewPDFViewerActivity.class);
        intent.putExtra("url", activity.url);
        intent.putExtra("title", activity.title);
        intent.putExtra("save_flag", activity.saveFlag);
        activity.startActivity(intent);
        }
           break;
        default :
        final PdfViewerActivity activity2 = this.activity;
        activity2.isDownloadClicked = true;
        try {
            // "3".equals avoids a NullPointerException when saveFlag is null, and a null flag
            // takes the download path.
            if ("3".equals(activity2.saveFlag)) {
                dm.a_2.b("Export : " + activity2.getExportUrl());
                final Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(activity2.getExportUrl()));
                final Intent chooser = Intent.createChooser(intent2, (CharSequence)"Choose Your Browser");
                // The chooser is started only if some activity resolves the plain VIEW intent.
                // When none does, the click ends quietly after setting isDownloadClicked.
                if (intent2.resolveActivity(activity2.getPackageManager()) != null) {
                    activity2.startActivity(chooser);
                }
            }
            else {
                Toast.makeText((Context)activity2, (CharSequence)"Downloading File", Toast.LENGTH_LONG).show();
                activity2.downloadFile();
            }
        }
        catch (Exception ex) {
            // the download may throw an undeclared IOException; anything else is passed on
            if (!(ex instanceof IOException)) {
                throw ex;
            }
            // An IOException is printed and swallowed, so the click ends without further feedback.
            ex.printStackTrace();
        }
            
       }
    }

    public PdfViewerActionListener(final PdfViewerActivity activity , final int action){
        this.action = action;
        this.activity = activity;
    }    
}
