/*
 * Click handler created per LiveVideoAdapter3 row. It routes a tap by its action code: 0 leads to
 * the video's secondary PDF, and any other code opens the player.
 */
package app.adapters;

import android.view.View;
import android.widget.Toast;

import com.appx.core.model.LiveVideoModel;

public final class LiveVideoClickListener3 implements View.OnClickListener {
    public final LiveVideoAdapter3 owner;
    public final LiveVideoModel video;
    public final int action;

    public LiveVideoClickListener3(LiveVideoAdapter3 liveVideoAdapter, LiveVideoModel liveVideoModel, int action) {

        this.action = action;
        this.owner = liveVideoAdapter;
        this.video = liveVideoModel;
    }

    public final void onClick(View view) {
        // For action 0, the PDF opens directly when e.q1() is false. When e.q1() is true, a video
        // that isFreeVideo accepts shows a purchase toast instead, and any other video opens the
        // PDF.
        switch (action) {
            case 0:
                if (!com.paytm.pgsdk.e.q1()) {
                    owner.openSecondaryPdf(video);
                    break;
                } else if (owner.isFreeVideo(video)) {
                    Toast.makeText(owner.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    owner.openSecondaryPdf(video);
                    return;
                }
            default:
                owner.openPlayer(video);
                return;
        }
    }
}
