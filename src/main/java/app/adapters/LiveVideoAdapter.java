/*
 * Shows live video entries in a RecyclerView and picks each row's layout from the entry's live
 * status: "1" and "3" get the live row, anything else gets the recorded row. Live rows wire click
 * handlers for opening the video, for the container and for up to two PDF links. Recorded rows
 * show a title, a thumbnail and a date. The adapter also receives quality picks. A
 * recorded-quality pick builds an AllRecordModel for the presenter and opens the streaming screen,
 * and a live-stream pick opens the Exo live player. Both clicks actionImage.
 */
package app.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.LiveStreamModel;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.QualityModel;
import com.razorpay.R;

import java.util.List;

import app.callbacks.RecordSelectionListener;
import app.form.AppUtils;
import app.listeners.CourseTabsClickListener;
import app.logging.Logger;

public final class LiveVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements QualityAdapter.QualityListener, LiveQualityAdapter.QualitySelectListener {
    /**
     * Holds the same object as context, cast in the constructor, so the context passed in must be
     * an Activity.
     */
    public Activity activity;
    public Context context;
    public Dialog dialog;
    /**
     * The constructor does not set this. It must be assigned before either quality callback
     * arrives, because both of them call callOnClick on it.
     */
    public ImageView actionImage;
    public RecordSelectionListener presenter;
    /**
     * When true, rows are sized to a fraction of the screen width, and the alternating row colours
     * and the small-screen relayout are skipped.
     */
    public boolean tabletMode;
    /**
     * Overwritten with the display width each time a holder is created in tablet mode.
     */
    public int screenWidth;
    public List<LiveVideoModel> items;

    /**
     * Holder for view types 1 and 2, which are status "1" and status "3". It looks up its views
     * once, when it is created.
     */
    public final class LiveVideoViewHolder extends RecyclerView.ViewHolder {
        /** The adapter this row belongs to. */
        public final LiveVideoAdapter adapter = LiveVideoAdapter.this;
        public static final int initFlag = 0;
        public static final int ZERO = 0;
        public LinearLayout clickableLayout;
        public LinearLayout container;
        public ImageView icon;
        public LinearLayout linearLayoutA;
        public LinearLayout linearLayoutB;
        public TextView pdfButton;
        public TextView pdfButton2;
        public TextView textView;

        public LiveVideoViewHolder(View view) {
            super(view);
            this.icon = (ImageView) view.findViewById(R.id.icon);
            this.textView = (TextView) view.findViewById(2131364273);
            this.clickableLayout = (LinearLayout) view.findViewById(2131364276);
            this.pdfButton = (TextView) view.findViewById(2131364191);
            this.pdfButton2 = (TextView) view.findViewById(2131364192);
            this.container = (LinearLayout) view.findViewById(2131362884);
            ImageView imageView = (ImageView) view.findViewById(2131363274);
            this.linearLayoutA = (LinearLayout) view.findViewById(2131362259);
            this.linearLayoutB = (LinearLayout) view.findViewById(2131362718);
            // In tablet mode the container's width becomes the screen width divided by 1.45, and
            // its height is kept. For example, 1600 px gives (int) 1103.4 = 1103 px.
            if (LiveVideoAdapter.this.tabletMode) {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                LiveVideoAdapter.this.activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                LiveVideoAdapter.this.screenWidth = displayMetrics.widthPixels;
                double d = (double) LiveVideoAdapter.this.screenWidth;
                double itemWidth = d / 1.45d;
                // The cast requires the container's layout params to be RecyclerView.LayoutParams
                // at creation time.
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) this.container.getLayoutParams();
                int height = layoutParams.height;
                layoutParams.height = height;
                layoutParams.width = (int) itemWidth;
                this.container.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Holder for view type 0, which covers every status other than "1" and "3".
     */
    public final class RecordedVideoViewHolder extends RecyclerView.ViewHolder {
        /** The adapter this row belongs to. */
        public final LiveVideoAdapter adapter = LiveVideoAdapter.this;
        public TextView date;
        public LinearLayout itemLayout;
        public TextView texttitle;
        public ImageView that;
        public LinearLayout youtubeLayout;

        public RecordedVideoViewHolder(View view) {
            super(view);
            this.texttitle = (TextView) view.findViewById(2131364273);
            this.date = (TextView) view.findViewById(2131364091);
            this.that = (ImageView) view.findViewById(R.id.icon);
            this.itemLayout = (LinearLayout) view.findViewById(2131364276);
            this.youtubeLayout = (LinearLayout) view.findViewById(2131362884);
            LiveVideoAdapter liveVideoAdapter = LiveVideoAdapter.this;
            if (liveVideoAdapter.tabletMode) {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                ((MainActivity) liveVideoAdapter.activity).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                LiveVideoAdapter.this.screenWidth = displayMetrics.widthPixels;
                double d = (double) LiveVideoAdapter.this.screenWidth;
                double itemWidth = d / 1.45d;
                // Uses the same 1.45 width divisor as the live holder, but here youtubeLayout's
                // params must be FrameLayout.LayoutParams.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.youtubeLayout.getLayoutParams();
                int height = layoutParams.height;
                layoutParams.height = height;
                layoutParams.width = (int) itemWidth;
                this.youtubeLayout.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Keeps a reference to the given list rather than a copy, so the caller's changes to it appear
     * once the adapter is notified.
     */
    public LiveVideoAdapter(Context context, List<LiveVideoModel> list, Dialog dialog, boolean tabletMode, RecordSelectionListener recordSelectionListener) {
        this.context = context;
        this.items = list;
        this.activity = (Activity) this.context;
        this.dialog = dialog;
        this.tabletMode = tabletMode;
        this.presenter = recordSelectionListener;
    }

    /**
     * Starts ExoLiveActivity with the stream URL and quality plus the model's IDs, chat and quiz
     * fields. specialClass is always true, and the whole model goes in under "mainModel".
     * onQualitySelected calls this with quality selection turned off.
     */
    public final void launchExoPlayer(LiveVideoModel liveVideoModel, String url, String quality, boolean qualitySelectionEnabled) {
        Logger.debug(liveVideoModel.toString());
        Intent intent = new Intent(this.context, (Class<?>) ExoLiveActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("chatID", liveVideoModel.getRecordingSchedule());
        intent.putExtra("isPremiere", liveVideoModel.getIsPremiere());
        intent.putExtra("title", liveVideoModel.getTitle());
        intent.putExtra("image", liveVideoModel.getThumbnail());
        intent.putExtra("courseID", liveVideoModel.getCourseId());
        intent.putExtra("liveCourseID", liveVideoModel.getVideoId());
        intent.putExtra("ytFlag", liveVideoModel.getYtFlag());
        intent.putExtra("specialClass", true);
        intent.putExtra("qualitySelectionEnabled", qualitySelectionEnabled);
        intent.putExtra("specialCourseModel", liveVideoModel.getSpecialCourse());
        intent.putExtra("chat_status", liveVideoModel.getChatStatus());
        intent.putExtra("live_quiz_id", liveVideoModel.getLiveQuizId());
        intent.putExtra("mainModel", liveVideoModel);
        intent.putExtra("quality", quality);
        this.context.startActivity(intent);
    }

    /**
     * This adapter ignores quality picks for AllRecordModel entries.
     */
    @Override
    public final void onAllRecordQualitySelected(QualityModel qualityModel, AllRecordModel allRecordModel) {
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * The case of the status is ignored. "1" gives 1, "3" gives 2, and anything else (such as "2"
     * or "0") gives 0. A null status throws here.
     */
    @Override
    public final int getItemViewType(int position) {
        if (this.items.get(position).getLiveStatus().equalsIgnoreCase("1")) {
            return 1;
        }
        return this.items.get(position).getLiveStatus().equalsIgnoreCase("3") ? 2 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Type 0 rows bind as recorded rows. Types 1 and 2 both fall through to the live-row
        // binding below.
        if (getItemViewType(position) == 0) {
            RecordedVideoViewHolder recordedVideoViewHolder = (RecordedVideoViewHolder) holder;
            LiveVideoModel liveVideoModel = this.items.get(position);
            recordedVideoViewHolder.texttitle.setText(liveVideoModel.getTitle());
            // A thumbnail URL is used when there is one. Without one, the image comes from the
            // file link through loadVideoThumbnail.
            if (!AppUtils.isNullOrEmpty(liveVideoModel.getThumbnail())) {
                AppUtils.loadImage(this.context, recordedVideoViewHolder.that, liveVideoModel.getThumbnail());
            } else {
                AppUtils.loadVideoThumbnail(this.context, recordedVideoViewHolder.that, liveVideoModel.getFileLink());
            }
            // The date label is a string resource, a space, and the model's date and time.
            recordedVideoViewHolder.date.setText(this.activity.getResources().getString(2132017811) + " " + liveVideoModel.getDateAndTime());
            recordedVideoViewHolder.itemLayout.setOnClickListener(new ToastClickListener(recordedVideoViewHolder));
            // Tablet rows keep their layout's background. Phone rows alternate between two
            // colours, and even positions (0, 2, 4…) get the first one.
            if (this.tabletMode) {
                return;
            }
            if (position % 2 == 0) {
                recordedVideoViewHolder.youtubeLayout.setBackgroundColor(this.context.getResources().getColor(2131100889));
                return;
            } else {
                recordedVideoViewHolder.youtubeLayout.setBackgroundColor(this.context.getResources().getColor(2131099710));
                return;
            }
        }
        LiveVideoViewHolder liveVideoViewHolder = (LiveVideoViewHolder) holder;
        LiveVideoModel liveVideoModel2 = this.items.get(position);
        liveVideoViewHolder.textView.setText(liveVideoModel2.getTitle());
        if (!AppUtils.isNullOrEmpty(liveVideoModel2.getThumbnail())) {
            AppUtils.loadImage(this.activity, liveVideoViewHolder.icon, liveVideoModel2.getThumbnail());
        } else {
            AppUtils.loadVideoThumbnail(this.activity, liveVideoViewHolder.icon, liveVideoModel2.getFileLink());
        }
        // clickableLayout opens the entry through handler kind 0. The container gets a
        // CourseTabsClickListener of kind 18.
        liveVideoViewHolder.clickableLayout.setOnClickListener(new LiveVideoClickListener(liveVideoViewHolder, liveVideoModel2, 0));
        liveVideoViewHolder.container.setOnClickListener(new CourseTabsClickListener(liveVideoViewHolder, 18));
        // PDF buttons by link: with neither, both are hidden. With only link 2, pdfButton is shown
        // with the kind 2 handler. With only link 1, pdfButton is shown with the kind 10 handler.
        // With both, both buttons are shown.
        if (!AppUtils.isNullOrEmpty(liveVideoModel2.getPdfLink()) || !AppUtils.isNullOrEmpty(liveVideoModel2.getPdfLink2())) {
            if (!AppUtils.isNullOrEmpty(liveVideoModel2.getPdfLink()) || AppUtils.isNullOrEmpty(liveVideoModel2.getPdfLink2())) {
                if (!AppUtils.isNullOrEmpty(liveVideoModel2.getPdfLink()) && AppUtils.isNullOrEmpty(liveVideoModel2.getPdfLink2())) {
                    liveVideoViewHolder.pdfButton.setVisibility(View.VISIBLE);
                    liveVideoViewHolder.pdfButton2.setVisibility(View.GONE);
                    liveVideoViewHolder.pdfButton.setOnClickListener(new ActionClickListener2(liveVideoViewHolder, liveVideoModel2, 10));
                } else if (!AppUtils.isNullOrEmpty(liveVideoModel2.getPdfLink()) && !AppUtils.isNullOrEmpty(liveVideoModel2.getPdfLink2())) {
                    liveVideoViewHolder.pdfButton2.setVisibility(View.VISIBLE);
                    liveVideoViewHolder.pdfButton.setVisibility(View.VISIBLE);
                    liveVideoViewHolder.pdfButton.setOnClickListener(new LiveVideoClickListener(liveVideoViewHolder, liveVideoModel2, 1));
                    liveVideoViewHolder.pdfButton2.setOnClickListener(new ClickDispatcher(liveVideoViewHolder, liveVideoModel2, 7));
                }
            } else {
                liveVideoViewHolder.pdfButton.setVisibility(View.VISIBLE);
                liveVideoViewHolder.pdfButton2.setVisibility(View.GONE);
                liveVideoViewHolder.pdfButton.setOnClickListener(new ClickActionListener(liveVideoViewHolder, liveVideoModel2, 2));
            }
        } else {
            liveVideoViewHolder.pdfButton.setVisibility(View.GONE);
            liveVideoViewHolder.pdfButton2.setVisibility(View.GONE);
        }
        // Phone rows use the same even/odd colour alternation as recorded rows.
        if (!this.tabletMode) {
            if (position % 2 == 0) {
                liveVideoViewHolder.container.setBackgroundColor(this.context.getResources().getColor(2131100889));
            } else {
                liveVideoViewHolder.container.setBackgroundColor(this.context.getResources().getColor(2131099710));
            }
        }
        // On phones with a screen diagonal of at most 4.5 inches, the row is rebuilt with weights.
        // The container is MATCH_PARENT (-1) by WRAP_CONTENT (-2) with weight 7. linearLayoutB is
        // 0 wide, match height, weight 2. linearLayoutA is 0 wide, wrap height, weight 4. Both
        // inner layouts get a 10 px left margin, and the container gets 5 px padding on every
        // side.
        if (!this.tabletMode && AppUtils.getScreenDiagonalInches(this.activity) <= 4.5d) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2, 7.0f);
            liveVideoViewHolder.container.setLayoutParams(layoutParams);
            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(0, -1, 2.0f);
            layoutParams2.setMargins(10, 0, 0, 0);
            liveVideoViewHolder.linearLayoutB.setLayoutParams(layoutParams2);
            LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(0, -2, 4.0f);
            layoutParams3.setMargins(10, 0, 0, 0);
            liveVideoViewHolder.linearLayoutA.setLayoutParams(layoutParams3);
            liveVideoViewHolder.container.setPadding(5, 5, 5, 5);
        }
    }

    /**
     * Builds an AllRecordModel from the live entry. Its path is the chosen quality's path, and its
     * image is the thumbnail, or the medium YouTube thumbnail URL from the file link when there is
     * none. Its quality list is turned off. The model goes to the presenter before
     * StreamingActivity starts, and actionImage is clicked last.
     */
    @Override
    public final void onLiveVideoQualitySelected(QualityModel qualityModel, LiveVideoModel liveVideoModel) {
        AllRecordModel allRecordModel = new AllRecordModel(liveVideoModel.getChatStatus(), liveVideoModel.getQuizTitleId(), "", liveVideoModel.getId(), liveVideoModel.getTitle(), "", qualityModel.getPath(), !AppUtils.isNullOrEmpty(liveVideoModel.getThumbnail()) ? liveVideoModel.getThumbnail() : AppUtils.getYoutubeMqThumbUrl(liveVideoModel.getFileLink()));
        allRecordModel.setCourseId(liveVideoModel.getCourseId());
        allRecordModel.setYtFlag(liveVideoModel.getYtFlag());
        allRecordModel.setShowQualities(false);
        this.presenter.onRecordSelected(allRecordModel);
        Intent intent = new Intent(this.context, (Class<?>) StreamingActivity.class);
        intent.putExtra("specialClass", true);
        intent.putExtra("specialCourseModel", liveVideoModel.getSpecialCourse());
        this.context.startActivity(intent);
        this.actionImage.callOnClick();
    }

    /**
     * Does nothing without a video model. Otherwise it clicks actionImage first and then launches
     * the live player with the chosen path and quality.
     */
    @Override
    public final void onQualitySelected(LiveStreamModel liveStreamModel, LiveVideoModel liveVideoModel) {
        if (liveVideoModel != null) {
            this.actionImage.callOnClick();
            launchExoPlayer(liveVideoModel, liveStreamModel.getPath(), liveStreamModel.getQuality(), false);
        }
    }

    /**
     * Type 0 inflates the recorded layout and every other type inflates the live layout, matching
     * the split in onBindViewHolder.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return viewType == 0 ? new RecordedVideoViewHolder(android.support.v4.media.b_2.d(viewGroup, 2131559149, viewGroup, false)) : new LiveVideoViewHolder(android.support.v4.media.b_2.d(viewGroup, 2131559144, viewGroup, false));
    }
}
