/*
 * Shows a list of course records in a RecyclerView and routes taps on video records to a playback
 * path. getItemViewType turns each AllRecordModel into a type code, onCreateViewHolder inflates a
 * layout and holder for that code, and onBindViewHolder fills the views and attaches click
 * listeners. onRecordSelected stores the tapped record in selectedModel and then does one of
 * these: shows a quality list, opens the web player, asks the host to resolve a media ID (the
 * answer returns through onHlsQualitiesLoaded, which reads selectedModel again), shows a
 * player-choice dialog, or streams directly. The shared Dialog holds either the quality list from
 * qualityBinding or the player chooser, and qualityBinding exists only after a video row has been
 * bound.
 */
package app.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.EmptyItemBinding;
import app.compat.ColorCompat;
import app.config.AppSettings;
import app.contracts.HlsLinksListener;
import app.contracts.LiveQualityCallback;
import app.contracts.LiveVideoPresenter;
import app.form.AppUtils;
import app.json.JsonConverter;
import com.amplifyframework.devmenu.b_2;
import app.listeners.ClickDispatchListener;
import app.listeners.ClickDispatcher;
import app.listeners.ClickDispatcher3;
import app.listeners.CourseActionClickListener;
import app.listeners.CourseClickHandler;
import app.listeners.CourseTabsClickListener;
import app.listeners.MultiActionClickListener;
import app.listeners.SwitchClickListener;
import app.listeners.ViewClickDispatcher;
import app.logging.Logger;
import app.text.StringBuilderFactory;
import app.text.StringHelper;
import app.text.StringUtils;
import app.ui.binding.CaBinding;
import app.ui.binding.ChartMatrixBinding;
import app.ui.binding.CourseSliderBinding;
import app.ui.binding.FolderItemBinding;
import app.ui.binding.ImageItemBinding;
import app.ui.binding.ItemCardBinding;
import app.ui.binding.ListItemBinding3;
import app.ui.binding.MixedPanelBinding;
import app.views.ViewFinder;

import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.WebViewActivity;
import com.appx.core.activity.WebViewPlayerActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.HlsQualityModel;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.QualityModel;
import com.appx.core.model.TestPaperModel;
import com.bumptech.glide.Glide;
import com.razorpay.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Besides adapting rows, the class implements the HLS-link, quality-list and live-quality
 * callbacks. This lets it pass itself to playMedia and to the HlsQualityAdapter and QualityAdapter
 * it builds, so that their results come back here.
 */
public final class ContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    implements HlsLinksListener, HlsQualityAdapter.HlsQualityListener, QualityAdapter.QualityListener, LiveQualityCallback {
    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder. Folders use
     * code 0, which has no constant. TYPE_UNKNOWN, and any code not matched, gets a
     * LoadingViewHolder.
     */
    public final int TYPE_IMAGE = 5;
    public final int TYPE_LIVE = 3;
    public final int TYPE_PDF = 1;
    public final int TYPE_QUIZ = 6;
    public final int TYPE_TEST = 4;
    public final int TYPE_UNKNOWN = -1;
    public final int TYPE_VIDEO = 2;
    /**
     * Used to start the player, PDF and web activities, to check isFinishing before the quality
     * dialog, and as the layout manager context inside the dialogs.
     */
    public final Activity activity;
    /**
     * Layout for the quality-list dialog. It stays null until the first VideoViewHolder bind
     * inflates it, and getQualityBinding returns it as is.
     */
    public CaBinding qualityBinding;
    /**
     * Record most recently passed to onRecordSelected. onHlsQualitiesLoaded and onQualityClick
     * read it, so it must be set before playMedia's answer arrives.
     */
    public AllRecordModel selectedModel;
    /**
     * One dialog is shared by the quality list and the player chooser. Each setContentView call
     * replaces whatever the previous use put there.
     */
    public final Dialog dialog;
    /**
     * Used for the restriction toast and for inflating qualityBinding.
     */
    public final Context context;
    /**
     * Together with each record's free flag, this decides whether a row is drawn as locked.
     */
    public final boolean isPaidUser;
    /**
     * May be null. When it is present, it is told a record's ID and yt flag before the stream or
     * web page opens.
     */
    public final LiveVideoPresenter playerListener;
    /**
     * Rows read by position in getItemCount, getItemViewType and onBindViewHolder. A null entry
     * gets TYPE_UNKNOWN and so a loading row.
     */
    public ArrayList<AllRecordModel> items = new ArrayList<>();
    /**
     * Host callbacks that receive the selected record, resolve media IDs and answer quiz
     * questions.
     */
    public final ContentActions listener;

    /**
     * Holder for image rows. It looks up three required child views and throws if any is absent.
     */
    public final class ImageViewHolder extends RecyclerView.ViewHolder {
        public final ImageItemBinding binding;

        public ImageViewHolder(View view) {
            super(view);
            // missingId is set to the next ID before each lookup. If a lookup returns null,
            // missingId still holds that ID, and the exception below names it.
            int missingId = 2131363977;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, 2131363977);
            if (imageView != null) {
                missingId = 2131363980;
                RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildViewById(view, 2131363980);
                if (relativeLayout != null) {
                    missingId = R.id.title;
                    TextView titleView = (TextView) ViewFinder.findChildViewById(view, R.id.title);
                    if (titleView != null) {
                        // The root is cast to LinearLayout, so the image row layout must have one
                        // as its root.
                        this.binding = new ImageItemBinding((LinearLayout) view, imageView, relativeLayout, titleView);
                        return;
                    }
                }
            }
            // The numeric ID is turned into its resource name so that the exception message is
            // readable.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Holder for live or upcoming rows. It checks twelve child IDs in a fixed order. Three of them
     * are only tested for presence and are not kept in CourseSliderBinding. The first one missing
     * stops the chain and is reported.
     */
    public final class LiveVideoViewHolder extends RecyclerView.ViewHolder {
        public final CourseSliderBinding binding;

        public LiveVideoViewHolder(View view) {
            super(view);
            // Same pattern as the other holders: missingId always names the lookup currently being
            // tried.
            int missingId = R.id.icon;
            ImageView iconView = (ImageView) ViewFinder.findChildViewById(view, R.id.icon);
            if (iconView != null) {
                missingId = 2131362860;
                if ((ImageView) ViewFinder.findChildViewById(view, 2131362860) != null) {
                    missingId = 2131362879;
                    LinearLayout firstLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131362879);
                    if (firstLayout != null) {
                        missingId = 2131363274;
                        LinearLayout secondLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131363274);
                        if (secondLayout != null) {
                            missingId = R.id.title;
                            TextView titleView = (TextView) ViewFinder.findChildViewById(view, R.id.title);
                            if (titleView != null) {
                                missingId = 2131364086;
                                TextView firstTextView = (TextView) ViewFinder.findChildViewById(view, 2131364086);
                                if (firstTextView != null) {
                                    missingId = 2131364088;
                                    LinearLayout thirdLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131364088);
                                    if (thirdLayout != null) {
                                        missingId = 2131364091;
                                        TextView secondTextView = (TextView) ViewFinder.findChildViewById(view, 2131364091);
                                        if (secondTextView != null) {
                                            missingId = 2131364158;
                                            if ((TextView) ViewFinder.findChildViewById(view, 2131364158) != null) {
                                                missingId = 2131364164;
                                                if ((TextView) ViewFinder.findChildViewById(view, 2131364164) != null) {
                                                    missingId = 2131364191;
                                                    TextView thirdTextView = (TextView) ViewFinder.findChildViewById(view, 2131364191);
                                                    if (thirdTextView != null) {
                                                        missingId = 2131364276;
                                                        LinearLayout fourthLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131364276);
                                                        if (fourthLayout != null) {
                                                            // The root is cast to RelativeLayout, and nine of
                                                            // the twelve views checked are kept in the binding.
                                                            this.binding = new CourseSliderBinding((RelativeLayout) view, iconView, firstLayout,
                                                                    secondLayout, titleView, firstTextView, thirdLayout, secondTextView,
                                                                    thirdTextView, fourthLayout);
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when one of the nested checks failed. The message names the first
            // missing view.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Placeholder holder for null or unrecognised rows. Binding only confirms the layout; the
     * result is not kept, and onBindViewHolder puts nothing into it.
     */
    public final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
            // Binding result is discarded. Only the call itself is needed here.
            EmptyItemBinding.bind(view);
        }
    }

    /**
     * Holder for PDF rows. It requires six child views under a RelativeLayout root and reports the
     * first missing one.
     */
    public final class PdfViewHolder extends RecyclerView.ViewHolder {
        public final ItemCardBinding binding;

        public PdfViewHolder(View view) {
            super(view);
            // missingId follows each lookup so that the exception can name the view that was not
            // found.
            int missingId = R.id.icon;
            ImageView iconView = (ImageView) ViewFinder.findChildViewById(view, R.id.icon);
            if (iconView != null) {
                missingId = 2131362860;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, 2131362860);
                if (imageView != null) {
                    missingId = 2131362879;
                    LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131362879);
                    if (linearLayout != null) {
                        missingId = R.id.time;
                        TextView timeView = (TextView) ViewFinder.findChildViewById(view, R.id.time);
                        if (timeView != null) {
                            missingId = R.id.title;
                            TextView titleView = (TextView) ViewFinder.findChildViewById(view, R.id.title);
                            if (titleView != null) {
                                missingId = 2131364158;
                                TextView textView = (TextView) ViewFinder.findChildViewById(view, 2131364158);
                                if (textView != null) {
                                    // All six views are passed on. onBindViewHolder then reaches
                                    // them through field names that do not match their roles, such
                                    // as titleView holding the thumbnail image.
                                    this.binding = new ItemCardBinding((RelativeLayout) view, iconView, imageView, linearLayout,
                                            timeView, titleView, textView);
                                    return;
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
     * Despite its name, this holder is created for TYPE_TEST in onCreateViewHolder. Its binding is
     * produced by ChartMatrixBinding.bind, not by manual lookups.
     */
    public final class QuizViewHolder extends RecyclerView.ViewHolder {
        public final ChartMatrixBinding binding;

        public QuizViewHolder(View view) {
            super(view);
            // Child views are resolved here by the binding class itself.
            this.binding = ChartMatrixBinding.bind(view);
        }
    }

    /**
     * Created for TYPE_QUIZ in onCreateViewHolder. It uses the compact binding variant of
     * ListItemBinding3.
     */
    public final class ToggleViewHolder extends RecyclerView.ViewHolder {
        public final ListItemBinding3 binding;

        public ToggleViewHolder(View view) {
            super(view);
            this.binding = ListItemBinding3.bindCompact(view);
        }
    }

    /**
     * Holder for folder rows, which are type code 0 and include any record whose material type
     * matches no known value. It requires eight child views under a RelativeLayout root.
     */
    public final class FolderViewHolder extends RecyclerView.ViewHolder {
        public final FolderItemBinding binding;

        public FolderViewHolder(View view) {
            super(view);
            // missingId is advanced before each of the eight lookups and names the first absent
            // view if construction fails.
            int missingId = 2131362167;
            TextView firstTextView = (TextView) ViewFinder.findChildViewById(view, 2131362167);
            if (firstTextView != null) {
                missingId = 2131362408;
                ImageView firstImageView = (ImageView) ViewFinder.findChildViewById(view, 2131362408);
                if (firstImageView != null) {
                    missingId = 2131362607;
                    TextView secondTextView = (TextView) ViewFinder.findChildViewById(view, 2131362607);
                    if (secondTextView != null) {
                        missingId = R.id.icon;
                        ImageView iconView = (ImageView) ViewFinder.findChildViewById(view, R.id.icon);
                        if (iconView != null) {
                            missingId = 2131362860;
                            ImageView secondImageView = (ImageView) ViewFinder.findChildViewById(view, 2131362860);
                            if (secondImageView != null) {
                                missingId = 2131362879;
                                LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131362879);
                                if (linearLayout != null) {
                                    missingId = R.id.title;
                                    TextView titleView = (TextView) ViewFinder.findChildViewById(view, R.id.title);
                                    if (titleView != null) {
                                        missingId = 2131364158;
                                        TextView lastTextView = (TextView) ViewFinder.findChildViewById(view, 2131364158);
                                        if (lastTextView != null) {
                                            // Every view found is passed on, in lookup order,
                                            // together with the root cast to RelativeLayout.
                                            this.binding = new FolderItemBinding((RelativeLayout) view, firstTextView,
                                                    firstImageView, secondTextView, iconView, secondImageView, linearLayout,
                                                    titleView, lastTextView);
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
     * Holder for video rows. It requires thirteen child views, the most of any holder here, and
     * reports the first missing one by resource name.
     */
    public final class VideoViewHolder extends RecyclerView.ViewHolder {
        public final MixedPanelBinding binding;

        public VideoViewHolder(View view) {
            super(view);
            // The lookup chain runs in a fixed order, and missingId is updated just before each
            // call.
            int missingId = 2131362370;
            TextView firstTextView = (TextView) ViewFinder.findChildViewById(view, 2131362370);
            if (firstTextView != null) {
                missingId = 2131362371;
                LinearLayout firstLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131362371);
                if (firstLayout != null) {
                    missingId = R.id.icon;
                    ImageView iconView = (ImageView) ViewFinder.findChildViewById(view, R.id.icon);
                    if (iconView != null) {
                        missingId = 2131362860;
                        ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, 2131362860);
                        if (imageView != null) {
                            missingId = 2131362879;
                            LinearLayout secondLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131362879);
                            if (secondLayout != null) {
                                missingId = 2131363274;
                                LinearLayout thirdLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131363274);
                                if (thirdLayout != null) {
                                    missingId = R.id.time;
                                    TextView timeView = (TextView) ViewFinder.findChildViewById(view, R.id.time);
                                    if (timeView != null) {
                                        missingId = 2131363986;
                                        LinearLayout fourthLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131363986);
                                        if (fourthLayout != null) {
                                            missingId = R.id.title;
                                            TextView titleView = (TextView) ViewFinder.findChildViewById(view, R.id.title);
                                            if (titleView != null) {
                                                missingId = 2131364086;
                                                TextView secondTextView = (TextView) ViewFinder.findChildViewById(view, 2131364086);
                                                if (secondTextView != null) {
                                                    missingId = 2131364088;
                                                    LinearLayout fifthLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131364088);
                                                    if (fifthLayout != null) {
                                                        missingId = 2131364158;
                                                        TextView thirdTextView = (TextView) ViewFinder.findChildViewById(view, 2131364158);
                                                        if (thirdTextView != null) {
                                                            missingId = 2131364164;
                                                            TextView fourthTextView = (TextView) ViewFinder.findChildViewById(view, 2131364164);
                                                            if (fourthTextView != null) {
                                                                // All thirteen views go into MixedPanelBinding.
                                                                // onBindViewHolder reuses several of them, such as
                                                                // rootLayout and titleView, for the duration row.
                                                                this.binding = new MixedPanelBinding((RelativeLayout) view, firstTextView,
                                                                        firstLayout, iconView, imageView, secondLayout, thirdLayout,
                                                                        timeView, fourthLayout, titleView, secondTextView, fifthLayout,
                                                                        thirdTextView, fourthTextView);
                                                                return;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Only reached when a nested check failed; missingId is the ID that returned null.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Operations the adapter hands to its host: checking playback restriction, receiving the
     * chosen record, resolving a media ID into HLS links through the listener passed in, and
     * looking up quizzes by quiz title ID.
     */
    public interface ContentActions {
        void clearPlayback(String str);

        TestPaperModel getTestPaper(String str);

        boolean isPlayRestricted();

        boolean isQuizAvailable(String str);

        void onRecordAction(AllRecordModel allRecordModel);

        void onRecordSelected(AllRecordModel allRecordModel);

        void playMedia(String str, HlsLinksListener hlsLinksListener);

        void setPlaybackFlag(String str, boolean z);
    }

    /**
     * Stores its dependencies only. items starts empty, and qualityBinding and selectedModel start
     * null.
     */
    public ContentAdapter(ContentActions listener, Dialog dialog, Context context, boolean isPaidUser,
                          LiveVideoPresenter playerListener, Activity activity) {
        this.listener = listener;
        this.dialog = dialog;
        this.context = context;
        this.isPaidUser = isPaidUser;
        this.playerListener = playerListener;
        this.activity = activity;
    }

    /**
     * Answer to playMedia. It prefers the HLS list it is given, then the selected record's
     * download links, then the same fallback that ends onRecordSelected. For example, if the list
     * is empty and the record has two download links, it saves them converted and then either
     * plays the auto-chosen one or opens the picker.
     */
    @Override
    public void onHlsQualitiesLoaded(List<HlsQualityModel> list) {
        // The download links are read up front but used only when the HLS list is empty.
        List<QualityModel> qualities = getSelectedModel().getDownload_links();

        if (!AppUtils.isListEmpty(list)) {
            // The converted HLS list is saved before either the auto path or the dialog runs, so
            // both see the same saved qualities.
            AppUtils.saveVideoQualities(AppUtils.convertHlsQualities(list));
            if (AppSettings.isAutoQualityEnabled()) {
                // Auto mode lets AppUtils.selectHlsUrl choose the URL. The secondary URL is empty
                // and showQualities is false, because a quality has already been chosen.
                startStreaming(getSelectedModel(), AppUtils.selectHlsUrl(list), "", false);
            } else {
                // This depends on qualityBinding, which a video row bind created. The shared
                // dialog's earlier content is replaced.
                dialog.setContentView(getQualityBinding().getRoot());
                Window window = dialog.getWindow();
                window.setBackgroundDrawableResource(17170445);
                HlsQualityAdapter adapter = new HlsQualityAdapter(list, this);
                ((RecyclerView) getQualityBinding().recyclerView).setLayoutManager(new LinearLayoutManager(activity));
                ((RecyclerView) getQualityBinding().recyclerView).setAdapter(adapter);
                ((ImageView) getQualityBinding().closeButton).setOnClickListener(new SwitchClickListener(this, 15));
                // The close button listener is attached just above, so HLS clicks can close the
                // dialog through callOnClick.
                dialog.show();
            }
        } else if (!AppUtils.isListEmpty(qualities)) {
            // This branch runs when HLS gave nothing but the record has its own download links. It
            // mirrors the plain quality path of onRecordSelected.
            AppUtils.saveVideoQualities(AppUtils.convertQualities(qualities));
            if (AppSettings.isAutoQualityEnabled()) {
                QualityModel qualityModel = AppUtils.selectQuality(qualities);
                playSavedQuality(qualityModel, getSelectedModel());
            } else {
                showQualityPicker(qualities, getSelectedModel());
            }
        } else {
            // The yt flag 2 check applies only to vimeo.com links. Such a link opens a web view
            // and returns only when neither download link is usable; otherwise the code falls
            // through.
            if (getSelectedModel().getYtFlag() == 2) {
                String fileLink = getSelectedModel().getFileLink();
                if (StringUtils.contains(fileLink, "vimeo.com", false) && hasNoDownloadLinks(getSelectedModel())) {
                    openWebView(getSelectedModel());
                    return;
                }
            }
            // Flag 1 shows the three-button player chooser. Any other flag streams the record's
            // two download links with showQualities true.
            if (getSelectedModel().getYtFlag() == 1) {
                showPlayerDialog(getSelectedModel());
            } else {
                AllRecordModel record = getSelectedModel();
                startStreaming(record, record.getDownloadLink(), record.getDownloadLink2(), true);
            }
        }
    }

    @Override
    public void onLiveVideoQualitySelected(QualityModel qualityModel, LiveVideoModel liveVideoModel) {
    }

    /**
     * Called by HlsQualityAdapter when a row is tapped. It starts streaming the chosen URL first
     * and then runs the close button's own click listener, as a tap on it would.
     */
    @Override
    public void onQualityClick(HlsQualityModel model) {
        startStreaming(getSelectedModel(), model.getUrl(), "", false);
        ((ImageView) getQualityBinding().closeButton).callOnClick();
    }

    /**
     * QualityAdapter's callback. It saves and plays the chosen quality through playSavedQuality
     * and then fires the close button's listener.
     */
    @Override
    public void onAllRecordQualitySelected(QualityModel qualityModel, AllRecordModel allRecordModel) {
        playSavedQuality(qualityModel, allRecordModel);
        ((ImageView) getQualityBinding().closeButton).callOnClick();
    }

    // A link counts as missing when it is empty, "0" or contains a quote.
    public final boolean hasNoDownloadLinks(AllRecordModel model) {
        // Returns false as soon as either link passes all three tests; it returns true only if
        // both fail. For example, link one "0" and link two "a'b" both fail, so the result is
        // true. If link one is empty and link two is a plain URL, the second check returns false.
        if (!AppUtils.isNullOrEmpty(model.getDownloadLink()) && !StringHelper.equalsIgnoreCase(model.getDownloadLink(), "0")) {
            if (!StringUtils.contains(model.getDownloadLink(), "'", false)) {
                return false;
            }
        }
        if (!AppUtils.isNullOrEmpty(model.getDownloadLink2()) && !StringHelper.equalsIgnoreCase(model.getDownloadLink2(), "0")) {
            if (!StringUtils.contains(model.getDownloadLink2(), "'", false)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Builds the quality-list dialog for a record's download links. Nothing happens while the
     * activity is finishing, so no dialog is shown for an activity that is closing.
     */
    public final void showQualityPicker(List<? extends QualityModel> qualities, AllRecordModel model) {
        if (!activity.isFinishing()) {
            // The unchecked cast lets the wildcard list reach convertQualities. The converted list
            // is saved again even when the caller already saved it.
            AppUtils.saveVideoQualities(AppUtils.convertQualities((List<QualityModel>) qualities));
            dialog.setContentView(getQualityBinding().getRoot());
            Window window = dialog.getWindow();
            window.setBackgroundDrawableResource(17170445);
            // The adapter gets the raw list, the record and this class, so a tap returns through
            // onAllRecordQualitySelected with the record attached.
            QualityAdapter adapter = new QualityAdapter((List) qualities, model, this);
            ((RecyclerView) getQualityBinding().recyclerView).setLayoutManager(new LinearLayoutManager(activity));
            ((RecyclerView) getQualityBinding().recyclerView).setAdapter(adapter);
            ((ImageView) getQualityBinding().closeButton).setOnClickListener(new DismissClickListener(this, 0));
            // The close button uses DismissClickListener variant 0 here, unlike the HLS dialog,
            // which uses SwitchClickListener.
            dialog.show();
        }
    }

    /**
     * Loads a fixed layout into the shared dialog and wires three player buttons and a close
     * image. Each button listener gets the record and the close image, so a choice can close the
     * dialog itself.
     */
    public final void showPlayerDialog(AllRecordModel record) {

        // Setting a layout ID replaces any quality list the dialog was showing before.
        dialog.setContentView(2131559108);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(17170445);

        View player1 = dialog.findViewById(2131363280);
        View player2 = dialog.findViewById(2131363281);
        View player3 = dialog.findViewById(2131363282);
        View close = dialog.findViewById(2131362112);

        // The casts assume this layout's IDs are a Button and an ImageView; any other view type
        // would throw ClassCastException.
        Button p1 = (Button) player1;

        Button p2 = (Button) player2;
        Button p3 = (Button) player3;
        ImageView closeBtn = (ImageView) close;
        // The third button is hidden when both download links are unusable by the rules of
        // hasNoDownloadLinks.
        if (hasNoDownloadLinks(record)) {
            p3.setVisibility(View.GONE);
        }

        p1.setOnClickListener(new CourseActionClickListener(this, record, closeBtn, 14));

        p2.setOnClickListener(new ClickDispatchListener(this, record, closeBtn, 10));

        p3.setOnClickListener(new CourseClickHandler(record, closeBtn, this, 11));

        closeBtn.setOnClickListener(new DismissClickListener(this, 1));

        // The close image uses DismissClickListener variant 1, which is distinct from variant 0
        // used by the quality dialog.
        dialog.show();
    }

    /**
     * Writes the playback state onto the record object itself, passes it to the host and then
     * opens the streaming screen. The intent has no extras, so the record reaches that screen only
     * through listener.onRecordSelected, which must run before startActivity.
     */
    public final void startStreaming(AllRecordModel record, String url1, String url2, boolean showQuality) {
        LiveVideoPresenter playerListener = this.playerListener != null ? this.playerListener : null;
        if (playerListener != null) {
            // The view-count presenter is told before playback starts, when it exists.
            playerListener.updateVideoViews(record.getId(), record.getYtFlag());
        }
        record.setShowQualities(showQuality);
        record.setCurrentUrl(url1);
        record.setSecondaryUrl(url2);
        // The thumbnail comes from the record or, failing that, from its YouTube ID.
        record.setImageUrl(getThumbnailUrl(record));
        Logger.debug(record.toString());
        listener.onRecordSelected(record);
        activity.startActivity(new Intent(activity, StreamingActivity.class));
    }

    /**
     * Saves the chosen quality as JSON under CURRENT_QUALITY with apply, then streams its path
     * with no secondary URL. The parameter named id is the record being played.
     */
    public final void playSavedQuality(QualityModel quality, AllRecordModel id) {
        AppUtils.getAppPreferences(activity).edit().putString("CURRENT_QUALITY", new JsonConverter().toJson(quality)).apply();
        startStreaming(id, quality.getPath(), "", false);
    }

    /**
     * Opens the first PDF link. The encryption key is added only when IsPdfEncrypted equals "1";
     * Objects.equals means null simply leaves the key out.
     */
    public final void openPdf(AllRecordModel model) {
        Intent intent = new Intent(activity, PdfViewerActivity.class);
        intent.putExtra("url", model.getPdfLink());
        intent.putExtra("title", model.getTitle());
        intent.putExtra("save_flag", model.getSaveFlag());
        if (Objects.equals("1", model.getIsPdfEncrypted())) {
            intent.putExtra("key", model.getPdfEncryptionKey());
        }
        activity.startActivity(intent);
    }

    /**
     * Same as openPdf, but it uses the second link and its own encryption flag and key.
     */
    public final void openPdf2(AllRecordModel model) {
        Intent intent = new Intent(activity, PdfViewerActivity.class);
        intent.putExtra("url", model.getPdfLink2());
        intent.putExtra("title", model.getTitle());
        intent.putExtra("save_flag", model.getSaveFlag());
        if (Objects.equals("1", model.getIsPdf2Encrypted())) {
            intent.putExtra("key", model.getPdf2EncryptionKey());
        }
        activity.startActivity(intent);
    }

    /**
     * Returns true when the row should be drawn as locked. If the free flag is non-empty, the
     * result is true only for an unpaid user and a flag of "0"; if it is empty, the result is true
     * for any unpaid user. For example, an unpaid user with flag "1" gets false.
     */
    public final boolean isFreeItem(AllRecordModel allRecordModel) {
        return !AppUtils.isNullOrEmpty(allRecordModel.getFreeFlag().toString()) ? !this.isPaidUser && Objects.equals(allRecordModel.getFreeFlag().toString(), "0") : !this.isPaidUser;
    }

    /**
     * Always updates the presenter. It opens WebViewActivity with rotation on only when the file
     * link contains "event"; other links open nothing here.
     */
    public final void openWebView(AllRecordModel allRecordModel) {
        LiveVideoPresenter playerListener = this.playerListener != null ? this.playerListener : null;
        if (playerListener != null) {
            playerListener.updateVideoViews(allRecordModel.getId(), allRecordModel.getYtFlag());
        }
        if (StringUtils.contains(allRecordModel.getFileLink(), "event", false)) {
            Intent intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("url", allRecordModel.getFileLink());
            intent.putExtra("is_notification", false);
            intent.putExtra("rotate", true);
            activity.startActivity(intent);
        }
    }

    /**
     * Returns the record's thumbnail when it is set. Otherwise it builds a YouTube thumbnail URL
     * from the ID extracted from the file link.
     */
    public final String getThumbnailUrl(AllRecordModel allRecordModel) {
        String youtubeMqThumbUrl;
        if (!AppUtils.isNullOrEmpty(allRecordModel.getThumbnail())) {
            String thumbnail = allRecordModel.getThumbnail();
            return thumbnail;
        } else {
            youtubeMqThumbUrl = AppUtils.getYoutubeMqThumbUrl(AppUtils.extractYoutubeId(allRecordModel.getFileLink()));
            return youtubeMqThumbUrl;
        }
    }

    /**
     * The row count is the size of items, including null entries.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The live test runs first, so a "video" record with a future date still becomes TYPE_LIVE.
     * Otherwise the material type is compared with StringHelper.equalsIgnoreCase. Any value that
     * matches none of the five names gives 0, which onCreateViewHolder turns into a folder row.
     */
    @Override
    public int getItemViewType(int i) {
        AllRecordModel allRecordModel = items.get(i);
        if (allRecordModel == null) {
            return TYPE_UNKNOWN;
        }

        // A row counts as live when its date is set and not yet past, when its live status is "2",
        // or when it is a premiere ("1").
        if ((allRecordModel.getDateAndTime() != null && !AppUtils.isPastDateTime(allRecordModel.getDateAndTime()))
                || Objects.equals(allRecordModel.getLiveStatus(), "2")
                || Objects.equals(allRecordModel.getIsPremiere(), "1")) {
            return TYPE_LIVE;
        } else {
            return StringHelper.equalsIgnoreCase(allRecordModel.getMaterialType(), "pdf") ? TYPE_PDF
                    : StringHelper.equalsIgnoreCase(allRecordModel.getMaterialType(), "video") ? TYPE_VIDEO
                    : StringHelper.equalsIgnoreCase(allRecordModel.getMaterialType(), "test") ? TYPE_TEST
                    : StringHelper.equalsIgnoreCase(allRecordModel.getMaterialType(), "image") ? TYPE_IMAGE
                    : StringHelper.equalsIgnoreCase(allRecordModel.getMaterialType(), "quiz") ? TYPE_QUIZ
                    : 0;
        }
    }

    /**
     * Picks a branch by holder class, and each branch reads items.get(i) itself. Lock state,
     * thumbnails, text and click listeners are all reset on every bind because holders are reused.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof FolderViewHolder) {
            final FolderViewHolder folderViewHolder = (FolderViewHolder) holder;

            // Folder rows reach here for type code 0.
            AllRecordModel allRecordModel = items.get(i);
            final AllRecordModel allRecordModel2 = allRecordModel;
            // Same outcome as isFreeItem, written in negated form. With an empty flag, a row is
            // locked for an unpaid user; otherwise it is locked only for an unpaid user whose flag
            // is "0".
            final boolean isLocked = !(AppUtils.isNullOrEmpty(allRecordModel2.getFreeFlag().toString())
                    ?  isPaidUser
                    : isPaidUser || !Objects.equals(allRecordModel2.getFreeFlag().toString(), "0"));
            // Unlocked rows get full alpha and no lock icon. The locked branch only shows the icon
            // and leaves alpha as an earlier setting left it.
            if (!isLocked) {
                folderViewHolder.binding.rootLayout.setAlpha(1.0f);
                folderViewHolder.binding.lockIcon.setVisibility(View.GONE);
            } else {
                folderViewHolder.binding.lockIcon.setVisibility(View.VISIBLE);
            }
            folderViewHolder.binding.titleText.setText(allRecordModel2.getTitle());
            // Without a thumbnail, Glide loads a fixed drawable resource into the same view
            // instead.
            if (!AppUtils.isNullOrEmpty(allRecordModel2.getThumbnail())) {
                Glide.with(folderViewHolder.binding.rootLayout.getContext()).load(allRecordModel2.getThumbnail()).into(folderViewHolder.binding.thumbnailView);
            } else {
                Glide.with(folderViewHolder.binding.rootLayout.getContext())
                        .load(2131231317).into(folderViewHolder.binding.thumbnailView);
            }

            // Counts are shown unless a configuration exists and its HIDE_COUNT_IN_FOLDER_COURSES
            // value is "1". With no configuration, they are shown.
            if (AppSettings.hasConfiguration() ? !Objects.equals("1", AppSettings.getConfiguration().getCourse().getHIDE_COUNT_IN_FOLDER_COURSES()) : true) {
                folderViewHolder.binding.countText.setVisibility(View.VISIBLE);
                // Parts with empty or "0" counts are skipped. Videos "3", files "0" and tests "2"
                // give "3 video(s), 2 test(s)". Videos "3", files "1" and tests "0" keep the
                // trailing comma: "3 video(s), 1 file(s), ". All three missing gives an empty
                // string.
                String summary = "";
                if (!AppUtils.isNullOrEmpty(allRecordModel2.getVideosCount()) && !Objects.equals(allRecordModel2.getVideosCount(), "0")) {
                    summary = StringBuilderFactory.create(summary).append(allRecordModel2.getVideosCount()).append(" video(s), ").toString();
                }
                String str = summary;
                if (!AppUtils.isNullOrEmpty(allRecordModel2.getFilesCount()) && !Objects.equals(allRecordModel2.getFilesCount(), "0")) {
                    str = StringBuilderFactory.create(summary).append(allRecordModel2.getFilesCount()).append(" file(s), ").toString();
                }
                if (!AppUtils.isNullOrEmpty(allRecordModel2.getTestsCount()) && !Objects.equals(allRecordModel2.getTestsCount(), "0")) {
                    str = StringBuilderFactory.create(str).append(allRecordModel2.getTestsCount()).append(" test(s)").toString();
                }
                folderViewHolder.binding.countText.setText(str);
            } else {
                folderViewHolder.binding.countText.setVisibility(View.GONE);
            }

            // The free-content label appears only for a non-empty count other than "0".
            if (!AppUtils.isNullOrEmpty(allRecordModel2.getFreeContentCount()) && !Objects.equals(allRecordModel2.getFreeContentCount(), "0")) {
                folderViewHolder.binding.freeContentText.setVisibility(View.VISIBLE);
                TextView textView = folderViewHolder.binding.freeContentText;
                // The singular is used only for exactly "1". A count of "1" gives "1 free
                // content", and "4" gives "4 free contents".
                textView.setText(Objects.equals(allRecordModel2.getFreeContentCount(), "1")
                        ? new StringBuilder().append(allRecordModel2.getFreeContentCount())
                        .append(" free content").toString()
                        : new StringBuilder().append(allRecordModel2.getFreeContentCount()).append(" free contents").toString());
            } else {
                folderViewHolder.binding.freeContentText.setVisibility(View.GONE);
            }

            // The action button listener gets the lock flag and the record, so it can act
            // differently for locked rows.
            folderViewHolder.binding.actionButton.setOnClickListener(new RecordClickListener(isLocked,
                    this, allRecordModel2, 0));

            // The root click handler gets only the binding, not the record.
            folderViewHolder.binding.rootLayout.setOnClickListener(new CourseTabsClickListener(folderViewHolder.binding, 9));

        } else if (holder instanceof PdfViewHolder) {
            final PdfViewHolder pdfViewHolder = (PdfViewHolder) holder;
            AllRecordModel item = items.get(i);
            final AllRecordModel allRecordModel = item;

            // Same lock formula as the folder branch.
            final boolean isLocked = !(AppUtils.isNullOrEmpty(allRecordModel.getFreeFlag().toString())
                    ?  isPaidUser
                    : isPaidUser || !Objects.equals(allRecordModel.getFreeFlag().toString(), "0"));

            // The thumbnail goes into the binding field named titleView, cast to ImageView, which
            // is the image slot of this layout.
            if (!AppUtils.isNullOrEmpty(allRecordModel.getThumbnail())) {
                Glide.with(pdfViewHolder.binding.getRelativeRoot()).load(allRecordModel.getThumbnail()).into((ImageView) pdfViewHolder.binding.titleView);
            } else {
                Glide.with(pdfViewHolder.binding.getRelativeRoot())
                        .load(2131231326).into((ImageView) pdfViewHolder.binding.titleView);
            }

            // The body view acts as the lock overlay here: hidden when unlocked, shown when
            // locked.
            if (!isLocked) {
                pdfViewHolder.binding.getRelativeRoot().setAlpha(1.0f);
                pdfViewHolder.binding.body.setVisibility(View.GONE);
            } else {
                pdfViewHolder.binding.body.setVisibility(View.VISIBLE);
            }

            // The date row appears only when the app setting is on.
            if (AppSettings.isShowDateEnabled()) {
                pdfViewHolder.binding.container.setText(allRecordModel.getDateAndTime());
                pdfViewHolder.binding.container.setVisibility(View.VISIBLE);
            } else {
                pdfViewHolder.binding.container.setVisibility(View.GONE);
            }

            ((TextView) pdfViewHolder.binding.timeView).setText(allRecordModel.getTitle());

            // The icon view opens the record through PdfClickListener variant 0, which is told
            // whether the row is locked.
            pdfViewHolder.binding.iconView.setOnClickListener(new PdfClickListener(isLocked,
                    this, allRecordModel, 0));

            // The root passes its binding to MultiActionClickListener with code 9.
            pdfViewHolder.binding.getRelativeRoot().setOnClickListener(new MultiActionClickListener(pdfViewHolder.binding, 9));

        } else if (holder instanceof VideoViewHolder) {
            final VideoViewHolder videoViewHolder = (VideoViewHolder) holder;

            AllRecordModel allRecordModel = items.get(i);
            final AllRecordModel model = allRecordModel;

            // Same formula as isFreeItem. It is computed once and passed to every listener in this
            // branch.
            final boolean isLocked = !AppUtils.isNullOrEmpty(model.getFreeFlag().toString())
                    ? !isPaidUser && Objects.equals(model.getFreeFlag().toString(), "0")
                    : !isPaidUser;

            // The CaBinding is inflated on the first video bind and kept, so a dialog opened earlier
            // keeps using it.
            if (qualityBinding == null) {
                // Inflated with the adapter's context, not the row's, because it is used later in
                // the dialog rather than in the row.
                qualityBinding = CaBinding.inflate(LayoutInflater.from(context));
            }

            // AppUtils.loadImage handles the thumbnail here, unlike other branches, which call
            // Glide directly with their own placeholder.
            AppUtils.loadImage(videoViewHolder.binding.summaryView.getContext(), (ImageView) videoViewHolder.binding.headerHolder, model.getThumbnail());

            // Locked rows keep gridPanel visible as their overlay.
            if (!isLocked) {
                videoViewHolder.binding.summaryView.setAlpha(1.0f);
                videoViewHolder.binding.gridPanel.setVisibility(View.GONE);
            } else {
                videoViewHolder.binding.gridPanel.setVisibility(View.VISIBLE);
            }

            ((TextView) videoViewHolder.binding.hintView).setText(model.getTitle());

            // Live status override
            if (model.getLiveStatus().equals("2")) {
                ((View) videoViewHolder.binding.sliderHolder).setVisibility(View.VISIBLE);
                ((TextView) videoViewHolder.binding.spinnerHolder).setText(activity.getResources().getString(2132017811) + " " + model.getDateAndTime());
            } else {
                ((View) videoViewHolder.binding.sliderHolder).setVisibility(View.GONE);
            }

            // When the date setting is on, this overwrites any text from the live-status step with
            // the bare date and forces the holder visible.
            if (AppSettings.isShowDateEnabled()) {
                ((TextView) videoViewHolder.binding.spinnerHolder).setText(model.getDateAndTime());
                ((View) videoViewHolder.binding.sliderHolder).setVisibility(View.VISIBLE);
            }

            // Max time allowed
            if (!AppUtils.isNullOrEmpty(model.getMaxTimeAllowed())) {
                // The loader view serves as the container for the time-allowed line.
                videoViewHolder.binding.loaderView.setVisibility(View.VISIBLE);
                ((TextView) videoViewHolder.binding.captionView).setText(StringBuilderFactory.create("Time Allowed : ")
                        .append(model.getMaxTimeAllowed()).toString());
            } else {
                videoViewHolder.binding.loaderView.setVisibility(View.GONE);
            }

            // Duration
            if (!AppUtils.isNullOrEmpty(model.getDuration())) {
                // The binding field named rootLayout is only the duration row here, so hiding it
                // does not hide the whole item.
                videoViewHolder.binding.rootLayout.setVisibility(View.VISIBLE);
                videoViewHolder.binding.titleView.setText(StringBuilderFactory.create("Duration : ").append(model.getDuration()).toString());
            } else {
                videoViewHolder.binding.rootLayout.setVisibility(View.GONE);
            }

            // chipPanel's listener is set before the PDF checks decide whether it is visible. It
            // stays attached even when the panel is hidden.
            videoViewHolder.binding.chipPanel.setOnClickListener(new VideoClickListener(isLocked,
                    this, model, 0));

            // PDF links logic
            if (AppUtils.isNullOrEmpty(model.getPdfLink()) && AppUtils.isNullOrEmpty(model.getPdfLink2())) {
                ((View) videoViewHolder.binding.playerHolder).setVisibility(View.GONE);
                // With no PDF links at all, every PDF control is hidden, and playerHolder keeps
                // any listener from an earlier bind.
                videoViewHolder.binding.chipPanel.setVisibility(View.GONE);
                videoViewHolder.binding.webPanel.setVisibility(View.GONE);
            } else if (!AppUtils.isNullOrEmpty(model.getPdfLink()) && AppUtils.isNullOrEmpty(model.getPdfLink2())) {
                ((View) videoViewHolder.binding.playerHolder).setVisibility(View.VISIBLE);
                // With only the first link, one button opens it through PdfClickListener variant
                // 1, and webPanel stays hidden.
                videoViewHolder.binding.chipPanel.setVisibility(View.VISIBLE);
                videoViewHolder.binding.webPanel.setVisibility(View.GONE);
                ((View) videoViewHolder.binding.playerHolder).setOnClickListener(new PdfClickListener(isLocked,
                        this, model, 1));
            } else if (AppUtils.isNullOrEmpty(model.getPdfLink()) && !AppUtils.isNullOrEmpty(model.getPdfLink2())) {
                ((View) videoViewHolder.binding.playerHolder).setVisibility(View.VISIBLE);
                // With only the second link, the same button uses RecordClickListener2 instead.
                videoViewHolder.binding.chipPanel.setVisibility(View.VISIBLE);
                videoViewHolder.binding.webPanel.setVisibility(View.GONE);
                ((View) videoViewHolder.binding.playerHolder).setOnClickListener(new RecordClickListener2(isLocked,
                        this, model, 0));
            } else if (!AppUtils.isNullOrEmpty(model.getPdfLink()) && !AppUtils.isNullOrEmpty(model.getPdfLink2())) {
                ((View) videoViewHolder.binding.playerHolder).setVisibility(View.VISIBLE);
                // With both links, webPanel is also shown. playerHolder uses RecordClickListener
                // variant 1 and webPanel uses VideoClickListener variant 1, so each panel reaches
                // a different link.
                videoViewHolder.binding.chipPanel.setVisibility(View.VISIBLE);
                videoViewHolder.binding.webPanel.setVisibility(View.VISIBLE);
                ((View) videoViewHolder.binding.playerHolder).setOnClickListener(new RecordClickListener(isLocked,
                        this, model, 1));

                // webPanel gets a listener only in this two-link case.
                videoViewHolder.binding.webPanel.setOnClickListener(new VideoClickListener(isLocked,
                        this, model, 1));
            }

            // The summary view's click handler gets only the binding, with code 16.
            videoViewHolder.binding.summaryView.setOnClickListener(new SwitchClickListener(videoViewHolder.binding, 16));

        } else if (holder instanceof LoadingViewHolder) {
            // Loading rows have nothing to fill in.
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
        } else if (holder instanceof QuizViewHolder) {
            // This branch serves TYPE_TEST rows, because onCreateViewHolder gives that code a
            // QuizViewHolder.
            final QuizViewHolder quizViewHolder = (QuizViewHolder) holder;

            AllRecordModel item = items.get(i);
            final AllRecordModel allRecordModel = item;

            final ChartMatrixBinding binding = quizViewHolder.binding;

            ((TextView) binding.pointBuffer).setText(allRecordModel.getTitle());

            // The binding field scratchMatrix acts as the lock icon of this layout.
            final ImageView lockIcon = (ImageView) binding.scratchMatrix;
            // When isFreeItem is false (not locked), the icon is hidden; otherwise it is shown.
            if (!isFreeItem(allRecordModel)) {
                lockIcon.setAlpha(1.0f);
                lockIcon.setVisibility(View.GONE);
            } else {
                lockIcon.setVisibility(View.VISIBLE);
            }

            // The placeholder drawable differs from the folder and PDF ones so that each row kind
            // keeps its own default image.
            if (!AppUtils.isNullOrEmpty(allRecordModel.getThumbnail())) {
                Glide.with(((View) quizViewHolder.binding.valueMatrix).getContext()).load(allRecordModel.getThumbnail()).into((ImageView) quizViewHolder.binding.tempMatrix);
            } else {
                Glide.with(((View) quizViewHolder.binding.valueMatrix).getContext())
                        .load(2131231327).into((ImageView) quizViewHolder.binding.tempMatrix);
            }

            ((View) quizViewHolder.binding.lowBuffer).setOnClickListener(new ClickDispatcher(this, allRecordModel, 11));

            ((View) quizViewHolder.binding.inverseMatrix).setOnClickListener(new b_2(this, allRecordModel, 11));

            // The second button is shown only when the host has a quiz for this record's quiz
            // title ID.
            if (listener.isQuizAvailable(allRecordModel.getQuizTitleId())) {
                ((View) quizViewHolder.binding.inverseMatrix).setVisibility(View.VISIBLE);
            } else {
                ((View) quizViewHolder.binding.inverseMatrix).setVisibility(View.GONE);
            }

            // Three labels, in order: quiz available and its test paper completed, available only,
            // and not available. getTestPaper is called only after isQuizAvailable is true, so it
            // is never asked about an unavailable quiz.
            if (listener.isQuizAvailable(allRecordModel.getQuizTitleId()) && listener.getTestPaper(allRecordModel.getQuizTitleId()).isCompleted()) {
                ((TextView) quizViewHolder.binding.highBuffer).setText(activity.getResources().getString(2132018575));
            } else if (listener.isQuizAvailable(allRecordModel.getQuizTitleId())) {
                ((TextView) quizViewHolder.binding.highBuffer).setText(activity.getResources().getString(2132018308));
            } else {
                ((TextView) quizViewHolder.binding.highBuffer).setText(activity.getResources().getString(2132017247));
            }

        } else if (holder instanceof ImageViewHolder) {
            final ImageViewHolder imageViewHolder = (ImageViewHolder) holder;

            AllRecordModel item = items.get(i);
            final AllRecordModel model = item;

            final ImageItemBinding binding = imageViewHolder.binding;

            // The binding field variables holds the title text.
            binding.variables.setText(model.getTitle());

            // Without a thumbnail, the click listener is cleared in this bind.
            if (AppUtils.isNullOrEmpty(model.getThumbnail())) {
                // Clearing the listener stops a recycled holder from opening an earlier record's
                // image.
                binding.getLayout().setOnClickListener(null);
                Glide.with(binding.getLayout().getContext()).load(2131230861)
                        .into(binding.fixedVariables);
            } else {
                // With a thumbnail, the image is loaded and the row becomes tappable with its
                // binding and record.
                Glide.with(binding.getLayout().getContext()).load(model.getThumbnail()).into(binding.fixedVariables);

                binding.getLayout().setOnClickListener(new ClickDispatcher3(binding, model, 15));
            }

        } else if (holder instanceof LiveVideoViewHolder) {
            final LiveVideoViewHolder liveVideoViewHolder = (LiveVideoViewHolder) holder;
            AllRecordModel model = items.get(i);
            final AllRecordModel allRecordModel = model;

            final CourseSliderBinding binding = liveVideoViewHolder.binding;

            // The live branch uses AppUtils.loadImage and sets no lock state.
            AppUtils.loadImage(binding.rootLayout.getContext(), binding.thumbnailView, allRecordModel.getThumbnail());
            binding.titleText.setText(allRecordModel.getTitle());
            // Joins a fixed resource string and the record's date with one space between them.
            binding.dateText.setText(String.format("%s %s", activity.getResources().getString(2132017811), allRecordModel.getDateAndTime()));
            // This listener receives only the adapter, not the row's record.
            binding.rootLayout.setOnClickListener(new MultiActionClickListener(this, 8));
        } else if (holder instanceof ToggleViewHolder) {
            // This branch serves TYPE_QUIZ rows.
            final ToggleViewHolder toggleViewHolder = (ToggleViewHolder) holder;
            AllRecordModel item = items.get(i);
            final AllRecordModel allRecordModel = item;

            final ListItemBinding3 binding = toggleViewHolder.binding;
            ((TextView) binding.actionText).setText(allRecordModel.getTitle());
            // The button background is chosen by isFreeItem: one drawable when it is true (locked)
            // and the other when it is false.
            binding.button.setBackground(isFreeItem(allRecordModel)
                    ? ColorCompat.DrawableLoader.getDrawable(binding.getRootLayout().getContext(), 2131231414)
                    : ColorCompat.DrawableLoader.getDrawable(binding.getRootLayout().getContext(), 2131231373));
            // The row click passes the adapter and the record to ViewClickDispatcher with code 16.
            binding.getRootLayout().setOnClickListener(new ViewClickDispatcher(this, allRecordModel, 16));
        }
    }

    /**
     * Maps type codes to layouts and holders. Code 0 gives a folder, TYPE_TEST a QuizViewHolder
     * and TYPE_QUIZ a ToggleViewHolder. Any other code, including TYPE_UNKNOWN, gives a loading
     * row. Each holder constructor throws if its layout lacks a required view.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i == 0) {
            View root_view = LayoutInflater.from(viewGroup.getContext()).inflate(2131558770, viewGroup, false);
            return new FolderViewHolder(root_view);
        } else if (i == TYPE_PDF) {
            View root_view = LayoutInflater.from(viewGroup.getContext()).inflate(2131558771, viewGroup, false);
            return new PdfViewHolder(root_view);
        } else if (i == TYPE_VIDEO) {
            View root_view = LayoutInflater.from(viewGroup.getContext()).inflate(2131558773, viewGroup, false);
            return new VideoViewHolder(root_view);
        } else if (i == TYPE_LIVE) {
            View root_view = LayoutInflater.from(viewGroup.getContext()).inflate(2131558772, viewGroup, false);
            return new LiveVideoViewHolder(root_view);
        } else if (i == TYPE_TEST) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131559128, viewGroup, false);
            return new QuizViewHolder(inflate);
        } else if (i == TYPE_IMAGE) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558938, viewGroup, false);
            return new ImageViewHolder(inflate);
        } else if (i == TYPE_QUIZ) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131559089, viewGroup, false);
            return new ToggleViewHolder(inflate);
        } else {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558954, viewGroup, false);
            return new LoadingViewHolder(inflate);
        }
    }

    /**
     * May return null before any video row has been bound. The dialog methods call getRoot on it
     * directly.
     */
    public final CaBinding getQualityBinding() {
        CaBinding caBinding = this.qualityBinding;
        return caBinding;
    }

    /**
     * Null until onRecordSelected has received a non-null record.
     */
    public final AllRecordModel getSelectedModel() {
        AllRecordModel allRecordModel = this.selectedModel;
        return allRecordModel;
    }

    /**
     * Entry point for playing a record. The checks run in this order: DRM recording with
     * qualities, embed URL, media ID, plain qualities, then the yt flag fallback. The first one
     * that applies wins.
     */
    @Override
    public void onRecordSelected(final AllRecordModel model) {
        // A null record is ignored before selectedModel is changed.
        if (model == null) return;

        // Stored before the restriction check and before playMedia, because onHlsQualitiesLoaded
        // reads it later.
        selectedModel = model;

        // A restricted host gets a short toast and no playback, though selectedModel has already
        // changed.
        if (listener.isPlayRestricted()) {
            Toast.makeText(context, AppUtils.getStringResource(2132018164), Toast.LENGTH_SHORT).show();
            return;
        }

        List<QualityModel> qualities = model.getDownload_links();

        // Recording type "3" takes this path only when it also has download links. Without links
        // it falls through to the later checks.
        if (!AppUtils.isNullOrEmpty(model.getRecordingType()) && Objects.equals(model.getRecordingType(), "3") && !AppUtils.isListEmpty(qualities)) {
            Logger.debug("Playing DRM");
            AppUtils.saveVideoQualities(AppUtils.convertQualities(qualities));

            if (AppSettings.isAutoQualityEnabled()) {
                QualityModel selected = AppUtils.selectQuality(qualities);
                playSavedQuality(selected, model);
            } else {
                showQualityPicker(qualities, model);
            }

        } else if (!AppUtils.isNullOrEmpty(model.getEmbedUrl())) {
            // The web player path does not call startStreaming, so the current and secondary URLs
            // are not written. Only the image URL is set before the record goes to the host.
            Logger.debug("Playing Webview");
            if (playerListener != null) {
                playerListener.updateVideoViews(model.getId(), model.getYtFlag());
            }
            model.setImageUrl(getThumbnailUrl(model));
            listener.onRecordSelected(model);
            activity.startActivity(new Intent(activity, WebViewPlayerActivity.class));

        } else if (!AppUtils.isNullOrEmpty(model.getMediaId())) {
            Logger.debug("Playing Media ID");
            // Resolution is asynchronous. The host answers through onHlsQualitiesLoaded, and that
            // method reads selectedModel.
            listener.playMedia(model.getMediaId(), this);

        } else if (!AppUtils.isListEmpty(qualities)) {
            // Plain download links use the same save, then auto or picker, steps as the DRM
            // branch.
            Logger.debug("Playing Qualities");
            AppUtils.saveVideoQualities(AppUtils.convertQualities(qualities));

            if (AppSettings.isAutoQualityEnabled()) {
                QualityModel selected = AppUtils.selectQuality(qualities);
                playSavedQuality(selected, model);
            } else {
                showQualityPicker(qualities, model);
            }

        } else {
            // Same fallback as the end of onHlsQualitiesLoaded. A vimeo.com link with no usable
            // download link opens a web view and stops here.
            if (model.getYtFlag() == 2) {
                String fileLink = model.getFileLink();
                if (StringUtils.contains(fileLink, "vimeo.com", false) && hasNoDownloadLinks(model)) {
                    Logger.debug("Playing Vimeo");
                    openWebView(model);
                    return;
                }
            }

            // Flag 1 offers the three-button chooser. Every other flag streams both download links
            // with showQualities true.
            if (model.getYtFlag() == 1) {
                Logger.debug("Playing Popup");
                showPlayerDialog(model);
            } else {
                Logger.debug("Playing direct");
                startStreaming(model, model.getDownloadLink(), model.getDownloadLink2(), true);
            }
        }
    }
}
