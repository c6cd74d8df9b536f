/*
 * Shows a RecyclerView list of downloads and keeps it in step with download events and a name
 * search. allItems holds every known row and items holds the rows on screen. upsertItem and
 * onDownloadChanged write to both lists, while filter rebuilds items from allItems. Each row's
 * name, icon and progress come from the NewDownloadModel that downloadStore finds by the
 * download's URL, and the row's click action is chosen by the download's status. When a completed
 * row is bound, it is also reported to the CourseTracker according to the free and purchased
 * course id lists, and its expiry is checked.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.core.R;
import com.appx.core.model.NewDownloadModel;

import app.ui.binding.MixedPanelBinding;
import app.callbacks.CourseTracker;
import app.callbacks.DownloadStore;
import downloads.Download;
import downloads.DownloadStatus;
import app.form.AppUtils;
import app.views.ViewUtils;
import app.listeners.ClickDispatcher;
import app.listeners.CourseClickHandler;
import listeners.ItemClickDispatcher;
import app.logging.Logger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class DownloadAdapter extends RecyclerView.Adapter {

    public final CourseTracker tracker;
    /**
     * items is the list the RecyclerView shows, so every position and notification refers to it.
     * allItems holds every row whatever the filter. matchingItems is scratch space that each
     * non-empty filter call clears and refills.
     */
    public final ArrayList items = new ArrayList(), matchingItems = new ArrayList(), allItems = new ArrayList();
    /**
     * Both course id lists are read only when a COMPLETED row is bound, to decide whether the
     * tracker hears about that download and with which checked state.
     */
    public final List<String> purchasedCourseIds;
    public final List<String> freeCourseIds;
    public final Activity activity;
    public final DownloadStore downloadStore;

    /**
     * The lists are stored as passed, not copied, so changes the caller makes to them later show
     * up at the next bind.
     */
    public DownloadAdapter(Activity activity, CourseTracker courseTracker, DownloadStore downloadStore, List<String> purchasedCourseIds, List<String> freeCourseIds) {
        tracker = courseTracker;
        this.downloadStore = downloadStore;
        this.activity = activity;
        this.purchasedCourseIds = purchasedCourseIds;
        this.freeCourseIds = freeCourseIds;
    }

    /**
     * Adds or updates the row for a download, matched on id. The full list is searched, so an id
     * hidden by a filter is updated in place and only a visible row is notified.
     */
    public final void upsertItem(Download download) {
        int idx = -1;
        DownloadItem item = null;
        boolean found = false;
        for (int i = 0; i < allItems.size(); i++) {
            item = (DownloadItem) allItems.get(i);
            if (item.id == download.getId()) {
                // indexOf searches the visible list through DownloadItem.equals, which compares
                // ids only.
                idx = items.indexOf(item);
                found = true;
                break;
            }
        }
        // A new id is appended to both lists even while a filter is active, so it shows at the end
        // of the filtered list until the next filter or download event.
        if (!found) {
            item = new DownloadItem();
            item.id = download.getId();
            item.download = download;

            items.add(item);
            allItems.add(item);

            notifyItemInserted(items.size() - 1);
            return;
        }
        item.download = download;

        if (idx != -1) notifyItemChanged(idx);
    }

    /**
     * A missing expiration, "0" or "0000-00-00" means the download never expires. Otherwise the
     * yyyy-MM-dd value is read as the last second of that day at offset +05:30. The download stays
     * valid through that whole day in that offset and counts as expired once the current time
     * passes it.
     */
    public final boolean isExpired(NewDownloadModel downModel) {
        if (AppUtils.isNullOrEmpty(downModel.getExpiration()) || downModel.getExpiration().equals("0") || downModel.getExpiration().equals("0000-00-00")) {
            return false;
        }

        String expMilliSeconds = downModel.getExpiration() + " 23:59:59 +05:30";
        long expDate = AppUtils.parseTimeMillis(expMilliSeconds, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss XXX"));
        Logger.debug("PDF - %s | Remaining : %s", downModel.getName(), TimeUnit.MILLISECONDS.toHours(expDate));
        return System.currentTimeMillis() > expDate;

    }

    /**
     * An empty query restores every row. Otherwise a row is kept only when its model is found by
     * URL, its name contains the query ignoring case, and its download is COMPLETED. For example,
     * the query "bio" keeps a completed row named "Biology Notes" but hides the same row while it
     * is still downloading or paused.
     */
    public final void filter(String query) {
        items.clear();
        if (query.isEmpty()) {
            items.addAll(allItems);
        } else {
            matchingItems.clear();

            for (int i = 0; i < allItems.size(); i++) {
                NewDownloadModel model = downloadStore.findDownloadByUrl(((DownloadItem) allItems.get(i)).download.getUrl());
                if (model != null && model.getName().toLowerCase().contains(query.toLowerCase()) && ((DownloadItem) allItems.get(i)).download.getStatus() == DownloadStatus.COMPLETED) {
                    Logger.debug("allDownloads : %s", ((DownloadItem) allItems.get(i)).toString());
                    matchingItems.add((DownloadItem) allItems.get(i));
                }
            }

            items.addAll(matchingItems);
        }

        // The visible count is reported after every filter call, including zero when nothing
        // matches.
        downloadStore.updateListVisibility(items.size());

        // The whole visible list was replaced, so a full refresh is sent rather than per-item
        // changes.
        notifyDataSetChanged();
    }

    /**
     * Any event first drops an active filter: items is rebuilt from allItems, and a full refresh
     * is sent only when the two sizes differed. An event whose id is not in the list changes
     * nothing, because new rows are added only through upsertItem.
     */
    public final void onDownloadChanged(Download download, long fileSize, long speed) {
        // The store is refreshed before any notification below, so rows rebound as a result look
        // up models in the refreshed store.
        downloadStore.refreshStore();

        boolean wasFiltered = items.size() != allItems.size();
        items.clear();
        items.addAll(allItems);
        if (wasFiltered) notifyDataSetChanged();

        for (int i = 0; i < items.size(); i++) {
            DownloadItem item = (DownloadItem) items.get(i);
            if (item.id == download.getId()) {
                switch (download.getStatus()) {
                    case REMOVED:
                    case DELETED:
                        // The same index is valid in allItems because items was just copied from
                        // it in the same order.
                        items.remove(i);
                        allItems.remove(i);

                        notifyItemRemoved(i);
                        // After a removal the shown count goes down by one, and the store is told
                        // the new count.
                        downloadStore.updateListVisibility(items.size());
                        break;
                    default:
                        item.download = download;
                        item.fileSize = fileSize;
                        item.speed = speed;

                        notifyItemChanged(i);
                        break;
                }
                // Only the first row with this id is handled.
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder's constructor throws if the inflated row lacks any of the views the binding
        // needs.
        View view = android.support.v4.media.b_2.d(parent, 2131558723, parent, false);
        return new DownloadViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DownloadViewHolder downloadViewHolder = (DownloadViewHolder) holder;
        // Holders are recycled, so the listener is cleared first. Statuses that reach the default
        // branch below set no listener and would otherwise keep the previous row's action.
        downloadViewHolder.binding.listPanel.setOnClickListener(null);

        DownloadItem item = (DownloadItem) items.get(position);

        NewDownloadModel downModel = downloadStore.findDownloadByUrl(item.download.getUrl());

        // If no model matches the URL, the row's views are blanked and binding stops.
        if (downModel == null) {
            ((TextView) downloadViewHolder.binding.webPanel).setText("");
            ((TextView) downloadViewHolder.binding.playerHolder).setText("");
            ((ImageView) downloadViewHolder.binding.headerHolder).setImageDrawable(null);
            ((ProgressBar) downloadViewHolder.binding.loaderView).setProgress(0);
            ((TextView) downloadViewHolder.binding.summaryView).setText("");
            ((TextView) downloadViewHolder.binding.spinnerHolder).setText("");
            ((TextView) downloadViewHolder.binding.captionView).setText("");
            return;
        }

        DownloadStatus status = item.download.getStatus();

        Context context = downloadViewHolder.binding.getBody().getContext();

        ((TextView) downloadViewHolder.binding.webPanel).setText(downModel.getName());

        // Download Status
        switch (status) {
            case COMPLETED:
                ((TextView) downloadViewHolder.binding.playerHolder).setText("Done");
                break;
            case FAILED:
                ((TextView) downloadViewHolder.binding.playerHolder).setText("Error");
                break;
            case PAUSED:
                ((TextView) downloadViewHolder.binding.playerHolder).setText("Paused");
                break;
            case DOWNLOADING:
                ((TextView) downloadViewHolder.binding.playerHolder).setText("Downloading");
                break;
            case QUEUED:
                ((TextView) downloadViewHolder.binding.playerHolder).setText("Waiting in Queue");
                break;
            case REMOVED:
                ((TextView) downloadViewHolder.binding.playerHolder).setText("Removed");
                break;
            case NOT_QUEUED:
                ((TextView) downloadViewHolder.binding.playerHolder).setText("Not Queued");
                break;
            default:
                ((TextView) downloadViewHolder.binding.playerHolder).setText("Unknown");
                break;
        }

        // Icon
        if (!AppUtils.isNullOrEmpty(downModel.getImageLink())) {
            AppUtils.loadImage(context, ((ImageView) downloadViewHolder.binding.headerHolder), downModel.getImageLink());
        }

        // Progress
        int progress = item.download.getProgress();
        // A progress of -1 is shown as 0, so both the bar and the percentage text read 0.
        if (progress == -1) progress = 0;
        ((ProgressBar) downloadViewHolder.binding.loaderView).setProgress(progress);
        ((TextView) downloadViewHolder.binding.summaryView).setText(context.getString(R.string.paused_at_percent, progress));

        // File Size
        if (item.fileSize == -1) {
            ((TextView) downloadViewHolder.binding.spinnerHolder).setText("");
        } else {
            ((TextView) downloadViewHolder.binding.spinnerHolder).setText(ViewUtils.formatFileSize(context, item.fileSize));
        }

        // Speed
        if (item.speed == 0) {
            ((TextView) downloadViewHolder.binding.captionView).setText("");
        } else {
            ((TextView) downloadViewHolder.binding.captionView).setText(ViewUtils.formatSpeed(context, item.speed));
        }

        // Click Listeners
        switch (status) {
            case COMPLETED: {
                ((TextView) downloadViewHolder.binding.webPanel).setMinLines(2);
                ((ImageView) downloadViewHolder.binding.headerHolder).setAlpha(1f);
                downloadViewHolder.binding.titleView.setText(R.string.play);
                // A course in the free list is reported only when the type contains "1", and then
                // with checked state true. Failing that, a course in the purchased list is
                // reported with false. A course in neither list is not reported at all.
                if (downModel.getType().contains("1") && !AppUtils.isListEmpty(freeCourseIds) && freeCourseIds.contains(downModel.getCourseId())) {
                    tracker.trackDownload(item.download);
                    tracker.setCheckedState(true, downModel.getCourseId());
                } else if (!AppUtils.isListEmpty(purchasedCourseIds) && purchasedCourseIds.contains(downModel.getCourseId())) {
                    tracker.trackDownload(item.download);
                    tracker.setCheckedState(false, downModel.getCourseId());
                }

                // An expired download gets a different action label and shows the hint view. The
                // open-file listener set below is still attached.
                if (isExpired(downModel)) {
                    context = downloadViewHolder.binding.getBody().getContext();
                    downloadViewHolder.binding.titleView.setText(com.paytm.pgsdk.e.q());
                    downloadViewHolder.binding.listPanel.setEnabled(true);
                    ((TextView) downloadViewHolder.binding.hintView).setVisibility(View.VISIBLE);
                }

                // A completed file under 1024 bytes shows a toast and posts a follow-up for this
                // item one second later on a Handler of the binding thread. This repeats on every
                // bind of that row.
                if (item.download.getTotalBytes() < 1024) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.no_location_found), Toast.LENGTH_SHORT).show();
                    new Handler().postDelayed(new com.amplifyframework.core.a_2(this, item, 1), 1000);
                }

                // An encryption value of "0" hands the download to the store's encryption step
                // each time the row is bound.
                if ("0".equals(downModel.getEncryption())) {
                    downloadStore.onEncryptDownload(item.download);
                }

                // Completed rows get the open-file listener and hide the chip panel. Every other
                // status handled below shows the chip panel and dims the icon to half alpha.
                downloadViewHolder.binding.listPanel.setOnClickListener(new OpenFileClickListener(this, downModel, downloadViewHolder, context, 1));
                downloadViewHolder.binding.chipPanel.setVisibility(View.GONE);
                break;
            }
            // The failed, paused, active and cancelled cases differ only in their label text and
            // in the listener attached to the row.
            case FAILED: {
                ((ImageView) downloadViewHolder.binding.headerHolder).setAlpha(.5f);
                downloadViewHolder.binding.chipPanel.setVisibility(View.VISIBLE);
                downloadViewHolder.binding.titleView.setText(R.string.retry);
                downloadViewHolder.binding.listPanel.setOnClickListener(new ActionClickListener2(this, item, 1));
                break;
            }
            case PAUSED: {
                ((ImageView) downloadViewHolder.binding.headerHolder).setAlpha(.5f);
                downloadViewHolder.binding.chipPanel.setVisibility(View.VISIBLE);
                downloadViewHolder.binding.titleView.setText(R.string.resume);
                downloadViewHolder.binding.listPanel.setOnClickListener(new ClickDispatcher(this, item, 22));
                break;
            }
            case DOWNLOADING:
            case QUEUED: {
                ((ImageView) downloadViewHolder.binding.headerHolder).setAlpha(.5f);
                downloadViewHolder.binding.chipPanel.setVisibility(View.VISIBLE);
                downloadViewHolder.binding.titleView.setText(R.string.pause);
                downloadViewHolder.binding.listPanel.setOnClickListener(new com.amplifyframework.devmenu.b_2(this, item, 25));
                break;
            }
            case CANCELLED: {
                ((ImageView) downloadViewHolder.binding.headerHolder).setAlpha(.5f);
                downloadViewHolder.binding.chipPanel.setVisibility(View.VISIBLE);
                downloadViewHolder.binding.titleView.setText(R.string.cancel);
                downloadViewHolder.binding.listPanel.setOnClickListener(new ItemClickDispatcher(this, item, 23));
                break;
            }
            // REMOVED, NOT_QUEUED and any other status not listed get no row listener and keep the
            // icon alpha and chip panel from earlier binds.
            default:
                break;
        }
        ((TextView) downloadViewHolder.binding.sliderHolder).setOnClickListener(new CourseClickHandler(this, context, item, 13));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * Looks up each required child in a fixed order. At the first one missing, id still holds that
     * child's id, so the exception names the missing resource. The root view itself is passed to
     * the binding twice, once as the body and once as a panel.
     */
    public static final class DownloadViewHolder extends RecyclerView.ViewHolder {
        public MixedPanelBinding binding;

        public DownloadViewHolder(View itemView) {
            super(itemView);

            int id = R.id.linearLayout3;
            LinearLayout linearLayout = (LinearLayout) ViewUtils.findChildViewById(itemView, id);

            if (linearLayout != null) {
                id = com.razorpay.R.id.action_text;
                TextView actionText = (TextView) ViewUtils.findChildViewById(itemView, id);

                if (actionText != null) {
                    id = R.id.chipPanelHolder;
                    LinearLayout chipPanelHolder = (LinearLayout) ViewUtils.findChildViewById(itemView, id);

                    if (chipPanelHolder != null) {
                        id = R.id.studyCategoryTxt;
                        TextView studyCategoryTxt = (TextView) ViewUtils.findChildViewById(itemView, id);

                        if (studyCategoryTxt != null) {
                            id = R.id.textview;
                            TextView textView = (TextView) ViewUtils.findChildViewById(itemView, id);

                            if (textView != null) {
                                id = com.razorpay.R.id.icon;
                                ImageView icon = (ImageView) ViewUtils.findChildViewById(itemView, id);

                                if (icon != null) {
                                    LinearLayout body = (LinearLayout) itemView;

                                    id = R.id.summary_view;
                                    TextView summaryView = (TextView) ViewUtils.findChildViewById(itemView, id);

                                    if (summaryView != null) {
                                        id = R.id.spinner_splash;
                                        ProgressBar progressBar = (ProgressBar) ViewUtils.findChildViewById(itemView, id);

                                        if (progressBar != null) {
                                            id = R.id.spinner_popup;
                                            TextView spinnerPopup = (TextView) ViewUtils.findChildViewById(itemView, id);

                                            if (spinnerPopup != null) {
                                                id = R.id.spinner;
                                                TextView spinner = (TextView) ViewUtils.findChildViewById(itemView, id);

                                                if (spinner != null) {
                                                    id = R.id.speedTxt;
                                                    TextView speedTxt = (TextView) ViewUtils.findChildViewById(itemView, id);

                                                    if (speedTxt != null) {
                                                        id = com.razorpay.R.id.title;
                                                        TextView titleView = (TextView) ViewUtils.findChildViewById(itemView, id);

                                                        if (titleView != null) {
                                                            binding = new MixedPanelBinding(body, linearLayout, actionText, chipPanelHolder, studyCategoryTxt, textView, icon, body, summaryView,
                                                                    progressBar, spinnerPopup, spinner, speedTxt, titleView);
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

            String resourceName = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Row state for one download. equals and hashCode use id only, so an instance with the same id
     * matches in indexOf and in hashed collections. fileSize -1 and speed 0 are the defaults that
     * bind as blank text until onDownloadChanged sets them.
     */
    public static final class DownloadItem {
        public long fileSize = -1L;
        public long speed = 0L;
        public Download download;
        public int id;

        @Override
        public final String toString() {
            // An item with no download yet prints as an empty string instead of throwing.
            return this.download == null ? "" : this.download.toString();
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof DownloadItem)) return false;
            DownloadItem allDownloads = (DownloadItem) o;
            return allDownloads.id == this.id;
        }

        @Override
        public final int hashCode() {
            return this.id;
        }
    }
}
