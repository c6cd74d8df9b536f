/*
 * Lists recorded lessons: video items show a thumbnail, title, time limit, duration and PDF links,
 * and any other material is drawn with the loading layout. Row clicks go to listener classes that
 * call back into the helpers here. Playback runs through a chain of choices: onHlsQualitiesLoaded
 * picks an HLS quality dialog, a download-link quality dialog, an event web page, a player chooser
 * or direct playback, and each quality pick ends in playVideo. playVideo fills in the model,
 * passes it to the listener and starts StreamingActivity. One Dialog passed in is reused for every
 * popup, one CaBinding made on the first video bind backs both quality lists, and selectedModel is
 * the record those callbacks act on.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.WebViewActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.HlsQualityModel;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.QualityModel;
import com.razorpay.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.callback.EmptyItemBinding;
import app.contracts.HlsLinksListener;
import app.contracts.LiveVideoPresenter;
import app.form.AppUtils;
import app.json.JsonMapper;
import app.listeners.ClickDispatchListener;
import app.listeners.ClickDispatcher2;
import app.listeners.CourseActionClickListener;
import app.listeners.CourseClickHandler;
import app.listeners.CourseTabsClickListener;
import app.listeners.RecordActionClickListener;
import app.listeners.SwitchClickListener;
import app.logging.Logger;
import app.text.StringHelper;
import app.text.StringUtils;
import app.ui.binding.CaBinding;
import app.ui.binding.MultiLayoutBinding;
import app.views.ViewLookup;

/**
 * Adapter for recorded video items and a loading row.
 * Opens quality and player choice dialogs before playback.
 */
public final class RecordAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements HlsLinksListener,
        HlsQualityAdapter.HlsQualityListener,
        QualityAdapter.QualityListener {

    /**
     * Host callbacks: onStreamRequested receives the prepared record just before the player screen
     * starts, and showQualityOptions asks for quality links to be reported back through an
     * HlsLinksListener.
     */
    public interface OnRecordActionListener {
        void onStreamRequested(@NonNull AllRecordModel model);
        void showQualityOptions(@NonNull String videoUrl, @NonNull HlsLinksListener qualityListener);
        boolean isStreamingAllowed();
    }

    // region Fields
    public final Context context;
    /**
     * A single dialog shared by the player chooser and both quality lists; each showing replaces
     * its content view.
     */
    public final Dialog dialog;
    public final Activity activity;
    /**
     * May be null, and both uses here check it before updating view counts.
     */
    public final LiveVideoPresenter recordListener;
    public final OnRecordActionListener listener;
    public final int otherViewType;                 // view type for non-video items (-1)
    public final boolean freeContentEnabled;        // constant true
    /**
     * Holds AllRecordModel entries. getItemViewType and onBindViewHolder cast each entry and throw
     * on null.
     */
    public ArrayList items;            // data source
    /**
     * Inflated once, on the first video bind. It stays null until the first video row is bound,
     * and every dialog reuses that same binding.
     */
    public CaBinding qualityBinding;
    /**
     * The record the HLS and quality callbacks act on; they read it through getSelectedModel.
     */
    public AllRecordModel selectedModel;
    // endregion

    public RecordAdapter(@NonNull OnRecordActionListener listener,
                         Dialog dialog,
                         Context context,
                         @NonNull LiveVideoPresenter videoRecordListener,
                         Activity activity) {

        super();
        this.listener = listener;
        this.dialog = dialog;
        this.context = context;
        this.freeContentEnabled = true;
        this.recordListener = videoRecordListener;
        this.activity = activity;
        this.otherViewType = -1;
        this.items = new ArrayList<>();
    }

    // region Binding helpers

    @NonNull
    public final String resolveThumbnail(@NonNull AllRecordModel allRecordModel) {
        // An explicit thumbnail wins. Otherwise a YouTube thumbnail URL is built from the id
        // extracted from the file link.
        if (!AppUtils.isNullOrEmpty(allRecordModel.getThumbnail())) {
            return allRecordModel.getThumbnail();
        }
        return AppUtils.getYoutubeMqThumbUrl(AppUtils.extractYoutubeId(allRecordModel.getFileLink()));
    }

    /**
     * Opens getPdfLink2 in the PDF viewer along with the title and save flag; openSecondaryPdf
     * below does the same with getPdfLink.
     */
    public final void openPrimaryPdf(@NonNull AllRecordModel model) {
        Intent i = new Intent(activity, PdfViewerActivity.class);
        i.putExtra("url", model.getPdfLink2());
        i.putExtra("title", model.getTitle());
        i.putExtra("save_flag", model.getSaveFlag());
        activity.startActivity(i);
    }

    public final void openSecondaryPdf(@NonNull AllRecordModel model) {
        Intent intent = new Intent(activity, PdfViewerActivity.class);
        intent.putExtra("url", model.getPdfLink());
        intent.putExtra("title", model.getTitle());
        intent.putExtra("save_flag", model.getSaveFlag());
        activity.startActivity(intent);
    }

    /**
     * Prepares a record for the player and opens it. It first reports a view, then stores the
     * chosen url, a fallback url, the quality flag and the thumbnail on the model, hands the model
     * to the listener, and only then starts StreamingActivity. The intent carries no extras, so
     * the record reaches the listener only through onStreamRequested.
     */
    public final void playVideo(@NonNull AllRecordModel allRecordModel, String url, String secondaryUrl, boolean showQuality) {

        if (recordListener != null) {
            recordListener.updateVideoViews(allRecordModel.getId(), allRecordModel.getYtFlag());
        }

        // These setters change the caller's own model object. The same object held in items
        // therefore keeps the last chosen url and flags.
        allRecordModel.setShowQualities(showQuality);
        allRecordModel.setCurrentUrl(url);
        allRecordModel.setSecondaryUrl(secondaryUrl);
        allRecordModel.setImageUrl(resolveThumbnail(allRecordModel));
        Logger.debug(allRecordModel.toString());

        listener.onStreamRequested(allRecordModel);
        Intent i = new Intent(activity, StreamingActivity.class);
        activity.startActivity(i);
    }

    /**
     * Shows a three-button player chooser. Each button gets a listener carrying the model and the
     * close icon, so a choice can also close the dialog. The third button is hidden when both
     * download links are unusable.
     */
    public final void showPlayerChooser(@NonNull AllRecordModel allRecordModel) {
        dialog.setContentView(R.layout.multi_dialog_option_inflate_one);
        Window window = dialog.getWindow();
        // getWindow can return null; requireNonNull fails at once instead of at the background
        // call.
        Objects.requireNonNull(window);
        window.setBackgroundDrawableResource(android.R.color.transparent);

        Button btnOne = dialog.findViewById(R.id.player1);
        Button btnTwo = dialog.findViewById(R.id.player2);
        Button btnThree = dialog.findViewById(R.id.player3);
        ImageView btnClose = dialog.findViewById(R.id.close);

        if (isDownloadUnavailable(allRecordModel)) {
            btnThree.setVisibility(View.GONE);
        }

        btnOne.setOnClickListener(new CourseActionClickListener(this, allRecordModel, btnClose, 17));
        btnTwo.setOnClickListener(new ClickDispatchListener(this, allRecordModel, btnClose, 15));
        btnThree.setOnClickListener(new CourseClickHandler(allRecordModel, btnClose, this, 15));
        btnClose.setOnClickListener(new ClickDispatcher2(this, 11));

        dialog.show();
    }

    /**
     * Shows download-link qualities in the shared quality binding. Nothing is shown while the
     * activity is finishing, so no dialog is opened on a screen that is closing.
     */
    public final void showQualityDialog(@NonNull List<? extends QualityModel> qualityList, @NonNull AllRecordModel allRecordModel) {

        if (!activity.isFinishing()) {
            dialog.setContentView(getQualityBinding().getRoot());
            Window window = dialog.getWindow();
            Objects.requireNonNull(window);
            window.setBackgroundDrawableResource(android.R.color.transparent);

            // The raw List cast lets a list of QualityModel subtypes reach QualityAdapter's
            // constructor.
            QualityAdapter adapter = new QualityAdapter((List) qualityList, allRecordModel, this);
            ((RecyclerView) getQualityBinding().recyclerView).setLayoutManager(new LinearLayoutManager(activity));
            ((RecyclerView) getQualityBinding().recyclerView).setAdapter(adapter);

            ((ImageView) getQualityBinding().closeButton).setOnClickListener(new CourseTabsClickListener(this, 16));
            dialog.show();
        }
    }

    /**
     * True only when both download links are unusable. A link is unusable if it is empty, equals
     * "0" or contains an apostrophe. Example: downloadLink "0" and an empty downloadLink2 give
     * true, while any non-empty downloadLink2 without an apostrophe gives false.
     */
    public final boolean isDownloadUnavailable(@NonNull AllRecordModel allRecordModel) {
        return (AppUtils.isNullOrEmpty(allRecordModel.getDownloadLink()) || StringHelper.isEqual(allRecordModel.getDownloadLink(), "0") || StringUtils.contains(allRecordModel.getDownloadLink(), "'", false))
                && (AppUtils.isNullOrEmpty(allRecordModel.getDownloadLink2()) || StringHelper.isEqual(allRecordModel.getDownloadLink2(), "0") || StringUtils.contains(allRecordModel.getDownloadLink2(), "'", false));
    }

    /**
     * Counts a view, then opens the file link in a rotating web view only when the link contains
     * "event"; otherwise nothing opens.
     */
    public final void openEventLink(@NonNull AllRecordModel allRecordModel) {
        if (recordListener != null) {
            recordListener.updateVideoViews(allRecordModel.getId(), allRecordModel.getYtFlag());
        }

        if (StringUtils.contains(allRecordModel.getFileLink(), "event", false)) {
            Intent i = new Intent(activity, WebViewActivity.class);
            i.putExtra("url", allRecordModel.getFileLink());
            i.putExtra("is_notification", false);
            i.putExtra("rotate", true);
            activity.startActivity(i);
        }
    }
    // endregion

    // region QualityListener callbacks
    @Override
    public void onQualityClick(@NonNull HlsQualityModel model) {
        // The HLS url becomes the current url, with no fallback and quality options off. The close
        // click afterwards runs whatever close listener was set when the dialog opened.
        playVideo(getSelectedModel(), model.getUrl(), "", false);
        ((ImageView) getQualityBinding().closeButton).callOnClick();
    }

    /**
     * Picks the playback path for selectedModel in a fixed order. A non-empty HLS list shows the
     * HLS quality dialog. Otherwise stored download links go to showQualityDialog. Otherwise a
     * vimeo link with ytFlag 2 and no usable download link opens as an event page. Otherwise
     * ytFlag 1 shows the player chooser, and any remaining case plays the download links directly.
     * Example: an empty list, no download_links and ytFlag 1 reach showPlayerChooser.
     */
    @Override
    public void onHlsQualitiesLoaded(List<HlsQualityModel> list) {
        List<QualityModel> downloadLinks = getSelectedModel().getDownload_links();

        if (!AppUtils.isListEmpty(list)) {
            // A finishing activity gets no dialog, and none of the fallback branches run in that
            // case.
            if (activity.isFinishing()) {
                return;
            }
            dialog.setContentView(getQualityBinding().getRoot());
            Window window = dialog.getWindow();
            Objects.requireNonNull(window);
            window.setBackgroundDrawableResource(android.R.color.transparent);

            HlsQualityAdapter adapter = new HlsQualityAdapter(list, this);
            ((RecyclerView) getQualityBinding().recyclerView).setLayoutManager(new LinearLayoutManager(activity));
            ((RecyclerView) getQualityBinding().recyclerView).setAdapter(adapter);
            ((ImageView) getQualityBinding().closeButton).setOnClickListener(new SwitchClickListener(this, 20));

            dialog.show();

        } else if (!AppUtils.isListEmpty(downloadLinks)) {
            showQualityDialog(downloadLinks, getSelectedModel());

        } else if (getSelectedModel().getYtFlag() == 2
                && StringUtils.contains(getSelectedModel().getFileLink(), "vimeo.com", false)
                && isDownloadUnavailable(getSelectedModel())) {
            openEventLink(getSelectedModel());

        } else if (getSelectedModel().getYtFlag() == 1) {
            showPlayerChooser(getSelectedModel());

        } else {
            // Last resort: downloadLink becomes the current url and downloadLink2 the secondary
            // one, with quality options shown.
            playVideo(getSelectedModel(),
                    getSelectedModel().getDownloadLink(),
                    getSelectedModel().getDownloadLink2(),
                    true);
        }
    }

    @Override
    public void onAllRecordQualitySelected(@NonNull QualityModel qualityModel,
                                           @NonNull AllRecordModel allRecordModel) {

        // The chosen quality is saved as JSON under CURRENT_QUALITY before playback starts. apply
        // writes to disk in the background, but the in-memory preferences are updated at once.
        AppUtils.getAppPreferences(activity).edit()
                .putString("CURRENT_QUALITY", new JsonMapper().toJson(qualityModel))
                .apply();

        // The quality's path becomes the current url, with no secondary url and quality options
        // off. The close click then closes the dialog through its own listener.
        playVideo(allRecordModel, qualityModel.getPath(), "", false);
        ((ImageView) getQualityBinding().closeButton).callOnClick();
    }

    @Override
    public void onLiveVideoQualitySelected(QualityModel qualityModel,
                                           LiveVideoModel liveVideoModel) {
    }
    // endregion

    // region RecyclerView Adapter core

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only materialType "video" gives type 0. Anything else gets otherViewType, -1, and is
        // drawn with the loading layout. A null entry throws.
        AllRecordModel obj = (AllRecordModel) items.get(position);
        Objects.requireNonNull(obj);
        return StringHelper.isEqual(obj.getMaterialType(), "video") ? 0 : otherViewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Type 0 inflates the video item layout; every other type, including -1, inflates the
        // loading layout.
        if (viewType == 0) {
            View view = androidx.appcompat.widget.b_2.a(parent, R.layout.multi_layout_item_layout, parent, false,
                    "from(parent.context)\n   \u2026em_layout, parent, false)");
            return new VideoViewHolder(view);

        } else {
            View view = androidx.appcompat.widget.b_2.a(parent, R.layout.multi_layout_loading, parent, false,
                    "from(parent.context)\n   \u2026m_loading, parent, false)");
            return new LoadingViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Branches on the holder class rather than on the view type. The two agree because
        // onCreateViewHolder builds a VideoViewHolder only for type 0.
        if (holder instanceof VideoViewHolder) {
            VideoViewHolder vh = (VideoViewHolder) holder;

            Object raw = items.get(position);
            Objects.requireNonNull(raw);
            AllRecordModel model = (AllRecordModel) raw;

            // With freeContentEnabled set to true, both branches give false, so no row is locked.
            // If it were false, an empty free flag would lock the row, and otherwise only "0"
            // would. getFreeFlag must not return null, because toString is called on it.
            boolean isLocked = AppUtils.isNullOrEmpty(model.getFreeFlag().toString())
                    ? !freeContentEnabled
                    : !freeContentEnabled && Objects.equals(model.getFreeFlag().toString(), "0");

            // The quality binding is made once and kept, so a dialog opened earlier keeps using it.
            if (qualityBinding == null) {
                qualityBinding = CaBinding.inflate(LayoutInflater.from(context));
            }

            MultiLayoutBinding b = vh.binding;
            // Uses the model's own thumbnail here, not resolveThumbnail, so rows without one get
            // no YouTube fallback.
            AppUtils.loadImage(b.getFirstLayout().getContext(), (ImageView) b.button, model.getThumbnail());

            // Locked rows show the overlay image. Unlocked rows hide it and set the layout back to
            // full opacity.
            if (isLocked) {
                ((ImageView) b.firstRoot).setVisibility(View.VISIBLE);
            } else {
                b.getFirstLayout().setAlpha(1f);
                ((ImageView) b.firstRoot).setVisibility(View.GONE);
            }

            ((TextView) b.labelA).setText(model.getTitle());

            // The time-limit row appears only when the max time is non-empty. Example: "30" shows
            // "Time Allowed : 30".
            if (!AppUtils.isNullOrEmpty(model.getMaxTimeAllowed())) {
                ((LinearLayout) b.recycler).setVisibility(View.VISIBLE);
                ((TextView) b.sideLayout).setText("Time Allowed : " + model.getMaxTimeAllowed());
            } else {
                ((LinearLayout) b.recycler).setVisibility(View.GONE);
            }

            // The duration row likewise appears only when a duration is present, and it shows the
            // duration's string value.
            if (!AppUtils.isNullOrEmpty(model.getDuration())) {
                ((LinearLayout) b.frameRoot).setVisibility(View.VISIBLE);
                ((TextView) b.titleView).setText(String.valueOf(model.getDuration()));
            } else {
                ((LinearLayout) b.frameRoot).setVisibility(View.GONE);
            }

            ((LinearLayout) b.secondRoot).setOnClickListener(new RecordActionClickListener(isLocked, this, b, model));

            // PDF links handling
            if (AppUtils.isNullOrEmpty(model.getPdfLink()) && AppUtils.isNullOrEmpty(model.getPdfLink2())) {
                ((TextView) b.labelB).setVisibility(View.GONE);
                ((TextView) b.extraBinding).setVisibility(View.GONE);

            } else if (!AppUtils.isNullOrEmpty(model.getPdfLink()) && AppUtils.isNullOrEmpty(model.getPdfLink2())) {
                ((TextView) b.labelB).setVisibility(View.VISIBLE);
                ((TextView) b.extraBinding).setVisibility(View.GONE);
                ((TextView) b.labelB).setOnClickListener(new RecordClickListener(isLocked, this, model, 2));

            } else if (AppUtils.isNullOrEmpty(model.getPdfLink()) && !AppUtils.isNullOrEmpty(model.getPdfLink2())) {
                ((TextView) b.labelB).setVisibility(View.VISIBLE);
                ((TextView) b.extraBinding).setVisibility(View.GONE);
                ((TextView) b.labelB).setOnClickListener(new RecordClickListener2(isLocked, this, model, 2));

            } else if (!AppUtils.isNullOrEmpty(model.getPdfLink()) && !AppUtils.isNullOrEmpty(model.getPdfLink2())) {
                ((TextView) b.labelB).setVisibility(View.VISIBLE);
                ((TextView) b.extraBinding).setVisibility(View.VISIBLE);
                ((TextView) b.labelB).setOnClickListener(new ModelClickListener(isLocked, this, model));
                ((TextView) b.extraBinding).setOnClickListener(new RecordClickListener2(isLocked, this, model, 1));
            }
            // The first layout's click goes to a listener that carries only the binding, with
            // action code 10.
            b.getFirstLayout().setOnClickListener(new ClickDispatcher2(b, 10));

        } else if (holder instanceof LoadingViewHolder) {
            // Loading rows have no data to bind.
            LoadingViewHolder lv = (LoadingViewHolder) holder;
        }
    }

    // endregion

    // region ViewHolders

    public final class VideoViewHolder extends RecyclerView.ViewHolder {
        /**
         * Child views of the video item layout, looked up once when the holder is built.
         */
        public final MultiLayoutBinding binding;
        /**
         * Each lookup runs only after the previous one found its view. id tracks the view being
         * sought, so the exception names the first missing child.
         */
        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            // Look up each child view; the first one missing is reported by its resource name.
            int id = 2131362370;
            TextView firstText = (TextView) ViewLookup.findChildViewById(itemView, 2131362370);
            if (firstText != null) {
                id = 2131362371;
                LinearLayout firstLayout = (LinearLayout) ViewLookup.findChildViewById(itemView, 2131362371);
                if (firstLayout != null) {
                    id = R.id.icon;
                    ImageView iconView = (ImageView) ViewLookup.findChildViewById(itemView, R.id.icon);
                    if (iconView != null) {
                        id = 2131362860;
                        ImageView secondImage = (ImageView) ViewLookup.findChildViewById(itemView, 2131362860);
                        if (secondImage != null) {
                            id = 2131363274;
                            LinearLayout secondLayout = (LinearLayout) ViewLookup.findChildViewById(itemView, 2131363274);
                            if (secondLayout != null) {
                                id = R.id.time;
                                TextView timeView = (TextView) ViewLookup.findChildViewById(itemView, R.id.time);
                                if (timeView != null) {
                                    id = 2131363986;
                                    LinearLayout thirdLayout = (LinearLayout) ViewLookup.findChildViewById(itemView, 2131363986);
                                    if (thirdLayout != null) {
                                        id = R.id.title;
                                        TextView titleText = (TextView) ViewLookup.findChildViewById(itemView, R.id.title);
                                        if (titleText != null) {
                                            id = 2131364158;
                                            TextView secondText = (TextView) ViewLookup.findChildViewById(itemView, 2131364158);
                                            if (secondText != null) {
                                                id = 2131364164;
                                                TextView thirdText = (TextView) ViewLookup.findChildViewById(itemView, 2131364164);
                                                if (thirdText != null) {
                                                    binding = new MultiLayoutBinding((LinearLayout) itemView, firstText, firstLayout,
                                                            iconView, secondImage, secondLayout, timeView, thirdLayout, titleText,
                                                            secondText, thirdText);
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
            String resourceName = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(@NonNull View itemView) {
            super(itemView);
            EmptyItemBinding.bind(itemView);
        }
    }
    // endregion
    public final AllRecordModel getSelectedModel() {
        // Backs every callback that acts on the chosen record, namely onQualityClick and
        // onHlsQualitiesLoaded.
        return this.selectedModel;
    }
    public final CaBinding getQualityBinding() {
        return this.qualityBinding;
    }
}
