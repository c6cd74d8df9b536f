/*
 * Toggles the PDF viewer between a landscape lock and free rotation, or closes the viewer,
 * depending on the index captured with the activity. The activity's isLandscape flag is the shared
 * state: it chooses which icon and orientation to apply, and it is flipped after each toggle.
 */
package app.listeners;

import android.view.View;

import com.appx.core.activity.PdfViewerActivity;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import app.res.ResourceUtils;

/** PDF viewer buttons: index 0 toggles landscape lock, any other index closes the viewer. */
public final class PdfViewerClickListener2 implements View.OnClickListener {

    public final int index; public final PdfViewerActivity activity;

    public PdfViewerClickListener2(PdfViewerActivity pdfViewerActivity, int id) {
        this.index=id;
        this.activity=pdfViewerActivity;
    }

    @Override
    public void onClick(View view) {
        switch (index){
            case 0:
                PdfViewerActivity pdfViewerActivity = this.activity;
                if (pdfViewerActivity.isLandscape) {
                    ((ExtendedFloatingActionButton) pdfViewerActivity.binding.orientationButton).setIcon(ResourceUtils.DrawableLoader.getDrawable(pdfViewerActivity.getResources(), 2131231966, pdfViewerActivity.getTheme()));
                    // -1 is SCREEN_ORIENTATION_UNSPECIFIED, which hands orientation back to the
                    // system. The 6 below is SCREEN_ORIENTATION_SENSOR_LANDSCAPE, which allows
                    // either landscape direction.
                    pdfViewerActivity.setRequestedOrientation(-1);
                } else {
                    ((ExtendedFloatingActionButton) pdfViewerActivity.binding.orientationButton).setIcon(ResourceUtils.DrawableLoader.getDrawable(pdfViewerActivity.getResources(), 2131231965, pdfViewerActivity.getTheme()));
                    pdfViewerActivity.setRequestedOrientation(6);
                }
                // The flag is flipped only after the orientation is applied, so it records the
                // state just set: false becomes true on the first press.
                pdfViewerActivity.isLandscape = !pdfViewerActivity.isLandscape;
                return;
            default:
                this.activity.finish();
                return;
        }
    }
}
