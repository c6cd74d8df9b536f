/*
 * Handles clicks on recorded-class rows of YoutubeClassAdapter, with mode picking the action: mode
 * 0 opens the class video, and any other mode opens its PDF through YoutubeClassAdapter.openPdf.
 * For videos it tries, in order, a YouTube redirect, a Vimeo link, a choice dialog when there is
 * no download link, and finally a streaming screen for the download link. All navigation goes
 * through the adapter's activity and listener, reached via the holder.
 */
package app.adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import app.form.AppUtils;
import app.listeners.ClickDispatcher;
import app.listeners.CourseTabsClickListener;
import app.listeners.ViewClickDispatcher;
import app.logging.Logger;
import app.runtime.KotlinIntrinsics;

import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.WebViewActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.AllRecordYoutubeClassModel;

import java.util.Objects;

public final class RecordClickListener5 implements View.OnClickListener {
    public final int mode;
    public final YoutubeClassAdapter.ClassViewHolder host;
    public final AllRecordYoutubeClassModel model;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                YoutubeClassAdapter.ClassViewHolder holder = this.host;
                AllRecordYoutubeClassModel item = this.model;
                Objects.requireNonNull(holder);
                // The redirect happens only when y1() is true and the
                // REDIRECT_FREE_VIDEOS_TO_YOUTUBE value read through y() is "1". The ternary means
                // y() is never called when y1() is false.
                if (com.paytm.pgsdk.e.y1()
                        ? KotlinIntrinsics.areEqual("1", com.paytm.pgsdk.e.y().getCourse().getREDIRECT_FREE_VIDEOS_TO_YOUTUBE())
                        : false) {
                    // Builds a watch URL from the id extracted from file_link and sends it in an
                    // ACTION_VIEW intent, so the system chooses the app that opens it.
                    String s = android.support.v4.media.b_2.l("https://www.youtube.com/watch?v=")
                            .append(AppUtils.extractYoutubeId(item.getFile_link())).toString();
                    Logger.debug(s);
                    holder.adapter.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(s)));
                } else {
                    if (holder.adapter.listener != null && (item.getFile_link() == null ? 1 : 0) == 0
                            && item.getFile_link().contains("vimeo.com")) {
                        YoutubeClassAdapter adapter = holder.adapter;
                        Objects.requireNonNull(adapter);
                        if (item.getFile_link().contains("event")) {
                            Intent intent = new Intent(adapter.activity, WebViewActivity.class);
                            intent.putExtra("url", item.getFile_link());
                            intent.putExtra("is_notification", false);
                            intent.putExtra("rotate", true);
                            adapter.activity.startActivity(intent);
                        } else {
                            adapter.listener.playVimeoVideo(item);
                        }
                    } else if (item.getDownload_link() == null || item.getDownload_link().isEmpty()) {
                        // No download link, null or empty: the adapter's shared dialog is filled
                        // with an options layout for this item and then shown.
                        YoutubeClassAdapter adapter = holder.adapter;
                        adapter.dialog.setContentView(2131559108);
                        adapter.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        View firstButton = (Button) adapter.dialog.findViewById(2131363280);
                        View secondButton = (Button) adapter.dialog.findViewById(2131363281);
                        View thirdButton = (Button) adapter.dialog.findViewById(2131363282);
                        View closeView = (ImageView) adapter.dialog.findViewById(2131362112);
                        // The third option is hidden.
                        thirdButton.setVisibility(View.GONE);
                        // The first and second buttons get dispatchers for this item in modes 20
                        // and 13, and the close view gets mode 12.
                        firstButton.setOnClickListener(new ViewClickDispatcher(adapter, item, 20));
                        secondButton.setOnClickListener(new ClickDispatcher(adapter, item, 13));
                        closeView.setOnClickListener(new CourseTabsClickListener(adapter, 12));
                        adapter.dialog.show();
                    } else {
                        // Otherwise the download link is wrapped in an AllRecordModel and set as
                        // the listener's selected record before StreamingActivity is started.
                        YoutubeClassAdapter adapter = holder.adapter;
                        Objects.requireNonNull(adapter);
                        AllRecordModel model = new AllRecordModel(item, item.getDownload_link(), "", item.getThumbnail());
                        adapter.listener.setSelectedRecord(model);
                        adapter.activity.startActivity(new Intent(adapter.activity, StreamingActivity.class));
                    }
                }
                break;
            }
            // Every mode other than 0 lands here and opens the PDF.
            default: {
                YoutubeClassAdapter.ClassViewHolder holder = this.host;
                AllRecordYoutubeClassModel item = this.model;
                YoutubeClassAdapter.openPdf(holder.adapter, item);
                break;
            }
        }
    }

    /**
     * mode selects the onClick branch; only 0 is handled differently.
     */
    public RecordClickListener5(YoutubeClassAdapter.ClassViewHolder classViewHolder,
                                AllRecordYoutubeClassModel allRecordYoutubeClassModel, int i2) {
        this.mode = i2;
        this.host = classViewHolder;
        this.model = allRecordYoutubeClassModel;
    }
}
