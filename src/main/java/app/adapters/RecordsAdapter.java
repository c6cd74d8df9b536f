/*
 * Shows a mixed list of course records as recycler rows and starts PDF viewing or video playback
 * for them. getItemViewType picks one of six row kinds from each record's material type, date and
 * live or premiere flags, onCreateViewHolder builds the matching holder, and onBindViewHolder
 * fills it and attaches click listeners. A selection enters through onRecordSelected, which stores
 * currentRecord and then walks live-stream links or playRecord's ordered chain of sources, ending
 * in playStream, a web view, a popup or a quality picker. The quality pickers share the one Dialog
 * and the CaBinding that the latest recorded-row bind inflated, and the quality callbacks play
 * whatever record is stored in currentRecord.
 */
package app.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.views.ViewBindings;

import app.contracts.ActivityNavigator;
import app.contracts.HlsLinksListener;
import app.contracts.LiveQualityCallback;
import app.contracts.LiveVideoPresenter;
import app.form.AppUtils;
import app.listeners.ActionClickListener2;
import app.listeners.ClickDispatchListener;
import app.listeners.ClickDispatcher;
import app.listeners.ClickDispatcher2;
import app.listeners.ClickDispatcher3;
import app.listeners.CourseActionClickListener;
import app.listeners.CourseTabsClickListener;
import app.listeners.MultiActionClickListener;
import app.listeners.SwitchClickListener;
import app.logging.Logger;
import app.ui.binding.CaBinding;
import app.ui.binding.ChartMatrixBinding;
import app.ui.binding.ItemBinding;
import app.ui.binding.ItemRowBinding;

import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.WebViewActivity;
import com.appx.core.activity.WebViewPlayerActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.CustomQualityModel;
import com.appx.core.model.HlsQualityModel;
import com.appx.core.model.LiveStreamModel;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.QualityModel;
import com.appx.core.model.TestPaperModel;
import com.google.gson.Gson;
import com.razorpay.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Acts as its own listener for the quality pickers it builds and for the media-link fetch, so each
 * picker choice or fetched link list comes back into this adapter, which then starts playback.
 */
public final class RecordsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements QualityAdapter.QualityListener,
                   HlsLinksListener,
                   HlsQualityAdapter.HlsQualityListener,
                   LiveQualityCallback,
                   LiveQualityAdapter.QualitySelectListener {

    public Activity activity;
    /**
     * May hold null entries; each null is shown as an empty row with nothing bound.
     */
    public List<AllRecordModel> records;
    /**
     * One dialog shared by the quality pickers and the playback popup; each use replaces its
     * content view before showing it.
     */
    public Dialog dialog;
    public PlaybackHost host;
    /**
     * Only null or "0" lets isFreeForUser return true.
     */
    public String courseId;
    /**
     * May be null; every call on it here is guarded by a null check.
     */
    public LiveVideoPresenter listener;
    /**
     * Replaced on every bind of a recorded row and used as the content of each quality picker, so
     * a picker shows the most recently inflated instance.
     */
    public CaBinding binding;
    /**
     * Set by onRecordSelected and read by the quality and HLS callbacks, which receive no record
     * of their own.
     */
    public AllRecordModel currentRecord;

    public RecordsAdapter(final Activity activity,
                          final List<AllRecordModel> items,
                          final Dialog dialog,
                          final String itemId,
                          final LiveVideoPresenter listener,
                          final PlaybackHost host) {
        // Keeps the caller's list itself rather than a copy, so changes made to it later show up
        // once the adapter is notified.
        this.records = items;
        this.notifyDataSetChanged();
        this.activity = activity;
        this.dialog = dialog;
        this.courseId = itemId;
        this.listener = listener;
        this.host = host;
    }

    /**
     * Returns true only when e.q1() is true, courseId is null or "0", and the record's free flag
     * is "0"; for example courseId "12" gives false whatever the flag. Callers dim the row or
     * change its background when this is true.
     */
    public boolean isFreeForUser(final AllRecordModel model) {
        if (com.paytm.pgsdk.e.q1()) {
            return (this.courseId == null || "0".equals(this.courseId))
                    && "0".equals(model.getFreeFlag());
        }
        return false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // The view type from getItemViewType chooses the holder: 0 is the PDF card, 2 the quiz
        // card, 4 the test card, 3 the live or upcoming row, -1 the empty row, and anything else
        // the recorded-video row.
        if (viewType == 0) {
            return new VideoViewHolder(LayoutInflater.from(this.activity)
                    .inflate(2131559073, parent, false));
        }
        if (viewType == 2) {
            return new PaperViewHolder(LayoutInflater.from(this.activity)
                    .inflate(2131559089, parent, false));
        }
        if (viewType == 4) {
            return new TestViewHolder(LayoutInflater.from(this.activity)
                    .inflate(2131559128, parent, false));
        }
        if (viewType == 3) {
            return new SectionViewHolder(LayoutInflater.from(this.activity)
                    .inflate(2131559149, parent, false));
        }
        if (viewType == -1) {
            return new EmptyViewHolder(LayoutInflater.from(this.activity)
                    .inflate(2131558954, parent, false));
        }
        return new ItemViewHolder(LayoutInflater.from(this.activity)
                .inflate(2131558602, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The type is recomputed here, so it must match the type the holder was created for; each
        // cast below depends on that.
        final int type = this.getItemViewType(position);

        // Null records need no binding.
        if (type == -1) {
            return;
        }

        if (type == 1) {
            final ItemViewHolder vh = (ItemViewHolder) holder;
            final AllRecordModel model = this.records.get(position);
            // Both branches set alpha and icon visibility because holders are recycled; without
            // the reset branch a reused row would keep the dimmed look of the record it showed
            // before.
            if (this.isFreeForUser(model)) {
                vh.binding.card.setAlpha(0.8f);
                vh.binding.icon.setVisibility(View.VISIBLE);
            } else {
                vh.binding.card.setAlpha(1f);
                vh.binding.icon.setVisibility(View.GONE);
            }
            // A fresh CaBinding is inflated on every recorded-row bind and replaces the
            // adapter-wide one used by the quality pickers.
            this.binding = CaBinding.inflate(LayoutInflater.from(this.activity));
            vh.binding.titleView.setText(model.getTitle());
            // The date text is set only when e.R0() returns true.
            if (com.paytm.pgsdk.e.R0()) {
                vh.binding.dateView.setText(model.getDateAndTime());
            }
            AppUtils.loadImage(this.activity,
                    vh.binding.thumbnail,
                    this.resolveThumbnail(model));
            // Tablets keep the thumbnail's aspect ratio with CENTER_INSIDE; other devices stretch
            // it to the view with FIT_XY.
            if (AppUtils.isTablet(this.activity)) {
                vh.binding.thumbnail.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            } else {
                vh.binding.thumbnail.setScaleType(ImageView.ScaleType.FIT_XY);
            }

            // The card and the action row get separate listener instances built with the same
            // arguments, so a tap on either one is handled the same way.
            vh.binding.card.setOnClickListener(new RecordClickListener4(vh, model, 0));

            vh.binding.actionRow.setOnClickListener(new RecordClickListener4(vh, model, 0));

            vh.binding.quizButton.setOnClickListener(new RecordClickListener3(vh, model, 0));

            // Each pair of present or absent PDF links gets its own branch: neither hides both
            // buttons; only the first shows one button with ClickDispatcher; only the second shows
            // the first button with RecordClickListener4; both show both buttons. Every bind sets
            // both visibilities.
            if (AppUtils.isNullOrEmpty(model.getPdfLink())
                    && AppUtils.isNullOrEmpty(model.getPdfLink2())) {
                vh.binding.pdfButton.setVisibility(View.GONE);
                vh.binding.pdfButton2.setVisibility(View.GONE);
            } else if (!AppUtils.isNullOrEmpty(model.getPdfLink())
                    && AppUtils.isNullOrEmpty(model.getPdfLink2())) {
                vh.binding.pdfButton.setVisibility(View.VISIBLE);
                vh.binding.pdfButton2.setVisibility(View.GONE);
                vh.binding.pdfButton.setOnClickListener(
                        new ClickDispatcher(vh, model, 28));
            } else if (AppUtils.isNullOrEmpty(model.getPdfLink())
                    && !AppUtils.isNullOrEmpty(model.getPdfLink2())) {
                vh.binding.pdfButton.setVisibility(View.VISIBLE);
                vh.binding.pdfButton2.setVisibility(View.GONE);
                vh.binding.pdfButton.setOnClickListener(
                        new RecordClickListener4(vh, model, 1));
            } else if (!AppUtils.isNullOrEmpty(model.getPdfLink())
                    && !AppUtils.isNullOrEmpty(model.getPdfLink2())) {
                vh.binding.pdfButton.setVisibility(View.VISIBLE);
                vh.binding.pdfButton2.setVisibility(View.VISIBLE);
                vh.binding.pdfButton.setOnClickListener(
                        new RecordClickListener4(vh, model, 1));
                vh.binding.pdfButton2.setOnClickListener(
                        new RecordClickListener3(vh, model, 1));
            }

            // Video quizzes count as enabled unless the course config says otherwise
            if ((!com.paytm.pgsdk.e.y1()
                            || "1".equals(com.paytm.pgsdk.e.y().getCourse().getVIDEO_QUIZ_ENABLED()))
                    && parseQuizId(model.getQuizTitleId()) > 0) {
                // Shown when the enabled test passes and the quiz id parses to a positive number:
                // "15" shows the button, while "0", null or "abc" become 0 and hide it.
                vh.binding.quizButton.setVisibility(View.VISIBLE);
            } else {
                vh.binding.quizButton.setVisibility(View.GONE);
            }

            // On screens of 4.5 inches or less the card fills the width with weight 7, the
            // thumbnail row takes weight 4 at zero width, and the card gets 5-pixel padding.
            if (AppUtils.getScreenDiagonalInches(this.activity) <= 4.5) {
                final LinearLayout.LayoutParams rowParams =
                        new LinearLayout.LayoutParams(-1, -2, 7.0f);
                vh.binding.card.setLayoutParams(rowParams);
                final LinearLayout.LayoutParams thumbParams =
                        new LinearLayout.LayoutParams(0, -2, 4.0f);
                vh.binding.thumbnailRow.setLayoutParams(thumbParams);
                vh.binding.card.setPadding(5, 5, 5, 5);
            }

        } else if (type == 0) {
            // PDF records (type 0) are bound with the VideoViewHolder layout, using the same
            // dim-and-icon rule as recorded rows.
            final VideoViewHolder vh = (VideoViewHolder) holder;
            final AllRecordModel model = this.records.get(position);
            if (this.isFreeForUser(model)) {
                ((LinearLayout) vh.binding.layout).setAlpha(0.8f);
                ((ImageView) vh.binding.errors).setVisibility(View.VISIBLE);
            } else {
                ((LinearLayout) vh.binding.layout).setAlpha(1f);
                ((ImageView) vh.binding.errors).setVisibility(View.GONE);
            }
            ((TextView) vh.binding.events).setText(model.getTitle());
            if (com.paytm.pgsdk.e.R0()) {
                ((TextView) vh.binding.registry).setText(model.getDateAndTime());
            }

            ((LinearLayout) vh.binding.className).setOnClickListener(
                    new ClickDispatcher3(vh, model, 28));

            // The whole row gets a click listener built from the holder alone, separate from the
            // listener on the inner layout.
            vh.binding.getRoot().setOnClickListener(
                    new MultiActionClickListener(vh, 16));

        } else if (type == 2) {
            // Quiz records get one of two backgrounds depending on isFreeForUser, and the whole
            // row opens them.
            final PaperViewHolder vh = (PaperViewHolder) holder;
            final AllRecordModel model = this.records.get(position);
            vh.titleView.setText(model.getTitle());

            if (this.isFreeForUser(model)) {
                vh.container.setBackground(this.activity.getResources().getDrawable(2131231414));
            } else {
                vh.container.setBackground(this.activity.getResources().getDrawable(2131231373));
            }

            vh.itemView.setOnClickListener(new ClickDispatcher(vh, model, 27));

        } else if (type == 4) {
            // Test records bind a title, a background chosen by isFreeForUser and two click
            // targets.
            final TestViewHolder vh = (TestViewHolder) holder;
            final AllRecordModel model = this.records.get(position);
            ((TextView) vh.binding.pointBuffer).setText(model.getTitle());

            if (this.isFreeForUser(model)) {
                ((ImageView) vh.binding.scratchMatrix).setBackground(this.activity.getResources().getDrawable(2131231414));
            } else {
                ((ImageView) vh.binding.scratchMatrix).setBackground(this.activity.getResources().getDrawable(2131231373));
            }

            ((LinearLayout) vh.binding.lowBuffer).setOnClickListener(
                    new ClickDispatcher(vh, model, 29));
            ((TextView) vh.binding.inverseMatrix).setOnClickListener(
                    new app.adapters.ClickDispatcher(vh, model, 0));

            // The second click target is shown only when the host reports a quiz for this record's
            // quiz title id.
            if (this.host.hasQuiz(model.getQuizTitleId())) {
                ((TextView) vh.binding.inverseMatrix).setVisibility(View.VISIBLE);
            } else {
                ((TextView) vh.binding.inverseMatrix).setVisibility(View.GONE);
            }

            // The status text has three cases: quiz present and completed, quiz present but not
            // completed, and no quiz. hasQuiz is checked before getQuizPaper, so a paper is only
            // requested for a quiz the host has.
            if (this.host.hasQuiz(model.getQuizTitleId())
                    && this.host.getQuizPaper(model.getQuizTitleId()).isCompleted()) {
                ((TextView) vh.binding.highBuffer).setText(this.activity.getResources().getString(2132018575));
            } else if (this.host.hasQuiz(model.getQuizTitleId())) {
                ((TextView) vh.binding.highBuffer).setText(this.activity.getResources().getString(2132018308));
            } else {
                ((TextView) vh.binding.highBuffer).setText(this.activity.getResources().getString(2132017247));
            }

        } else if (type == 3) {
            // Live, upcoming or premiere rows show the title, an image and the date prefixed by a
            // string resource, joined with a space by the format.
            final SectionViewHolder vh = (SectionViewHolder) holder;
            final AllRecordModel model = this.records.get(position);
            vh.titleView.setText(model.getTitle());
            AppUtils.loadImage(this.activity,
                    vh.iconView,
                    this.resolveThumbnail(model));
            vh.dateView.setText(
                    String.format("%s %s",
                            this.activity.getResources().getString(2132017811),
                            model.getDateAndTime()));
            vh.actionButton.setOnClickListener(new SwitchClickListener(vh, 19));

            // Rows alternate by position parity: positions 0, 2, 4 get one color and 1, 3, 5 the
            // other.
            if (position % 2 == 0) {
                vh.rowContainer.setBackgroundColor(
                        this.activity.getResources().getColor(2131100889));
            } else {
                vh.rowContainer.setBackgroundColor(
                        this.activity.getResources().getColor(2131099710));
            }
        }
    }

    @Override
    public int getItemViewType(final int position) {
        // The checks run in order, so the material type wins over dates: a PDF, QUIZ or TEST
        // record scheduled in the future is still typed 0, 2 or 4.
        if (this.records.get(position) == null) {
            return -1;
        }
        // Every non-null record must have a material type here, since equalsIgnoreCase is called
        // on it.
        if (this.records.get(position).getMaterialType().equalsIgnoreCase("PDF")) {
            return 0;
        }
        if (this.records.get(position).getMaterialType().equalsIgnoreCase("QUIZ")) {
            return 2;
        }
        if (this.records.get(position).getMaterialType().equalsIgnoreCase("TEST")) {
            return 4;
        }
        // Type 3 when the date is set and not yet past, or live status is "2", or premiere is "1".
        // Example: material "video", a past date, live status "0" and premiere "0" falls through
        // to type 1. Live status and premiere must be non-null whenever this line is reached.
        if ((this.records.get(position).getDateAndTime() != null
                        && !AppUtils.isPastDateTime(this.records.get(position).getDateAndTime()))
                || this.records.get(position).getLiveStatus().equals("2")
                || this.records.get(position).getIsPremiere().equals("1")) {
            return 3;   // Live / Upcoming / Premiere section
        }
        return 1;       // Normal recorded item
    }

    @Override
    public int getItemCount() {
        return this.records.size();
    }

    @Override
    public long getItemId(final int position) {
        // The id is the position itself, so a record gets a new id whenever it moves in the list.
        return (long) position;
    }

    // ── Record and PDF actions ────────────────────────────────────────────────

    public static void requestRecord(final RecordsAdapter adapter, final AllRecordModel model) {
        // Does nothing without a presenter; otherwise asks it for video details by course id, yt
        // flag as text and record id, passing the adapter along.
        final LiveVideoPresenter listener = adapter.listener;
        if (listener != null) {
            listener.fetchVideoDetails(adapter, model.getCourseId(),
                    String.valueOf(model.getYtFlag()), model.getId());
        }
    }

    /**
     * Opens the primary PDF link; the decryption key is added only when the record marks that PDF
     * as encrypted with "1", while title and save flag are always added.
     */
    public static void openPdf(final RecordsAdapter adapter, final AllRecordModel model) {
        final Intent i = new Intent(adapter.activity, PdfViewerActivity.class);
        i.putExtra("url", model.getPdfLink());
        i.putExtra("title", model.getTitle());
        if ("1".equals(model.getIsPdfEncrypted())) {
            i.putExtra("key", model.getPdfEncryptionKey());
        }
        i.putExtra("save_flag", model.getSaveFlag());
        adapter.activity.startActivity(i);
    }

    /**
     * Same as openPdf but for the second link, using its own encryption flag and key.
     */
    public static void openPdfSecondary(final RecordsAdapter adapter, final AllRecordModel model) {
        final Intent i = new Intent(adapter.activity, PdfViewerActivity.class);
        i.putExtra("url", model.getPdfLink2());
        i.putExtra("title", model.getTitle());
        if ("1".equals(model.getIsPdf2Encrypted())) {
            i.putExtra("key", model.getPdf2EncryptionKey());
        }
        i.putExtra("save_flag", model.getSaveFlag());
        adapter.activity.startActivity(i);
    }

    // ── Playback helpers ──────────────────────────────────────────────────────

    public String resolveThumbnail(final AllRecordModel model) {
        // Uses the record's own thumbnail when present, otherwise builds one from the file link
        // with AppUtils.getYoutubeMqThumbUrl.
        if (!AppUtils.isNullOrEmpty(model.getThumbnail())) {
            return model.getThumbnail();
        }
        return AppUtils.getYoutubeMqThumbUrl(model.getFileLink());
    }

    /**
     * Integer.parseInt throws NumberFormatException for null or non-numeric text, so any
     * unparsable id comes back as 0.
     */
    private static int parseQuizId(final String id) {
        try {
            return Integer.parseInt(id);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * True only when both download links are unusable, that is null, empty, "0" or containing an
     * apostrophe. Example: link "0" and a non-empty second link with no apostrophe gives false.
     */
    public boolean hasNoDownloadLink(final AllRecordModel model) {
        return (model.getDownloadLink() == null
                        || model.getDownloadLink().isEmpty()
                        || model.getDownloadLink().equalsIgnoreCase("0")
                        || model.getDownloadLink().contains("'"))
                && (model.getDownloadLink2() == null
                        || model.getDownloadLink2().isEmpty()
                        || model.getDownloadLink2().equalsIgnoreCase("0")
                        || model.getDownloadLink2().contains("'"));
    }

    /**
     * Saves the chosen quality as JSON under CURRENT_QUALITY, then streams its path with no second
     * URL and no quality list shown.
     */
    public void playQuality(final QualityModel q, final AllRecordModel model) {
        AppUtils.getAppPreferences(this.activity).edit()
                .putString("CURRENT_QUALITY", new Gson().toJson(q)).apply();
        this.playStream(model, q.getPath(), "", false);
    }

    /**
     * Common end point of playback. Reports a view to the presenter when present and writes the
     * URLs, the quality flag and the thumbnail into the record.
     */
    public void playStream(final AllRecordModel model,
                           final String url,
                           final String secondaryUrl,
                           final boolean showQualities) {
        if (this.listener != null) {
            this.listener.updateVideoViews(model.getId(), model.getYtFlag());
        }
        model.setShowQualities(showQualities);
        model.setCurrentUrl(url);
        model.setSecondaryUrl(secondaryUrl);
        model.setImageUrl(this.resolveThumbnail(model));
        Logger.debug(model.toString());
        // The streaming intent carries no extras; the record reaches the player only through the
        // host, so saving must come before startActivity.
        this.host.saveRecord(model);
        this.activity.startActivity(new Intent(this.activity, StreamingActivity.class));
    }

    /**
     * Links containing "event" open in WebViewActivity with rotation enabled; any other link goes
     * to the activity's openVimeoPlayer, which needs the activity to implement ActivityNavigator
     * or the cast fails.
     */
    public void playVimeo(final AllRecordModel model) {
        if (this.listener != null) {
            this.listener.updateVideoViews(model.getId(), model.getYtFlag());
        }
        if (model.getFileLink().contains("event")) {
            final Intent i = new Intent(this.activity, WebViewActivity.class);
            i.putExtra("url", model.getFileLink());
            i.putExtra("is_notification", false);
            i.putExtra("rotate", true);
            this.activity.startActivity(i);
        } else {
            ((ActivityNavigator) this.activity).openVimeoPlayer(model);
        }
    }

    /**
     * Returns without showing anything while the activity is finishing. Otherwise puts the shared
     * binding into the shared dialog and lists the qualities; a choice returns through
     * onAllRecordQualitySelected.
     */
    public void showQualityDialog(final List<QualityModel> qualityModels,
                                  final AllRecordModel model) {
        if (this.activity.isFinishing()) {
            return;
        }
        this.dialog.setContentView(this.binding.getRoot());
        this.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        final QualityAdapter adapter = new QualityAdapter(qualityModels, model, this);
        ((RecyclerView) this.binding.recyclerView).setLayoutManager(new LinearLayoutManager(this.activity));
        ((RecyclerView) this.binding.recyclerView).setAdapter(adapter);
        ((ImageView) this.binding.closeButton)
                .setOnClickListener(new ClickDispatcher2(this, 9));
        this.dialog.show();
    }

    public void playPopup(final AllRecordModel model) {
        // Replaces the dialog content with a popup layout holding three action buttons and a close
        // icon; each action listener is given the close icon along with the record.
        this.dialog.setContentView(2131559108);
        this.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        final Button youtubeBtn = (Button) this.dialog.findViewById(2131363280);
        final Button directBtn  = (Button) this.dialog.findViewById(2131363281);
        final ImageView closeBtn = (ImageView) this.dialog.findViewById(2131362112);
        final Button in3Btn     = (Button) this.dialog.findViewById(2131363282);

        // The third button is hidden when neither download link is usable; visibility is never set
        // back, but the layout is re-inflated on each call.
        if (this.hasNoDownloadLink(model)) {
            in3Btn.setVisibility(View.GONE);
        }

        youtubeBtn.setOnClickListener(new ActionClickListener2(this, model, closeBtn, 12));

        directBtn.setOnClickListener(new CourseActionClickListener(this, model, closeBtn, 15));

        in3Btn.setOnClickListener(new ClickDispatchListener(this, model, closeBtn, 13));

        closeBtn.setOnClickListener(new DialogDismissClickListener(this, 1));

        this.dialog.show();
    }

    /**
     * Picks the first matching source in this order: recording type "3" with quality links, embed
     * URL, media id, quality links, a vimeo.com link with yt flag 2 and no download link, yt flag
     * 1, then the direct download links. Example: a record with both an embed URL and a media id
     * plays in the web view.
     */
    public void playRecord(final AllRecordModel model) {
        final List<QualityModel> qualityModels = model.getDownload_links();

        if (!AppUtils.isNullOrEmpty(model.getRecordingType())
                && model.getRecordingType().equals("3")
                && !AppUtils.isListEmpty(qualityModels)) {
            Logger.debug("Playing DRM");
            AppUtils.saveVideoQualities(AppUtils.convertQualities(qualityModels));
            // When e.O() is true a quality is chosen automatically with AppUtils.selectQuality;
            // otherwise the user picks from the dialog.
            if (com.paytm.pgsdk.e.O()) {
                this.playQuality(AppUtils.selectQuality(qualityModels), model);
            } else {
                this.showQualityDialog(qualityModels, model);
            }

        } else if (!AppUtils.isNullOrEmpty(model.getEmbedUrl())) {
            Logger.debug("Playing Webview");
            if (this.listener != null) {
                this.listener.updateVideoViews(model.getId(), model.getYtFlag());
            }
            model.setImageUrl(this.resolveThumbnail(model));
            this.host.saveRecord(model);
            // The web view player, like the streaming screen, gets the record only from
            // host.saveRecord.
            this.activity.startActivity(new Intent(this.activity, WebViewPlayerActivity.class));

        } else if (!AppUtils.isNullOrEmpty(model.getMediaId())) {
            Logger.debug("Playing Media ID");
            // Fetching is handed to the host, which reports back through onHlsQualitiesLoaded;
            // that callback reads currentRecord rather than this model.
            this.host.fetchMediaLinks(model.getMediaId(), this);

        } else if (!AppUtils.isListEmpty(qualityModels)) {
            Logger.debug("Playing Qualities");
            AppUtils.saveVideoQualities(AppUtils.convertQualities(qualityModels));
            if (com.paytm.pgsdk.e.O()) {
                this.playQuality(AppUtils.selectQuality(qualityModels), model);
            } else {
                this.showQualityDialog(qualityModels, model);
            }

        } else if (model.getYtFlag() == 2
                && model.getFileLink().contains("vimeo.com")
                && this.hasNoDownloadLink(model)) {
            Logger.debug("Playing Vimeo");
            this.playVimeo(model);

        } else if (model.getYtFlag() == 1) {
            Logger.debug("Playing Popup");
            this.playPopup(model);

        } else {
            Logger.debug("Playing direct");
            // The last fallback passes both download links and asks the player to offer its
            // quality list.
            this.playStream(model, model.getDownloadLink(), model.getDownloadLink2(), true);
        }
    }

    // ── Callback implementations ──────────────────────────────────────────────

    @Override
    public void onAllRecordQualitySelected(final QualityModel q,
                                           final AllRecordModel model) {
        // Plays the chosen quality, then closes the picker by clicking its close button so that
        // button's listener does the dismissal.
        this.playQuality(q, model);
        ((ImageView) this.binding.closeButton).callOnClick();
    }

    @Override
    public void onRecordSelected(final AllRecordModel model) {
        // currentRecord is stored before the network check, so later callbacks use this record
        // even when the network check stops playback here.
        if (model == null) {
            return;
        }
        this.currentRecord = model;
        if (this.host.isNetworkDown()) {
            Toast.makeText(this.activity,
                    AppUtils.getStringResource(2132018164),
                    Toast.LENGTH_SHORT)
                    .show();
            return;
        }

        // Live-link handling applies only when e.C0() is true and live status is "0"; every other
        // record goes through playRecord.
        if (com.paytm.pgsdk.e.C0()) {
            if ("0".equals(model.getLiveStatus())) {
                final List<LiveStreamModel> liveLinks = model.getLiveStreamLinks();
                // Neither a file link nor live links leaves nothing to play, so a message is shown
                // instead.
                if (AppUtils.isNullOrEmpty(model.getFileLink())
                        && AppUtils.isListEmpty(liveLinks)) {
                    Toast.makeText(this.activity,
                            AppUtils.getStringResource(2132018220),
                            Toast.LENGTH_SHORT)
                            .show();
                } else if (!AppUtils.isNullOrEmpty(model.getFileLink())
                        && model.getFileLink().contains(".m3u8")
                        && !AppUtils.isListEmpty(liveLinks)) {
                    Logger.debug("m3u8 and LiveStream");
                    final ArrayList<CustomQualityModel> customModels = new ArrayList<>();
                    for (final LiveStreamModel s : liveLinks) {
                        customModels.add(new CustomQualityModel(s.getQuality(), s.getPath()));
                    }
                    AppUtils.saveVideoQualities(customModels);
                    if (com.paytm.pgsdk.e.O()) {
                        // The first live link whose quality contains the saved quality text wins.
                        // Example: links 240p, 480p, 720p, audio with saved "480" picks 480p; with
                        // saved "1080" nothing matches, the last link is audio, so 720p is taken.
                        final String userQuality = AppUtils.getUserQuality();
                        LiveStreamModel selected;
                        if (!AppUtils.isNullOrEmpty(userQuality)) {
                            selected = null;
                            for (final LiveStreamModel s : liveLinks) {
                                if (s.getQuality().contains(userQuality)) {
                                    selected = s;
                                    break;
                                }
                            }
                            // No stream matches the saved quality: take the last non-audio one
                            if (selected == null) {
                                selected = liveLinks.get(liveLinks.size() - 1);
                                if (selected.getQuality().toLowerCase(Locale.ROOT).contains("audio")
                                        && liveLinks.size() > 1) {
                                    selected = liveLinks.get(liveLinks.size() - 2);
                                }
                            }
                        } else {
                            // With no saved quality the same last-link rule applies; a single link
                            // stays selected even if it is audio, since the size check needs more
                            // than one.
                            selected = liveLinks.get(liveLinks.size() - 1);
                            if (selected.getQuality().toLowerCase(Locale.ROOT).contains("audio")
                                    && liveLinks.size() > 1) {
                                selected = liveLinks.get(liveLinks.size() - 2);
                            }
                        }
                        // The selected live link is stored as the current quality before it is
                        // streamed.
                        AppUtils.getAppPreferences(this.activity).edit()
                                .putString("CURRENT_QUALITY", new Gson().toJson(selected)).apply();
                        this.playStream(model, selected.getPath(), "", false);
                    } else {
                        // Picker path: returns while the activity is finishing, otherwise lists
                        // the live links in the shared dialog; a choice comes back through
                        // onQualitySelected.
                        if (this.activity.isFinishing()) {
                            return;
                        }
                        this.dialog.setContentView(this.binding.getRoot());
                        this.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        final LiveQualityAdapter adapter = new LiveQualityAdapter(liveLinks, null, this);
                        ((RecyclerView) this.binding.recyclerView).setLayoutManager(new LinearLayoutManager(this.activity));
                        ((RecyclerView) this.binding.recyclerView).setAdapter(adapter);
                        ((ImageView) this.binding.closeButton)
                                .setOnClickListener(new CourseTabsClickListener(this, 15));
                        this.dialog.show();
                    }
                } else {
                    // Reached when a file link exists but the m3u8-with-live-links case does not
                    // hold, for example an .m3u8 link with no live links; the file link is
                    // streamed as is.
                    Logger.debug("Only m3u8");
                    this.playStream(model, model.getFileLink(), "", false);
                }
            } else {
                this.playRecord(model);
            }
        } else {
            this.playRecord(model);
        }
    }

    @Override
    public void onQualitySelected(final LiveStreamModel stream,
                                  final LiveVideoModel video) {
        // Plays the chosen live link for currentRecord, ignoring the passed video, then closes the
        // picker through its close button.
        this.playStream(this.currentRecord, stream.getPath(), "", false);
        ((ImageView) this.binding.closeButton).callOnClick();
    }

    @Override
    public void onQualityClick(final HlsQualityModel q) {
        // Plays the chosen HLS URL for currentRecord, then closes the picker through its close
        // button.
        this.playStream(this.currentRecord, q.getUrl(), "", false);
        ((ImageView) this.binding.closeButton).callOnClick();
    }

    @Override
    public void onLiveVideoQualitySelected(final QualityModel quality,
                                           final LiveVideoModel video) {
    }

    @Override
    public void onHlsQualitiesLoaded(final List<HlsQualityModel> hlsQualityModels) {
        final List<QualityModel> downloadLinkQualities =
                this.currentRecord.getDownload_links();

        if (!AppUtils.isListEmpty(hlsQualityModels)) {
            AppUtils.saveVideoQualities(
                    AppUtils.convertHlsQualities(hlsQualityModels));
            // With e.O() true the URL from AppUtils.selectHlsUrl is streamed directly; otherwise
            // the HLS picker is shown, and a choice comes back through onQualityClick.
            if (com.paytm.pgsdk.e.O()) {
                this.playStream(this.currentRecord,
                        AppUtils.selectHlsUrl(hlsQualityModels), "", false);
            } else {
                if (this.activity.isFinishing()) {
                    return;
                }
                this.dialog.setContentView(this.binding.getRoot());
                this.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                final HlsQualityAdapter adapter = new HlsQualityAdapter(hlsQualityModels, this);
                ((RecyclerView) this.binding.recyclerView).setLayoutManager(new LinearLayoutManager(this.activity));
                ((RecyclerView) this.binding.recyclerView).setAdapter(adapter);
                ((ImageView) this.binding.closeButton).setOnClickListener(new DialogDismissClickListener(this, 0));
                this.dialog.show();
            }
        } else if (!AppUtils.isListEmpty(downloadLinkQualities)) {
            AppUtils.saveVideoQualities(
                    AppUtils.convertQualities(downloadLinkQualities));
            if (com.paytm.pgsdk.e.O()) {
                this.playQuality(
                        AppUtils.selectQuality(downloadLinkQualities),
                        this.currentRecord);
            } else {
                this.showQualityDialog(downloadLinkQualities, this.currentRecord);
            }
        } else if (this.currentRecord.getYtFlag() == 2
                && this.currentRecord.getFileLink().contains("vimeo.com")
                && this.hasNoDownloadLink(this.currentRecord)) {
            this.playVimeo(this.currentRecord);
        } else if (this.currentRecord.getYtFlag() == 1) {
            this.playPopup(this.currentRecord);
        } else {
            this.playStream(this.currentRecord,
                    this.currentRecord.getDownloadLink(),
                    this.currentRecord.getDownloadLink2(),
                    true);
        }
    }

    // ── Host contract ─────────────────────────────────────────────────────────

    public interface PlaybackHost {
        boolean hasQuiz(String quizTitleId);

        void resetQuiz(String quizTitleId);

        void setPlaybackFlag(String quizTitleId, boolean flag);

        void saveRecord(AllRecordModel model);

        boolean isNetworkDown();

        /**
         * The result must be delivered to the given listener, which here is this adapter's
         * onHlsQualitiesLoaded.
         */
        void fetchMediaLinks(String mediaId, HlsLinksListener linksListener);

        /**
         * Called here only after hasQuiz returned true for the same id.
         */
        TestPaperModel getQuizPaper(String quizTitleId);
    }

    // ── ViewHolder inner classes ───────────────────────────────────────────────

    /** Placeholder for null entries — no bound views needed. */
    public static final class EmptyViewHolder extends RecyclerView.ViewHolder {
        /**
         * onBindViewHolder returns early for this type, so the inflated layout is shown unchanged.
         */
        public EmptyViewHolder(final View itemView) {
            super(itemView);
        }
    }

    /** Recorded video item with thumbnail, PDF buttons and quiz button. */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        /** The adapter this row belongs to. */
        public final RecordsAdapter adapter = RecordsAdapter.this;
        /**
         * Built only if every required child view is found; otherwise the constructor throws.
         */
        public final ItemRowBinding binding;

        /**
         * Looks up each required child in turn, nesting the checks; missingId always holds the id
         * being looked up, so the exception names the first child that is absent. The item view
         * must be a LinearLayout for the root cast to succeed.
         */
        public ItemViewHolder(final View itemView) {
            super(itemView);
            // Each required child is looked up in turn; the id being looked up is reported if missing
            int missingId = 2131361921;
            final TextView quizButton = (TextView) ViewBindings.findChildViewById(itemView, 2131361921);
            if (quizButton != null) {
                missingId = 2131362259;
                final LinearLayout thumbnailRow = (LinearLayout) ViewBindings.findChildViewById(itemView, 2131362259);
                if (thumbnailRow != null) {
                    missingId = R.id.icon;
                    final ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(itemView, R.id.icon);
                    if (thumbnail != null) {
                        missingId = 2131362801;
                        final LinearLayout card = (LinearLayout) ViewBindings.findChildViewById(itemView, 2131362801);
                        if (card != null) {
                            missingId = 2131362860;
                            final ImageView icon = (ImageView) ViewBindings.findChildViewById(itemView, 2131362860);
                            if (icon != null) {
                                missingId = 2131363274;
                                // This child is required but not stored in the binding.
                                if ((ImageView) ViewBindings.findChildViewById(itemView, 2131363274) != null) {
                                    missingId = 2131364191;
                                    final TextView pdfButton = (TextView) ViewBindings.findChildViewById(itemView, 2131364191);
                                    if (pdfButton != null) {
                                        missingId = 2131364192;
                                        final TextView pdfButton2 = (TextView) ViewBindings.findChildViewById(itemView, 2131364192);
                                        if (pdfButton2 != null) {
                                            missingId = 2131364272;
                                            final TextView dateView = (TextView) ViewBindings.findChildViewById(itemView, 2131364272);
                                            if (dateView != null) {
                                                missingId = 2131364273;
                                                final TextView titleView = (TextView) ViewBindings.findChildViewById(itemView, 2131364273);
                                                if (titleView != null) {
                                                    missingId = 2131364276;
                                                    final LinearLayout actionRow = (LinearLayout) ViewBindings.findChildViewById(itemView, 2131364276);
                                                    if (actionRow != null) {
                                                        final LinearLayout root = (LinearLayout) itemView;
                                                        this.binding = new ItemRowBinding(quizButton, thumbnailRow, thumbnail,
                                                                card, icon, pdfButton, pdfButton2, dateView, titleView, actionRow);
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
            // The resource name is read from the view's resources, so the message shows the id's
            // name rather than its number.
            final String message = "Missing required view with ID: "
                    .concat(itemView.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        }
    }

    /** PDF item card. */
    public final class VideoViewHolder extends RecyclerView.ViewHolder {
        /** The adapter this row belongs to. */
        public final RecordsAdapter adapter = RecordsAdapter.this;
        public final ItemBinding binding;

        /**
         * Same chained lookup as ItemViewHolder: missingId follows each step, the first absent
         * child is reported in the exception, and the root must be a LinearLayout because the
         * binding takes it as one.
         */
        public VideoViewHolder(final View itemView) {
            super(itemView);
            // Each required child is looked up in turn; the id being looked up is reported if missing
            int missingId = R.id.icon;
            final ImageView iconView = (ImageView) ViewBindings.findChildViewById(itemView, R.id.icon);
            if (iconView != null) {
                missingId = 2131362732;
                final LinearLayout actionLayout = (LinearLayout) ViewBindings.findChildViewById(itemView, 2131362732);
                if (actionLayout != null) {
                    missingId = 2131362801;
                    final LinearLayout cardLayout = (LinearLayout) ViewBindings.findChildViewById(itemView, 2131362801);
                    if (cardLayout != null) {
                        missingId = 2131362860;
                        final ImageView lockIcon = (ImageView) ViewBindings.findChildViewById(itemView, 2131362860);
                        if (lockIcon != null) {
                            missingId = 2131363026;
                            final TextView firstText = (TextView) ViewBindings.findChildViewById(itemView, 2131363026);
                            if (firstText != null) {
                                missingId = 2131363742;
                                final TextView secondText = (TextView) ViewBindings.findChildViewById(itemView, 2131363742);
                                if (secondText != null) {
                                    missingId = R.id.time;
                                    final TextView timeText = (TextView) ViewBindings.findChildViewById(itemView, R.id.time);
                                    if (timeText != null) {
                                        this.binding = new ItemBinding((LinearLayout) itemView, iconView, actionLayout,
                                                cardLayout, lockIcon, firstText, secondText, timeText);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            final String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /** Live, upcoming or premiere item. */
    public final class SectionViewHolder extends RecyclerView.ViewHolder {
        /** The adapter this row belongs to. */
        public final RecordsAdapter adapter = RecordsAdapter.this;
        public TextView titleView;
        public TextView dateView;
        public ImageView iconView;
        public LinearLayout actionButton;
        public LinearLayout rowContainer;

        /**
         * Unlike the two holders above, these lookups are not checked, so a field is null when the
         * layout lacks that id and the first use during binding throws.
         */
        public SectionViewHolder(final View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(2131364273);
            this.dateView  = itemView.findViewById(2131364091);
            this.iconView  = itemView.findViewById(R.id.icon);
            this.actionButton = itemView.findViewById(2131364276);
            this.rowContainer = itemView.findViewById(2131362884);
        }
    }

    /** Quiz item card. */
    public final class PaperViewHolder extends RecyclerView.ViewHolder {
        /** The adapter this row belongs to. */
        public final RecordsAdapter adapter = RecordsAdapter.this;
        public TextView titleView;
        public ImageView container;

        /**
         * Only the container image and the title are kept in fields; the other lookups stay local
         * to the constructor.
         */
        public PaperViewHolder(final View itemView) {
            super(itemView);
            final ImageView icon = itemView.findViewById(2131363386);
            this.container = itemView.findViewById(2131363383);
            this.titleView = itemView.findViewById(2131363395);
            final TextView meta  = itemView.findViewById(2131363390);
            final TextView meta2 = itemView.findViewById(2131363382);
            final TextView meta3 = itemView.findViewById(2131361924);
        }
    }

    /** Test item card. */
    public final class TestViewHolder extends RecyclerView.ViewHolder {
        /** The adapter this row belongs to. */
        public final RecordsAdapter adapter = RecordsAdapter.this;
        public ChartMatrixBinding binding;

        public TestViewHolder(final View itemView) {
            super(itemView);
            // ChartMatrixBinding.bind does the child lookups for the test card, and the binding is
            // kept for use in onBindViewHolder.
            this.binding = ChartMatrixBinding.bind(itemView);
        }
    }
}
