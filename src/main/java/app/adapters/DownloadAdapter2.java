/*
 * Lists downloads in a RecyclerView and keeps each row in step with progress events. allItems
 * holds every known download and items holds the rows shown. upsertDownload adds or replaces an
 * entry, updateProgress stores progress or drops removed and deleted entries, and filter rebuilds
 * items from allItems. Each row is bound by finding its stored record in the repository by URL,
 * then setting the title, status text, thumbnail, progress and an action that depends on the
 * status. The repository is told the shown count after each filter and removal, and finished rows
 * also report to the course tracker for enrolled or purchased courses.
 */
package app.adapters;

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

import com.appx.core.R;
import com.appx.core.model.NewDownloadModel;

import app.callbacks.CourseTracker;
import app.callbacks.DownloadStore;
import app.form.AppUtils;
import app.listeners.ClickDispatcher;
import app.listeners.ClickDispatcher3;
import app.listeners.CourseClickHandler;
import app.logging.Logger;
import app.ui.binding.RowDownloadBinding;
import app.views.ViewUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class DownloadAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final CourseTracker downloadActions;
    /**
     * Rows now shown, kept as a subset of allItems in allItems' order; upsertDownload appends to
     * it, filter rebuilds it and updateProgress removes from it.
     */
    public final ArrayList items = new ArrayList();
    /**
     * Scratch list for filter's matches; it is cleared at the start of each non-empty filter and
     * then copied into items.
     */
    public final ArrayList completedItems = new ArrayList();
    /**
     * Every download the adapter knows, whether shown or filtered out; all lookups by id search
     * this list.
     */
    public final ArrayList allItems = new ArrayList();
    public final List<String> enrolledCourseIds;
    public final List<String> purchasedCourseIds;
    public final DownloadStore repository;

    /**
     * Wraps one download together with the byte counts from the last progress event; its identity
     * is the id alone.
     */
    public static final class DownloadItem {

        public oi.b_2 download;
        public int id;
        /**
         * -1 means no progress event has arrived yet, and the row then shows no downloaded text.
         */
        public long downloaded = -1;
        /**
         * 0 means the total is unknown, and the row then shows no total text.
         */
        public long total = 0;

        @Override
        public final String toString() {
            oi.b_2 download = this.download;
            if (download == null) {
                return "";
            }
            return download.toString();
        }

        @Override
        public final boolean equals(Object obj) {
            // Two items with the same id are equal whatever their download or counts, so
            // items.indexOf matches by id.
            return obj == this || ((obj instanceof DownloadItem) && ((DownloadItem) obj).id == this.id);
        }

        @Override
        public final int hashCode() {
            // Matches equals, so equal ids give equal hash codes.
            return this.id;
        }
    }

    public DownloadAdapter2(CourseTracker courseTracker, DownloadStore downloadStore, List<String> list, List<String> list2) {
        this.downloadActions = courseTracker;
        this.repository = downloadStore;
        // The third argument becomes the purchased ids and the fourth the enrolled ids; swapping
        // them changes which branch a finished row takes in onBindViewHolder.
        this.purchasedCourseIds = list;
        this.enrolledCourseIds = list2;
    }

    /**
     * Looks up the id within allItems. An unknown id is appended to both items and allItems and
     * announced at the last position. A known id gets the new download; a shown row is rebound.
     */
    public final void upsertDownload(oi.b_2 download) {
        DownloadItem downloadItem;
        boolean found = false;
        int index = -1;
        int position = 0;
        // Linear scan of allItems, where the first entry with the same id wins; index stays -1
        // when the entry exists but filter has hidden it.
        while (true) {
            if (position >= this.allItems.size()) {
                downloadItem = null;
                break;
            } else if (((DownloadItem) this.allItems.get(position)).id == download.getId()) {
                downloadItem = (DownloadItem) this.allItems.get(position);
                index = this.items.indexOf(downloadItem);
                found = true;
                break;
            } else {
                position++;
            }
        }
        if (!found) {
            DownloadItem newItem = new DownloadItem();
            newItem.id = download.getId();
            newItem.download = download;
            this.items.add(newItem);
            this.allItems.add(newItem);
            // The new entry is added to items without being checked against any query, so it shows
            // at once even while a filter is active.
            notifyItemInserted(this.items.size() - 1);
            return;
        }
        // The item object is kept and only its download is replaced, so the downloaded and total
        // counts from earlier progress stay.
        downloadItem.download = download;
        if (index != -1) notifyItemChanged(index);
    }

    /**
     * Returns false for a missing, empty, "0" or "0000-00-00" expiration, so such downloads never
     * expire; any other value must be in yyyy-MM-dd form so that, with the time and offset
     * appended, it matches the parse pattern.
     */
    public final boolean isExpired(NewDownloadModel newDownloadModel) {
        if (AppUtils.isNullOrEmpty(newDownloadModel.getExpiration()) || newDownloadModel.getExpiration().equals("0") || newDownloadModel.getExpiration().equals("0000-00-00")) {
            return false;
        }
        // The expiration date is valid until the end of that day (+05:30)
        long expiryMillis = AppUtils.parseTimeMillis(newDownloadModel.getExpiration() + " 23:59:59 +05:30", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss XXX"));
        // Logs the expiry instant converted to hours counted from the epoch.
        Logger.debug("Video - %s | Remaining : %s", newDownloadModel.getName(), TimeUnit.MILLISECONDS.toHours(expiryMillis));
        // A download counts as expired only once the current time is past the last second of that
        // day; at exactly the expiry millisecond it is still valid.
        return System.currentTimeMillis() > expiryMillis;
    }

    /**
     * Rebuilds items from allItems. An empty query shows everything; otherwise only completed
     * downloads whose stored name contains the query, ignoring case, are kept. For example, the
     * query "alg" keeps a finished download named "Algebra 1", but drops it while it is still
     * downloading or if its URL has no stored record.
     */
    public final void filter(String str) {
        this.items.clear();
        // str must not be null, because isEmpty is called on it directly.
        if (str.isEmpty()) {
            this.items.addAll(this.allItems);
        } else {
            this.completedItems.clear();
            for (int i = 0; i < this.allItems.size(); i++) {
                NewDownloadModel storedModel = this.repository.findDownloadByUrl(((DownloadItem) this.allItems.get(i)).download.getUrl());
                if (storedModel != null && storedModel.getName().toLowerCase().contains(str.toLowerCase()) && ((DownloadItem) this.allItems.get(i)).download.l() == downloads.DownloadStatus.COMPLETED) {
                    Logger.debug("allDownloads : %s", ((DownloadItem) this.allItems.get(i)).toString());
                    this.completedItems.add((DownloadItem) this.allItems.get(i));
                }
            }
            this.items.addAll(this.completedItems);
        }
        // The repository gets the shown count before the list is redrawn, for example 0 after a
        // query with no matches.
        this.repository.updateListVisibility(this.items.size());
        // The whole list is refreshed, since any number of rows may have come or gone.
        notifyDataSetChanged();
    }

    /**
     * Applies one progress event. It finds the entry by id in allItems, then either stores the
     * download and byte counts or, for REMOVED and DELETED, drops the entry. An id that is not in
     * allItems is ignored and not added.
     */
    public final void updateProgress(oi.b_2 download, long downloaded, long total) {
        // The store is refreshed on every event, even one whose id is not in allItems.
        this.repository.refreshStore();
        // Any active filter is kept; the entry is looked up in allItems and only a shown row is
        // notified.
        for (int i = 0; i < this.allItems.size(); i++) {
            DownloadItem downloadItem = (DownloadItem) this.allItems.get(i);
            if (downloadItem.id == download.getId()) {
                // This is -1 when filter hides the entry; its data is still updated, so it is
                // current when it is shown again.
                int index = this.items.indexOf(downloadItem);
                switch (download.l()) {
                    default:
                        downloadItem.download = download;
                        downloadItem.downloaded = downloaded;
                        downloadItem.total = total;
                        if (index != -1) {
                            notifyItemChanged(index);
                        }
                        break;
                    case REMOVED:
                    case DELETED:
                        // The entry leaves allItems, and also items when it is shown.
                        this.allItems.remove(i);
                        if (index != -1) {
                            this.items.remove(index);
                            notifyItemRemoved(index);
                        }
                        this.repository.updateListVisibility(this.items.size());
                        break;
                }
                // Ids are taken as unique, so the scan stops at the first match.
                break;
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        DownloadHolder downloadHolder = (DownloadHolder) viewHolder;
        // The old listener is cleared first, so a recycled row with a missing record, or whose
        // status has no action branch, keeps no click from its previous item.
        downloadHolder.binding.actionLayout.setOnClickListener(null);
        DownloadItem downloadItem = (DownloadItem) this.items.get(i);
        NewDownloadModel downloadModel = repository.findDownloadByUrl(downloadItem.download.getUrl());
        // With no record for the URL the method returns early, so the other views keep whatever a
        // recycled row last showed and the delete listener is not set.
        if (downloadModel == null) {
            return;
        }
        Logger.debug(downloadModel.toString());
        downloads.DownloadStatus status = downloadItem.download.l();
        Context context = downloadHolder.binding.root.getContext();
        downloadHolder.binding.titleText.setText(downloadModel.getName());

        // FAILED keeps this default, and any status not listed, such as ADDED, shows Unknown.
        String str = "Error";
        switch (status) {
            case QUEUED:
                str = "Waiting in Queue";
                break;
            case NONE:
                str = "Not Queued";
                break;
            case DOWNLOADING:
                str = "Downloading";
                break;
            case COMPLETED:
                str = "Done";
                break;
            case FAILED:
                break;
            case REMOVED:
                str = "Removed";
                break;
            case PAUSED:
                str = "Paused";
                break;
            default:
                str = "Unknown";
                break;
        }
        ((TextView) downloadHolder.binding.statusText).setText(str);

        // A link containing http is loaded as an image, any other non-empty value goes to the
        // video thumbnail loader, and a missing or empty link loads an empty string.
        if (!AppUtils.isNullOrEmpty(downloadModel.getImageLink())) {
            if (downloadModel.getImageLink().contains("http")) {
                AppUtils.loadImage(context, downloadHolder.binding.icon, downloadModel.getImageLink());
            } else {
                AppUtils.loadVideoThumbnail(context, downloadHolder.binding.icon, downloadModel.getImageLink());
            }
        } else {
            AppUtils.loadImage(context, downloadHolder.binding.icon, "");
        }

        int progress = downloadItem.download.O();
        // -1 is shown as 0%, both on the bar and in the percent text.
        if (progress == -1) {
            progress = 0;
        }
        ((ProgressBar) downloadHolder.binding.progressBar).setProgress(progress);
        downloadHolder.binding.percentText.setText(context.getString(R.string.progress, Integer.valueOf(progress)));

        long downloaded = downloadItem.downloaded;
        if (downloaded == -1) {
            ((TextView) downloadHolder.binding.downloadedText).setText("");
        } else {
            ((TextView) downloadHolder.binding.downloadedText).setText(ViewUtils.formatDownloaded(context, downloaded));
        }

        long total = downloadItem.total;
        if (total == 0) {
            downloadHolder.binding.totalText.setText("");
        } else {
            downloadHolder.binding.totalText.setText(ViewUtils.formatTotal(context, total));
        }

        // Statuses not listed here, including NONE and REMOVED, leave the action listener cleared
        // and keep the icon alpha and progress panel as the row last had them.
        switch (status) {
            case QUEUED:
            case DOWNLOADING:
                downloadHolder.binding.icon.setAlpha(0.5f);
                downloadHolder.binding.progressLayout.setVisibility(View.VISIBLE);
                downloadHolder.binding.actionText.setText(R.string.pause);
                downloadHolder.binding.actionLayout.setOnClickListener(new com.amplifyframework.devmenu.b_2(this, downloadItem, 26));
                break;
            case ADDED:
                downloadHolder.binding.icon.setAlpha(0.5f);
                downloadHolder.binding.progressLayout.setVisibility(View.VISIBLE);
                downloadHolder.binding.actionText.setText(R.string.start);
                downloadHolder.binding.actionLayout.setOnClickListener(new ClickDispatcher3(this, downloadItem, 24));
                break;
            case FAILED:
                downloadHolder.binding.icon.setAlpha(0.5f);
                downloadHolder.binding.progressLayout.setVisibility(View.VISIBLE);
                downloadHolder.binding.actionText.setText(com.amplifyframework.core.R.string.retry);
                downloadHolder.binding.actionLayout.setOnClickListener(new ActionClickListener2(this, downloadItem, 2));
                break;
            case PAUSED:
                downloadHolder.binding.icon.setAlpha(0.5f);
                downloadHolder.binding.progressLayout.setVisibility(View.VISIBLE);
                downloadHolder.binding.actionText.setText(R.string.download);
                downloadHolder.binding.actionLayout.setOnClickListener(new ClickDispatcher(this, downloadItem, 23));
                break;
            case COMPLETED:
                // Finished rows get two-line titles and full icon opacity, and the progress panel
                // is hidden further down.
                downloadHolder.binding.titleText.setMinLines(2);
                downloadHolder.binding.icon.setAlpha(1.0f);
                downloadHolder.binding.actionText.setText(R.string.open);
                
                // The enrolled path needs a type containing "1" and the course id in
                // enrolledCourseIds; failing that, a course id in purchasedCourseIds takes the
                // second path. Both paths record the download with the tracker and differ only in
                // the flag, true for enrolled and false for purchased. A course in neither list is
                // not reported.
                boolean z = downloadModel.getType().contains("1") && !AppUtils.isListEmpty(enrolledCourseIds) && enrolledCourseIds.contains(downloadModel.getCourseId());
                if (z) {
                    downloadActions.trackDownload(downloadItem.download);
                    downloadActions.setCheckedState(true, downloadModel.getCourseId());
                } else if (!AppUtils.isListEmpty(purchasedCourseIds) && purchasedCourseIds.contains(downloadModel.getCourseId())) {
                    downloadActions.trackDownload(downloadItem.download);
                    downloadActions.setCheckedState(false, downloadModel.getCourseId());
                }

                // Only an encryption value of exactly "0" triggers the repository's encrypt call;
                // null or any other value skips it.
                if ("0".equals(downloadModel.getEncryption())) {
                    repository.onEncryptDownload(downloadItem.download);
                }

                // An expired download keeps its action enabled and shows the expired label; a
                // valid one shows open and hides that label.
                if (isExpired(downloadModel)) {
                    downloadHolder.binding.root.getContext();
                    downloadHolder.binding.actionText.setText(com.paytm.pgsdk.e.q());
                    downloadHolder.binding.actionLayout.setEnabled(true);
                    ((TextView) downloadHolder.binding.expiredText).setVisibility(View.VISIBLE);
                } else {
                    downloadHolder.binding.actionText.setText(AppUtils.getStringResource(R.string.open));
                    ((TextView) downloadHolder.binding.expiredText).setVisibility(View.GONE);
                }

                // A value below 1024 shows a notice and, one second later, runs a delayed action
                // on this item; this happens again on each bind of such a row.
                if (downloadItem.download.G() < 1024) {
                    Toast.makeText(downloadHolder.binding.root.getContext(), AppUtils.getStringResource(R.string.old_video_text), Toast.LENGTH_SHORT).show();
                    new Handler().postDelayed(new com.amplifyframework.core.a_2(this, downloadItem, 2), 1000L);
                }
                // The open listener is given this row's holder, context and stored record, so it
                // works on the data just bound.
                downloadHolder.binding.actionLayout.setOnClickListener(new OpenFileClickListener(this, downloadHolder, context, downloadModel, 2));
                downloadHolder.binding.progressLayout.setVisibility(View.GONE);
                break;
        }
        // The delete listener is set for every status that gets this far.
        downloadHolder.binding.deleteLayout.setOnClickListener(new CourseClickHandler(this, context, downloadItem, 14));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new DownloadHolder(android.support.v4.media.b_2.d(viewGroup, R.layout.row_download, viewGroup, false));
    }

    @Override
    public final int getItemCount() {
        // Counts only the shown rows, not allItems.
        return this.items.size();
    }

    public static final class DownloadHolder extends RecyclerView.ViewHolder {
        /**
         * Holds every view of the row, looked up once per holder.
         */
        public RowDownloadBinding binding;

        // Looks up every view of the row; a missing one ends in an exception naming its id
        public DownloadHolder(View view) {
            super(view);
            // i always holds the id being looked up, so the exception below can name the view that
            // was missing.
            int i = 2131361863;
            LinearLayout linearLayout = (LinearLayout) ViewUtils.findChildViewById(view, 2131361863);
            if (linearLayout != null) {
                i = com.razorpay.R.id.action_text;
                TextView actionText = (TextView) ViewUtils.findChildViewById(view, com.razorpay.R.id.action_text);
                if (actionText != null) {
                    i = 2131362348;
                    LinearLayout linearLayout2 = (LinearLayout) ViewUtils.findChildViewById(view, 2131362348);
                    if (linearLayout2 != null) {
                        i = 2131362350;
                        TextView textView = (TextView) ViewUtils.findChildViewById(view, 2131362350);
                        if (textView != null) {
                            i = 2131362488;
                            TextView textView2 = (TextView) ViewUtils.findChildViewById(view, 2131362488);
                            if (textView2 != null) {
                                i = com.razorpay.R.id.icon;
                                ImageView imageView = (ImageView) ViewUtils.findChildViewById(view, com.razorpay.R.id.icon);
                                if (imageView != null) {
                                    // The root view is itself the row's LinearLayout; the
                                    // progress panel, which finished rows hide, is its own view.
                                    LinearLayout rootLayout = (LinearLayout) view;
                                    i = 2131363341;
                                    TextView textView3 = (TextView) ViewUtils.findChildViewById(view, 2131363341);
                                    if (textView3 != null) {
                                        i = 2131363345;
                                        ProgressBar progressBar = (ProgressBar) ViewUtils.findChildViewById(view, 2131363345);
                                        if (progressBar != null) {
                                            i = 2131363456;
                                            TextView textView4 = (TextView) ViewUtils.findChildViewById(view, 2131363456);
                                            if (textView4 != null) {
                                                i = 2131363460;
                                                TextView textView5 = (TextView) ViewUtils.findChildViewById(view, 2131363460);
                                                if (textView5 != null) {
                                                    i = 2131363726;
                                                    TextView textView6 = (TextView) ViewUtils.findChildViewById(view, 2131363726);
                                                    if (textView6 != null) {
                                                        i = com.razorpay.R.id.title;
                                                        TextView titleView = (TextView) ViewUtils.findChildViewById(view, com.razorpay.R.id.title);
                                                        if (titleView != null) {
                                                            // The progress panel is found with findViewById and
                                                            // is not checked, so a layout without it passes here
                                                            // and leaves that binding field null.
                                                            this.binding = new RowDownloadBinding(rootLayout, linearLayout, actionText, linearLayout2, textView, textView2, imageView, (LinearLayout) view.findViewById(R.id.row_download_progress), textView3, progressBar, textView4, textView5, textView6, titleView);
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
            // Reached only when one lookup returned null; getResourceName turns the id into its
            // resource name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
    }
}
