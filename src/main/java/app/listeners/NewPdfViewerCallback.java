/*
 * Handles a PDF download for NewPDFViewerActivity. When the download completes, it shows the file
 * in a vertical pager, hides the loading image and progress bar, and decides which floating
 * buttons to show from the activity's save flag. A failure only shows a toast, which leaves the
 * loading views as they are, and the start of a download is ignored.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import app.download.DownloadCallback;
import app.logging.Logger;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;

import com.appx.core.activity.NewPDFViewerActivity;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import es.voghdev.pdfviewpager.library.VerticalPdfViewPager;

import java.io.File;

public final class NewPdfViewerCallback implements DownloadCallback {
    public final NewPDFViewerActivity activity;

    public NewPdfViewerCallback(NewPDFViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDownloadComplete(String url, File file) {
        Logger.debug(file.getPath());
        // The adapter reads the downloaded file through its path.
        PDFPagerAdapter adapter = new PDFPagerAdapter(activity, file.getPath());
        ((VerticalPdfViewPager) activity.binding.pdfPager).setAdapter(adapter);
        ((ImageView) activity.binding.loadingImage).setVisibility(View.GONE);
        ((ProgressBar) activity.binding.progressBar).setVisibility(View.GONE);
        // This button needs a save flag of "1" or "0"
        if (("1".equals(activity.saveFlag) || "0".equals(activity.saveFlag)) && !com.paytm.pgsdk.e.N0()) {
            ((ExtendedFloatingActionButton) activity.binding.offlineFab).setVisibility(View.VISIBLE);
        } else {
            ((ExtendedFloatingActionButton) activity.binding.offlineFab).setVisibility(View.GONE);
        }
        ((ExtendedFloatingActionButton) activity.binding.menuFab).setVisibility(View.VISIBLE);
        if ("1".equals(activity.saveFlag)) {
            ((ExtendedFloatingActionButton) activity.binding.saveFab).setVisibility(View.VISIBLE);
        } else {
            ((ExtendedFloatingActionButton) activity.binding.saveFab).setVisibility(View.GONE);
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        Toast.makeText(activity, 2132017553, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onDownloadStart() {}
}
