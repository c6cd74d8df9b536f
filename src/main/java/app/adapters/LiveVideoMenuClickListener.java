package app.adapters;

import android.content.Intent;
import android.view.View;

import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.model.LiveVideoModel;

/**
 * Clicks of a LiveVideoAdapter2 live row. Kind 0 (the PDF button when only the second PDF link is
 * set) opens that second PDF; kind 1 (the row's image) plays the video as a tap on the row does.
 */
public final class LiveVideoMenuClickListener implements View.OnClickListener {
    public final LiveVideoAdapter2.LiveVideoHolder holder;
    public final LiveVideoModel video;
    public final int kind;

    public LiveVideoMenuClickListener(LiveVideoAdapter2.LiveVideoHolder holder, LiveVideoModel video, int kind) {
        this.holder = holder;
        this.video = video;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            Intent intent = new Intent(holder.adapter.activity, PdfViewerActivity.class);
            intent.putExtra("url", video.getPdfLink2());
            intent.putExtra("title", video.getTitle());
            intent.putExtra("save_flag", video.getSaveFlag());
            holder.adapter.activity.startActivity(intent);
            return;
        }
        new LiveVideoClickListener2(holder, video, 0).onClick(view);
    }
}
