/*
 * Sets the text of a download button to show the video size, on either the video download screen
 * or the web view player. The constructor picks the mode: the VideoDownloadActivity overload sets
 * 0 and the WebViewPlayerActivity overload sets 1. run formats the size with SizeFormatter and
 * updates one of two buttons depending on the quality. It changes views, so run must execute on
 * the UI thread.
 */
package app.listeners;

import android.widget.Button;
import android.widget.TextView;

import app.form.AppUtils;
import app.ui.binding.PostItemBinding;

import com.appx.core.activity.VideoDownloadActivity;
import com.appx.core.activity.WebViewPlayerActivity;
import com.appx.core.model.VideoDownloadQuality;

import formatting.SizeFormatter;

import java.util.Arrays;
import java.util.Objects;

import app.runtime.KotlinIntrinsics;

public final class QualityLabelUpdater implements Runnable {
    public final int mode;
    public final PaymentActivity target;
    public final int size;
    public final VideoDownloadQuality quality;

    @Override
    public final void run() {
        switch (mode) {
            case 0 -> {
                VideoDownloadActivity videoDownloadActivity = (VideoDownloadActivity) target;
                int downloadSize = size;
                VideoDownloadQuality videoDownloadQuality = quality;
                int marker = VideoDownloadActivity.initMarker;
                Objects.requireNonNull(videoDownloadActivity);
                String sizeText = SizeFormatter.formatSize(downloadSize);
                // An empty result or "0K" leaves the labels untouched, so a zero size never
                // replaces the existing button text.
                if (!AppUtils.isNullOrEmpty(sizeText) && !sizeText.equals("0K")) {
                    String format = String.format("Download Video (%s)", new Object[]{sizeText});
                    // HIGH_QUALITY labels the high-quality button, and every other quality labels
                    // the default button. For example, a size text of "12M" gives "Download Video
                    // (12M)".
                    if (videoDownloadQuality == VideoDownloadQuality.HIGH_QUALITY) {
                        ((Button) videoDownloadActivity.binding.highQualityButton).setText(format);
                    } else {
                        ((Button) videoDownloadActivity.binding.defaultQualityButton).setText(format);
                    }
                }
            }
            default -> {
                int downloadSize = size;
                VideoDownloadQuality videoDownloadQuality2 = quality;
                WebViewPlayerActivity webViewPlayerActivity = (WebViewPlayerActivity) target;
                int marker = WebViewPlayerActivity.initMarker;
                // In this mode, a null quality or activity fails these checks before any
                // formatting happens.
                KotlinIntrinsics.checkNotNullParameter(videoDownloadQuality2, "$quality");
                KotlinIntrinsics.checkNotNullParameter(webViewPlayerActivity, "this$0");
                String sizeText = SizeFormatter.formatSize(downloadSize);
                if (!AppUtils.isNullOrEmpty(sizeText) && !KotlinIntrinsics.areEqual(sizeText, "0K")) {
                    String format2 = String.format("Download Video (%s)", Arrays.copyOf(new Object[]{sizeText}, 1));
                    KotlinIntrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
                    // Here the high-quality label goes on detailView and the other label on
                    // countView, both cast to Button; binding must be set, or the update ends in
                    // an exception.
                    if (videoDownloadQuality2 == VideoDownloadQuality.HIGH_QUALITY) {
                        PostItemBinding postItemBinding = webViewPlayerActivity.binding;
                        if (postItemBinding != null) {
                            TextView detailView = (Button) postItemBinding.detailView;
                            detailView.setText(format2);
                        } else {
                            KotlinIntrinsics.throwUninitializedProperty("binding");
                            throw null;
                        }
                    } else {
                        PostItemBinding postItemBinding2 = webViewPlayerActivity.binding;
                        if (postItemBinding2 != null) {
                            TextView countView = (Button) postItemBinding2.countView;
                            countView.setText(format2);
                        } else {
                            KotlinIntrinsics.throwUninitializedProperty("binding");
                            throw null;
                        }
                    }
                }
            }
        }
    }

    public QualityLabelUpdater(VideoDownloadActivity videoDownloadActivity, int size, VideoDownloadQuality videoDownloadQuality) {
        this.mode = 0;
        this.target = videoDownloadActivity;
        this.size = size;
        this.quality = videoDownloadQuality;
    }

    /**
     * The size comes first here, unlike in the other constructor, and this overload always sets
     * mode 1.
     */
    public QualityLabelUpdater(int size, VideoDownloadQuality videoDownloadQuality, WebViewPlayerActivity webViewPlayerActivity) {
        this.mode = 1;
        this.size = size;
        this.quality = videoDownloadQuality;
        this.target = webViewPlayerActivity;
    }
}
