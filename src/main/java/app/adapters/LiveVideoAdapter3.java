/*
 * Lists live classes and decides, for each tapped class, which screen or dialog plays it.
 * onBindViewHolder fills a row and wires its taps: a row tap is forwarded to the card, and the
 * card's listener calls openLiveVideo. openLiveVideo records the selection through store, then
 * branches on the file link and ytFlag. The targets are the system viewer, an interactive screen,
 * a web view, a link fetch on the host fragment, a watch/download dialog, a stream-quality dialog,
 * ExoLiveActivity or the recording screen. One shared Dialog serves every popup, and
 * onQualitySelected relies on the close view saved while the quality dialog was built.
 */
package app.adapters;

import static app.form.AppUtils.isListEmpty;
import static app.form.AppUtils.isNullOrEmpty;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.LiveInteractiveActivity;
import com.appx.core.activity.LivePlayer1Activity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.WebViewActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.LiveStreamModel;
import com.appx.core.model.LiveVideoModel;
import com.razorpay.R;

import java.util.List;

import app.callbacks.LiveActionsHost;
import app.callbacks.LiveVideoCallbackContract;
import app.form.AppUtils;
import app.logging.Logger;
import app.ui.LiveUpcomingFragment;
import app.ui.binding.AadharActivityBinding;
import app.views.ViewFinder;

public final class LiveVideoAdapter3 extends RecyclerView.Adapter implements LiveQualityAdapter.QualitySelectListener {
    public Activity activity;
    public List<LiveVideoModel> videos;
    /**
     * Reused for each popup; every path that shows it calls setContentView first, which replaces
     * whatever layout it held before.
     */
    public Dialog dialog;
    public LiveActionsHost liveActions;
    public LiveVideoCallbackContract store;
    /**
     * Compared with "0" in isFreeVideo, together with each video's own free flag.
     */
    public String userFlag;
    /**
     * Assigned only when openLiveVideo builds the quality dialog. onQualitySelected clicks it to
     * close that dialog, so it is null until that dialog has been built at least once.
     */
    public ImageView thumbnailView;

    public LiveVideoAdapter3(Activity activity, LiveActionsHost liveActions, LiveVideoCallbackContract store, List<LiveVideoModel> liveVideoModels, Dialog dialog, String userFlag) {
        this.activity = activity;
        this.videos = liveVideoModels;
        this.dialog = dialog;
        this.userFlag = userFlag;
        this.liveActions = liveActions;
        this.store = store;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(2131558709, parent, false);
        // missingId is set just before each lookup, so when a lookup returns null the exception
        // names that exact view rather than an earlier one. For example, if the image is found but
        // the next lookup fails, the message names that third id.
        int missingId = 2131362259;
        LinearLayout containerLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131362259);
        if (containerLayout != null) {
            missingId = R.id.image;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.image);
            if (imageView != null) {
                // The inflated root must itself be a LinearLayout or this cast throws. It is
                // passed to the binding twice: as the root and as one of the row slots.
                LinearLayout rootLayout = (LinearLayout) view;
                missingId = 2131362860;
                ImageView firstIcon = (ImageView) ViewFinder.findChildViewById(view, 2131362860);
                if (firstIcon != null) {
                    missingId = 2131363274;
                    ImageView secondIcon = (ImageView) ViewFinder.findChildViewById(view, 2131363274);
                    if (secondIcon != null) {
                        missingId = R.id.title;
                        TextView titleView = (TextView) ViewFinder.findChildViewById(view, R.id.title);
                        if (titleView != null) {
                            missingId = 2131364178;
                            TextView firstLabel = (TextView) ViewFinder.findChildViewById(view, 2131364178);
                            if (firstLabel != null) {
                                missingId = 2131364179;
                                TextView secondLabel = (TextView) ViewFinder.findChildViewById(view, 2131364179);
                                if (secondLabel != null) {
                                    missingId = 2131364202;
                                    LinearLayout extraLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131364202);
                                    if (extraLayout != null) {
                                        AadharActivityBinding binding = new AadharActivityBinding(rootLayout, containerLayout, imageView,
                                                rootLayout, firstIcon, secondIcon, titleView, firstLabel, secondLabel, extraLayout);
                                        return new LiveVideoHolder(binding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the saved id into a
        // readable name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LiveVideoHolder viewHolder = (LiveVideoHolder) holder;

        LiveVideoModel liveVideo = videos.get(position);

        Logger.debug(liveVideo.toString());

        // The lock styling below is applied only when com.paytm.pgsdk.e.q1() returns true;
        // otherwise these three properties are not touched here.
        if (com.paytm.pgsdk.e.q1()) {
            // Both branches set alpha, lock icon visibility and card colour together. Because of
            // that, a recycled row never shows the previous item's locked or unlocked look. A
            // matching video gets 0.8 alpha, the lock icon and a tinted card.
            if (isFreeVideo(liveVideo)) {
                ((LinearLayout) viewHolder.binding.rowLayout).setAlpha(0.8f);
                ((ImageView) viewHolder.binding.lockIcon).setVisibility(View.VISIBLE);
                ((LinearLayout) viewHolder.binding.cardLayout).setBackgroundColor(activity.getResources().getColor(2131100014));
            } else {
                ((LinearLayout) viewHolder.binding.rowLayout).setAlpha(1.0f);
                ((ImageView) viewHolder.binding.lockIcon).setVisibility(View.GONE);
                ((LinearLayout) viewHolder.binding.cardLayout).setBackgroundColor(Color.TRANSPARENT);
            }
        }

        ((TextView) viewHolder.binding.titleText).setText(liveVideo.getTitle());

        // This uses the same fallback as other thumbnails: the explicit URL when present,
        // otherwise a thumbnail loaded from the file link.
        if (!isNullOrEmpty(liveVideo.getThumbnail())) {
            AppUtils.loadImage(activity, (ImageView) viewHolder.binding.thumbnailImage, liveVideo.getThumbnail());
        } else {
            AppUtils.loadVideoThumbnail(activity, (ImageView) viewHolder.binding.thumbnailImage, liveVideo.getFileLink());
        }

        // Even rows get #FCFCFC and odd rows #F5F5F5; this overwrites the row background each
        // bind.
        switch (position % 2) {
            case 0:
                ((LinearLayout) viewHolder.binding.rowLayout).setBackgroundColor(Color.parseColor("#FCFCFC"));
                break;
            case 1:
                ((LinearLayout) viewHolder.binding.rowLayout).setBackgroundColor(Color.parseColor("#F5F5F5"));
                break;
        }

        ((LinearLayout) viewHolder.binding.rowLayout).setOnClickListener(v -> ((LinearLayout) viewHolder.binding.cardLayout).performClick());
        ((LinearLayout) viewHolder.binding.cardLayout).setOnClickListener(v -> openLiveVideo(liveVideo));

        // The four branches cover every combination of the two links, and each one sets the
        // visibility of both buttons. With neither link, both buttons are hidden. With only the
        // second link, the first button is shown and handled by LiveVideoClickListener3 kind 0.
        // With only the first link, the first button calls openPdf. With both, the first calls
        // openPdf and the second uses LiveVideoClickListener3 kind 0.
        if (isNullOrEmpty(liveVideo.getPdfLink()) && isNullOrEmpty(liveVideo.getPdfLink2())) {
            ((TextView) viewHolder.binding.pdfButton).setVisibility(View.GONE);
            ((TextView) viewHolder.binding.pdfButton2).setVisibility(View.GONE);
        } else if (isNullOrEmpty(liveVideo.getPdfLink()) && !isNullOrEmpty(liveVideo.getPdfLink2())) {
            ((TextView) viewHolder.binding.pdfButton).setVisibility(View.VISIBLE);
            ((TextView) viewHolder.binding.pdfButton2).setVisibility(View.GONE);
            ((TextView) viewHolder.binding.pdfButton).setOnClickListener(new LiveVideoClickListener3(this, liveVideo, 0));
        } else if (!isNullOrEmpty(liveVideo.getPdfLink()) && isNullOrEmpty(liveVideo.getPdfLink2())) {
            ((TextView) viewHolder.binding.pdfButton).setVisibility(View.VISIBLE);
            ((TextView) viewHolder.binding.pdfButton2).setVisibility(View.GONE);
            ((TextView) viewHolder.binding.pdfButton).setOnClickListener(view -> openPdf(liveVideo));
        } else if (!isNullOrEmpty(liveVideo.getPdfLink()) && !isNullOrEmpty(liveVideo.getPdfLink2())) {
            ((TextView) viewHolder.binding.pdfButton2).setVisibility(View.VISIBLE);
            ((TextView) viewHolder.binding.pdfButton).setVisibility(View.VISIBLE);
            ((TextView) viewHolder.binding.pdfButton).setOnClickListener(view -> openPdf(liveVideo));
            ((TextView) viewHolder.binding.pdfButton2).setOnClickListener(new LiveVideoClickListener3(this, liveVideo, 0));
        }

        ((ImageView) viewHolder.binding.shareIcon).setOnClickListener(view -> liveActions.showActionSheet(liveVideo));
    }

    /**
     * Opens LivePlayer1Activity with the file link as "url" plus course, video, class, chat and
     * quiz extras. ytFlag 1 videos reach it directly, or through the dialog's watch button.
     */
    public final void openPlayer(LiveVideoModel video) {
        Intent intent = new Intent(activity, LivePlayer1Activity.class);
        intent.putExtra("url", video.getFileLink());
        intent.putExtra("courseID", video.getCourseId());
        intent.putExtra("liveCourseID", video.getVideoId());
        intent.putExtra("ytFlag", video.getYtFlag());
        intent.putExtra("title", video.getTitle());
        intent.putExtra("image", video.getThumbnail());
        intent.putExtra("classid", video.getId());
        intent.putExtra("chat_status", video.getChatStatus());
        intent.putExtra("live_quiz_id", video.getLiveQuizId());
        activity.startActivity(intent);
    }

    /**
     * Sends the primary PDF link with the title and save flag to PdfViewerActivity.
     */
    public final void openPdf(LiveVideoModel video) {
        Intent intent = new Intent(activity, PdfViewerActivity.class);
        intent.putExtra("url", video.getPdfLink());
        intent.putExtra("title", video.getTitle());
        intent.putExtra("save_flag", video.getSaveFlag());
        activity.startActivity(intent);
    }

    /**
     * Carries the same extras as openPdf, but "url" is the second PDF link.
     */
    public final void openSecondaryPdf(LiveVideoModel video) {
        Intent intent = new Intent(activity, PdfViewerActivity.class);
        intent.putExtra("url", video.getPdfLink2());
        intent.putExtra("title", video.getTitle());
        intent.putExtra("save_flag", video.getSaveFlag());
        activity.startActivity(intent);
    }

    public final void openLiveVideo(LiveVideoModel liveVideo) {
        // The selection is stored before any branching. It therefore happens even on paths that
        // launch nothing afterwards, such as a ytFlag outside 0, 1 and 2 with no meeting link.
        store.selectLiveVideo(liveVideo);

        // The link is lowercased before matching, so either meeting host string matches in any
        // letter case. Such links go to whatever app handles ACTION_VIEW and skip every ytFlag
        // check below.
        if (!isNullOrEmpty(liveVideo.getFileLink()) && (liveVideo.getFileLink().toLowerCase().contains("meet.google.com") || liveVideo.getFileLink().toLowerCase().contains("zoom.us"))) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(liveVideo.getFileLink()));
            activity.startActivity(intent);
            return;
        }

        // This check must come before the general ytFlag 0 branch further down. Otherwise a ytFlag
        // 0 video with live type "2" would be handled as an ordinary stream.
        if (liveVideo.getYtFlag() == 0 && "2".equals(liveVideo.getLiveType())) {
            Intent intent = new Intent(activity, LiveInteractiveActivity.class);
            activity.startActivity(intent);
        } else if (liveVideo.getYtFlag() == 2 && !isNullOrEmpty(liveVideo.getFileLink()) && liveVideo.getFileLink().contains("vimeo.com")) {
            Logger.debug(liveVideo.toString());
            Logger.debug(liveVideo.toString());

            Logger.debug(liveVideo.getFileLink());

            // Among links containing the checked host, one that also contains "event" opens in
            // WebViewActivity with rotation allowed. Any other is handed to the host fragment's
            // view model to fetch playable links.
            if (liveVideo.getFileLink().contains("event")) {
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("url", liveVideo.getFileLink());
                intent.putExtra("is_notification", false);
                intent.putExtra("rotate", true);
                activity.startActivity(intent);
            } else {
                // This requires liveActions to be a LiveUpcomingFragment; any other
                // LiveActionsHost makes this cast throw ClassCastException.
                LiveUpcomingFragment fragment = (LiveUpcomingFragment) liveActions;
                fragment.vimeoVideoViewModel.fetchVideoLinks(fragment, liveVideo);
            }

        } else if (liveVideo.getYtFlag() == 1) {
            // With a download link, a dialog offers watch (openPlayer) or download
            // (openRecording); without one, openPlayer runs straight away.
            if (!isNullOrEmpty(liveVideo.getDownloadLink())) {
                dialog.setContentView(2131559108);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                Button watchButton = dialog.findViewById(2131363280);
                Button downloadButton = dialog.findViewById(2131363281);
                Button shareButton = dialog.findViewById(2131363282);

                if (isNullOrEmpty(liveVideo.getDownloadLink())) {
                    downloadButton.setVisibility(View.GONE);
                } else {
                    downloadButton.setVisibility(View.VISIBLE);
                }
                // The watch and download handlers both click this close view first. Its listener
                // dismisses the dialog, and only then is the next screen started.
                ImageView closeButton = dialog.findViewById(2131362112);

                watchButton.setOnClickListener(evt -> {
                    closeButton.callOnClick();
                    openPlayer(liveVideo);
                });

                downloadButton.setOnClickListener(evt -> {
                    closeButton.callOnClick();
                    openRecording(liveVideo);
                });

                // The share button is always hidden in this dialog.
                shareButton.setVisibility(View.GONE);

                closeButton.setOnClickListener(evt -> {
                    dialog.dismiss();
                });

                dialog.show();
            } else {
                openPlayer(liveVideo);
            }
        } else if (liveVideo.getYtFlag() == 0) {
            // When stream links exist, a quality list is shown and the user's pick returns through
            // onQualitySelected. Otherwise, with no download link the file link plays in
            // ExoLiveActivity with an empty quality and selection enabled. With a download link,
            // the recording screen opens instead.
            if (!isListEmpty(liveVideo.getLiveStreamLinks()) && liveVideo.getLiveStreamLinks().size() > 0) {
                dialog.setContentView(2131559109);
                RecyclerView recyclerView = dialog.findViewById(2131363361);
                thumbnailView = dialog.findViewById(2131362112);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                // The adapter passes itself as the QualitySelectListener, so a pick lands in
                // onQualitySelected with this video.
                LiveQualityAdapter qualityAdapter = new LiveQualityAdapter(liveVideo.getLiveStreamLinks(), liveVideo, this);
                recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                recyclerView.setAdapter(qualityAdapter);

                thumbnailView.setOnClickListener(evt -> dialog.dismiss());

                dialog.show();
            } else {
                if (isNullOrEmpty(liveVideo.getDownloadLink())) {
                    openExoPlayer(liveVideo, liveVideo.getFileLink(), "", true);
                    return;
                }
                openRecording(liveVideo);
            }
        }
    }

    /**
     * Packs the video's chat status, quiz title id, id, title, both download links and thumbnail
     * into an AllRecordModel and hands it to store. It then opens StreamingActivity, flagged as a
     * special class and carrying the video's special course. The model is stored before the
     * activity starts.
     */
    public final void openRecording(LiveVideoModel video) {
        Logger.debug(video.toString());
        AllRecordModel allRecordModel = new AllRecordModel(video.getChatStatus(), video.getQuizTitleId(), "", video.getId(),
                video.getTitle(), video.getDownloadLink2(), video.getDownloadLink(), video.getThumbnail());
        store.onRecordSelected(allRecordModel);
        Intent intent1 = new Intent(activity, StreamingActivity.class);
        intent1.putExtra("specialClass", true);
        intent1.putExtra("specialCourseModel", video.getSpecialCourse());
        activity.startActivity(intent1);
    }

    /**
     * The caller supplies the url and quality, so the same method serves two cases. Direct play
     * passes (file link, "", true); a chosen stream passes (its path, its quality, false). The
     * whole model also travels as "mainModel".
     */
    public final void openExoPlayer(LiveVideoModel liveVideo, String fileLink, String quality, boolean qualitySelectionEnabled) {
        Intent intent = new Intent(activity, ExoLiveActivity.class);
        intent.putExtra("url", fileLink);
        intent.putExtra("courseID", liveVideo.getCourseId());
        intent.putExtra("liveCourseID", liveVideo.getVideoId());
        intent.putExtra("ytFlag", liveVideo.getYtFlag());
        intent.putExtra("isPremiere", liveVideo.getIsPremiere());
        intent.putExtra("title", liveVideo.getTitle());
        intent.putExtra("chatID", liveVideo.getRecordingSchedule());
        intent.putExtra("image", liveVideo.getThumbnail());
        intent.putExtra("chat_status", liveVideo.getChatStatus());
        intent.putExtra("live_quiz_id", liveVideo.getLiveQuizId());
        intent.putExtra("isVideoSeekable", liveVideo.getLiveRewindEnable());
        intent.putExtra("qualitySelectionEnabled", qualitySelectionEnabled);
        intent.putExtra("mainModel", liveVideo);
        intent.putExtra("quality", quality);
        activity.startActivity(intent);
    }

    @Override
    public final void onQualitySelected(LiveStreamModel liveStreamModel, LiveVideoModel video) {
        // A null video is ignored. Otherwise thumbnailView, set when the quality dialog was built,
        // is clicked so its listener dismisses the dialog. The chosen stream's path and quality
        // then play with quality selection turned off.
        if (video != null) {
            thumbnailView.callOnClick();
            openExoPlayer(video, liveStreamModel.getPath(), liveStreamModel.getQuality(), false);
        }
    }

    /**
     * True only when both userFlag and the video's free flag equal "0"; a null on either side
     * gives false. For example, userFlag "0" with free flag "1" gives false, so the row is
     * unlocked.
     */
    public final boolean isFreeVideo(LiveVideoModel liveVideo) {
        return "0".equals(userFlag) && "0".equals(liveVideo.getFreeFlag());
    }

    @Override
    public final int getItemCount() {
        return videos.size();
    }

    /**
     * Holds the binding built in onCreateViewHolder; the binding's root becomes the holder's
     * itemView.
     */
    public static final class LiveVideoHolder extends RecyclerView.ViewHolder {
        public AadharActivityBinding binding;

        public LiveVideoHolder(AadharActivityBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
