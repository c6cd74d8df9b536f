/*
 * Lists LiveVideoModel entries and starts playback screens from them. Each holder's constructor
 * resolves every child view by id and throws NullPointerException naming the first id that is
 * missing. onBindViewHolder then fills in titles, thumbnails, striped backgrounds and click
 * listeners. Three launchers turn a model into an activity intent: openLivePlayer;
 * openStreamingActivity, which first hands an AllRecordModel to recordingHandler; and openExoLive,
 * which onQualitySelected calls with the chosen stream. The activity, dialog and playButton are
 * shared mutable fields, and each holder keeps a reference back to this adapter.
 */
package app.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.LiveVideoCallbackContract;
import app.form.AppUtils;
import app.listeners.CourseTabsClickListener;
import app.listeners.MultiActionClickListener;
import app.logging.Logger;
import app.ui.binding.CardLayoutHolder;
import app.ui.binding.ScreenBinding;
import app.views.ViewLookup;
import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.LivePlayer1Activity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.LiveStreamModel;
import com.appx.core.model.LiveVideoModel;
import com.razorpay.R;

import java.util.List;

/**
 * Shows LiveVideoModel rows in two layouts chosen by getItemViewType. Live status "1" gets
 * LiveVideoHolder; anything else gets RegularVideoHolder. It also receives stream picks from
 * LiveQualityAdapter.
 */
public final class LiveVideoAdapter2
        extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements LiveQualityAdapter.QualitySelectListener {

    /**
     * Backing list, read by position on every bind and type lookup; the constructor stores the
     * caller's list reference as it is.
     */
    public List<LiveVideoModel> videos;
    public Activity activity;
    public Dialog dialog;
    /**
     * Must be set before onQualitySelected gets a non-null model, because that method calls
     * callOnClick on it.
     */
    public ImageView playButton;
    /**
     * Receives the AllRecordModel built in openStreamingActivity before StreamingActivity is
     * started.
     */
    public LiveVideoCallbackContract recordingHandler;

    public LiveVideoAdapter2(
            Activity activity,
            LiveVideoCallbackContract recordingHandler,
            List<LiveVideoModel> videos,
            Dialog dialog
    ) {
        this.activity = activity;
        this.videos = videos;
        this.recordingHandler = recordingHandler;
        this.dialog = dialog;
    }

    public final class RegularVideoHolder extends RecyclerView.ViewHolder {
        /** The adapter this row belongs to. */
        public final LiveVideoAdapter2 adapter = LiveVideoAdapter2.this;
        public CardLayoutHolder binding;

        public RegularVideoHolder(View view) {
            super(view);
            // Looks up every required child view; throws naming the first missing one.
            int missingId = R.id.icon;
            ImageView iconView = (ImageView) ViewLookup.findChild(view, R.id.icon);
            if (iconView != null) {
                // Casting the row itself means the inflated layout's root must be a LinearLayout,
                // or this line throws ClassCastException.
                LinearLayout rootLayout = (LinearLayout) view;
                // missingId is updated before each lookup, so when a lookup returns null it
                // already holds that id for the error message below.
                missingId = 2131364091;
                TextView firstText = (TextView) ViewLookup.findChild(view, 2131364091);
                if (firstText != null) {
                    missingId = 2131364191;
                    TextView secondText = (TextView) ViewLookup.findChild(view, 2131364191);
                    if (secondText != null) {
                        missingId = 2131364273;
                        TextView thirdText = (TextView) ViewLookup.findChild(view, 2131364273);
                        if (thirdText != null) {
                            missingId = 2131364276;
                            LinearLayout panelLayout = (LinearLayout) ViewLookup.findChild(view, 2131364276);
                            if (panelLayout != null) {
                                // rootLayout fills two of the binding's constructor arguments.
                                binding = new CardLayoutHolder(rootLayout, iconView, rootLayout, firstText, secondText,
                                        thirdText, panelLayout);
                                return;
                            }
                        }
                    }
                }
            }
            // getResourceName turns the numeric id into a resource name, so the exception message
            // names the view that could not be found.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public final class LiveVideoHolder extends RecyclerView.ViewHolder {
        /** The adapter this row belongs to. */
        public final LiveVideoAdapter2 adapter = LiveVideoAdapter2.this;
        public static final int viewType = 0;
        public ScreenBinding binding;

        public LiveVideoHolder(View view) {
            super(view);
            // Looks up every required child view; throws naming the first missing one.
            int missingId = 2131362259;
            LinearLayout firstLayout = (LinearLayout) ViewLookup.findChild(view, 2131362259);
            if (firstLayout != null) {
                missingId = R.id.icon;
                ImageView iconView = (ImageView) ViewLookup.findChild(view, R.id.icon);
                if (iconView != null) {
                    missingId = 2131362718;
                    LinearLayout secondLayout = (LinearLayout) ViewLookup.findChild(view, 2131362718);
                    if (secondLayout != null) {
                        // Same root cast as in RegularVideoHolder: the screen layout's root must
                        // be a LinearLayout.
                        LinearLayout rootLayout = (LinearLayout) view;
                        missingId = 2131363274;
                        ImageView imageView = (ImageView) ViewLookup.findChild(view, 2131363274);
                        if (imageView != null) {
                            missingId = 2131364191;
                            TextView firstText = (TextView) ViewLookup.findChild(view, 2131364191);
                            if (firstText != null) {
                                missingId = 2131364192;
                                TextView secondText = (TextView) ViewLookup.findChild(view, 2131364192);
                                if (secondText != null) {
                                    missingId = 2131364273;
                                    TextView thirdText = (TextView) ViewLookup.findChild(view, 2131364273);
                                    if (thirdText != null) {
                                        missingId = 2131364276;
                                        LinearLayout thirdLayout = (LinearLayout) ViewLookup.findChild(view, 2131364276);
                                        if (thirdLayout != null) {
                                            // As in RegularVideoHolder, the root layout fills two
                                            // constructor arguments, here the first and the fifth.
                                            binding = new ScreenBinding(rootLayout, firstLayout, iconView, secondLayout,
                                                    rootLayout, imageView, firstText, secondText, thirdText, thirdLayout);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * The course id goes under both courseID and courseId, and the row id under both liveCourseID
     * and classid, so a reader of either key gets the same value.
     */
    public final void openLivePlayer(LiveVideoModel model) {
        Intent intent = new Intent(activity, LivePlayer1Activity.class);
        intent.putExtra("url", model.getFileLink());
        intent.putExtra("title", model.getTitle());
        intent.putExtra("courseID", model.getCourseId());
        intent.putExtra("liveCourseID", model.getId());
        intent.putExtra("ytFlag", model.getYtFlag());
        intent.putExtra("image", model.getThumbnail());
        intent.putExtra("classid", model.getId());
        intent.putExtra("courseId", model.getCourseId());
        intent.putExtra("chat_status", model.getChatStatus());
        intent.putExtra("live_quiz_id", model.getLiveQuizId());
        activity.startActivity(intent);
    }

    /**
     * Builds the record from the chat status, two empty strings, the id, the title and both
     * download links, then sets currentUrl to the first download link and clears secondaryUrl. The
     * intent itself carries no record data, only specialClass=false.
     */
    public final void openStreamingActivity(LiveVideoModel model) {
        AllRecordModel recordModel = new AllRecordModel(
                model.getChatStatus(),
                "",
                "",
                model.getId(),
                model.getTitle(),
                model.getDownloadLink2(),
                model.getDownloadLink(),
                model.getThumbnail()
        );
        recordModel.setCurrentUrl(model.getDownloadLink());
        recordModel.setSecondaryUrl("");
        recordModel.setYtFlag(model.getYtFlag());
        recordModel.setCourseId(model.getCourseId());
        // The record goes to the handler before the activity starts, so the handler has it by the
        // time StreamingActivity is launched.
        recordingHandler.onRecordSelected(recordModel);
        Logger.debug(recordModel.toString());
        Intent intent = new Intent(activity, StreamingActivity.class);
        intent.putExtra("specialClass", false);
        activity.startActivity(intent);
    }

    /**
     * url and quality come from the caller, not from the model. The whole model also travels as
     * mainModel, and chatID is filled from getRecordingSchedule.
     */
    public final void openExoLive(LiveVideoModel model, String url, String quality, boolean qualitySelectionEnabled) {
        Logger.debug(model.toString());
        Intent intent = new Intent(activity, ExoLiveActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("courseID", model.getCourseId());
        intent.putExtra("liveCourseID", model.getId());
        intent.putExtra("ytFlag", model.getYtFlag());
        intent.putExtra("title", model.getTitle());
        intent.putExtra("image", model.getThumbnail());
        intent.putExtra("isPremiere", model.getIsPremiere());
        intent.putExtra("chat_status", model.getChatStatus());
        intent.putExtra("isVideoSeekable", model.getLiveRewindEnable());
        intent.putExtra("live_quiz_id", model.getLiveQuizId());
        intent.putExtra("chatID", model.getRecordingSchedule());
        intent.putExtra("qualitySelectionEnabled", qualitySelectionEnabled);
        intent.putExtra("mainModel", model);
        intent.putExtra("quality", quality);
        activity.startActivity(intent);
    }

    @Override
    public final void onQualitySelected(LiveStreamModel selectedStream, LiveVideoModel mainModel) {
        // A null mainModel makes the pick do nothing. Otherwise playButton is clicked first, then
        // ExoLiveActivity opens with the stream's path and quality, and quality selection is
        // turned off.
        if (mainModel != null) {
            playButton.callOnClick();
            openExoLive(mainModel, selectedStream.getPath(), selectedStream.getQuality(), false);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Type 0 rows hold RegularVideoHolder and type 1 rows hold LiveVideoHolder, the same
        // pairing onCreateViewHolder uses; these casts depend on it.
        int viewType = getItemViewType(position);
        if (viewType == 0) {
            RegularVideoHolder holder1 = (RegularVideoHolder) holder;
            LiveVideoModel video = this.videos.get(position);
            ((TextView) holder1.binding.button).setText(video.getTitle());
            // A thumbnail URL on the model is used when present; otherwise loadVideoThumbnail
            // works from the file link.
            if (!AppUtils.isNullOrEmpty(video.getThumbnail())) {
                LinearLayout linearLayout = (LinearLayout) holder1.binding.root;
                AppUtils.loadImage(linearLayout.getContext(), (ImageView) holder1.binding.icon, video.getThumbnail());
            } else {
                LinearLayout linearLayout2 = (LinearLayout) holder1.binding.root;
                AppUtils.loadVideoThumbnail(linearLayout2.getContext(), (ImageView) holder1.binding.icon, video.getFileLink());
            }
            ((TextView) holder1.binding.first).setText(activity.getResources().getString(R.string.date_and_time) + " " + video.getDateAndTime());
            ((LinearLayout) holder1.binding.tag).setOnClickListener(new MultiActionClickListener(holder1, 22));
            // Alternating stripes: even positions use one color resource and odd positions use
            // colorWhite. Example: position 3 is white.
            if (position % 2 == 0) {
                ((LinearLayout) holder1.binding.panel).setBackgroundColor(activity.getResources().getColor(2131100889));
            } else {
                ((LinearLayout) holder1.binding.panel).setBackgroundColor(activity.getResources().getColor(R.color.colorWhite));
            }
        } else if (viewType == 1) {
            LiveVideoHolder holder2 = (LiveVideoHolder) holder;
            LiveVideoModel video = this.videos.get(position);
            ((TextView) holder2.binding.body).setText(video.getTitle());
            ((TextView) holder2.binding.body).setSelected(true);
            if (!AppUtils.isNullOrEmpty(video.getThumbnail())) {
                LinearLayout linearLayout3 = holder2.binding.getRootLinearLayout();
                AppUtils.loadImage(linearLayout3.getContext(), (ImageView) holder2.binding.iconView, video.getThumbnail());
            } else {
                LinearLayout linearLayout4 = holder2.binding.getRootLinearLayout();
                AppUtils.loadVideoThumbnail(linearLayout4.getContext(), (ImageView) holder2.binding.iconView, video.getFileLink());
            }
            ((LinearLayout) holder2.binding.accessory).setOnClickListener(new LiveVideoClickListener2(holder2, video, 0));
            ((LinearLayout) holder2.binding.frame).setOnClickListener(new CourseTabsClickListener(holder2, 19));
            // Four cases, by which PDF links are present. With neither, label and secondary are
            // hidden. With only the second link, label shows with a LiveVideoMenuClickListener.
            // With only the first, label shows with an ActionClickListener2. With both, label gets
            // LiveVideoClickListener2 and secondary gets ClickDispatcher.
            if (AppUtils.isNullOrEmpty(video.getPdfLink()) && AppUtils.isNullOrEmpty(video.getPdfLink2())) {
                holder2.binding.label.setVisibility(View.GONE);
                ((TextView) holder2.binding.secondary).setVisibility(View.GONE);
            } else if (AppUtils.isNullOrEmpty(video.getPdfLink()) && !AppUtils.isNullOrEmpty(video.getPdfLink2())) {
                holder2.binding.label.setVisibility(View.VISIBLE);
                ((TextView) holder2.binding.secondary).setVisibility(View.GONE);
                holder2.binding.label.setOnClickListener(new LiveVideoMenuClickListener(holder2, video, 0));
            } else if (!AppUtils.isNullOrEmpty(video.getPdfLink()) && AppUtils.isNullOrEmpty(video.getPdfLink2())) {
                holder2.binding.label.setVisibility(View.VISIBLE);
                ((TextView) holder2.binding.secondary).setVisibility(View.GONE);
                holder2.binding.label.setOnClickListener(new ActionClickListener2(holder2, video, 16));
            } else if (!AppUtils.isNullOrEmpty(video.getPdfLink()) && !AppUtils.isNullOrEmpty(video.getPdfLink2())) {
                holder2.binding.label.setVisibility(View.VISIBLE);
                ((TextView) holder2.binding.secondary).setVisibility(View.VISIBLE);
                holder2.binding.label.setOnClickListener(new LiveVideoClickListener2(holder2, video, 1));
                ((TextView) holder2.binding.secondary).setOnClickListener(new ClickDispatcher(holder2, video, 14));
            }
            ((ImageView) holder2.binding.attachment).setOnClickListener(new LiveVideoMenuClickListener(holder2, video, 1));
            if (position % 2 == 0) {
                ((LinearLayout) holder2.binding.frame).setBackgroundColor(activity.getResources().getColor(2131100889));
            } else {
                ((LinearLayout) holder2.binding.frame).setBackgroundColor(activity.getResources().getColor(R.color.colorWhite));
            }
            // Tighter layout weights and spacing on small screens.
            if (AppUtils.getScreenDiagonalInches(activity) <= 4.5d) {
                // On screens of 4.5 inches or less, frame gets weight 7, trailing gets 2 and
                // content gets 4. Trailing and content get 10-pixel left margins and frame gets
                // 5-pixel padding; setMargins and setPadding take pixels, not dp.
                LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        7.0f
                );
                ((LinearLayout) holder2.binding.frame).setLayoutParams(layoutParams1);
                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(
                        0,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        2.0f
                );
                layoutParams2.setMargins(10, 0, 0, 0);
                ((LinearLayout) holder2.binding.trailing).setLayoutParams(layoutParams2);
                LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(
                        0,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        4.0f
                );
                layoutParams3.setMargins(10, 0, 0, 0);
                ((LinearLayout) holder2.binding.content).setLayoutParams(layoutParams3);
                ((LinearLayout) holder2.binding.frame).setPadding(
                        5,
                        5,
                        5,
                        5
                );
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 inflates card_layout into RegularVideoHolder; every other type inflates
        // screen_layout into LiveVideoHolder.
        if (viewType == 0) {
            return new RegularVideoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_layout, parent, false));
        }
        return new LiveVideoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.screen_layout, parent, false));
    }

    @Override
    public final int getItemCount() {
        return videos.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // The constant is on the left of the compare, so a null live status gives 0 without
        // throwing; "1" in any case gives 1.
        return "1".equalsIgnoreCase(videos.get(position).getLiveStatus()) ? 1 : 0;
    }
}
