/*
 * Shows the tracked PDF downloads in a searchable RecyclerView and keeps it in step with the
 * shared Appx.downloadManager. The view model's PDF_DOWNLOAD_LIST records which URLs belong here,
 * and every downloadListener callback first looks the URL up through findDownloadByUrl and ignores
 * downloads that are not in it. onViewCreated creates the view model, manager reference and
 * adapter, then handles any pending latest PDF model. onResume attaches downloadListener to the
 * manager, and onPause passes that same listener to the manager again. Actions from the adapter
 * come back through the CourseTracker and DownloadStore methods, which forward ids to the manager
 * or delete files and list entries.
 */
package app.ui;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.b_2;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ClickActionListener;
import app.adapters.DownloadAdapter;
import app.callbacks.CourseTracker;
import app.callbacks.DownloadFragmentListener;
import app.callbacks.DownloadStore;
import app.form.FileEncryptor;
import app.form.SessionManager;
import app.listeners.SearchEditorActionListener;
import app.logging.Logger;
import app.ui.binding.FolderItemBinding;

import com.appx.core.Appx;
import com.appx.core.model.NewDownloadModel;
import com.appx.core.viewmodel.NewDownloadViewModel;

import helpers.EnqueueErrorCallback;
import helpers.EnqueueSuccessCallback;

import java.io.File;

public class DownloadedPdfsFragment extends BaseFragment implements CourseTracker, DownloadStore {

    /**
     * Taken from Appx.downloadManager in onViewCreated; every manager call in this class goes
     * through it, so it must be set before onResume runs.
     */
    public oi.e downloadManager;
    /**
     * Built in onViewCreated; it receives row updates for tracked downloads and applies the search
     * filter.
     */
    public DownloadAdapter downloadAdapter;
    /**
     * Set to this in onViewCreated and passed to DownloadAdapter next to this, so both of those
     * adapter arguments are the same fragment.
     */
    public DownloadedPdfsFragment selfRef;

    /**
     * Holds the PDF_DOWNLOAD_LIST entries that decide which downloads this screen tracks, plus the
     * pending latest PDF model.
     */
    public NewDownloadViewModel downloadViewModel;

    /**
     * Supplies the disabled course ids for the adapter, stores checked ids from setCheckedState
     * and answers isEncryptionDisabled for onEncryptDownload.
     */
    public SessionManager networkHelper;
    /**
     * Set only when onCreateView finds every required view; all later view access goes through it.
     */
    public FolderItemBinding binding;

    /**
     * Starts empty, follows the search input on every edit and is reset to empty by clearSearch.
     */
    public String searchQuery = "";
    public FragmentActivity activity;

    /**
     * A single instance, so the object attached in onResume is the same one passed to the manager
     * in onPause.
     */
    public final DownloadListener downloadListener = new DownloadListener();

    /* ================= DOWNLOAD LISTENER ================= */

    private final class DownloadListener extends oi.a_2 {

        /**
         * For a tracked download, updates the row with eta -1 and speed 0; if its G() value is
         * below 1024, b_2.h is called and removeDownload then drops the manager entry, the file
         * and the list record.
         */
        @Override
        public final void k(oi.b_2 download) {
            Logger.debug("onCompleted : %s", download.getId());

            if (findDownloadByUrl(download.getUrl()) != null) {
                Logger.debug(download.toString());

                downloadAdapter.onDownloadChanged(download, -1L, 0L);

                if (download.G() < 1024L) {
                    b_2.h(activity, 2132017550, activity, 0);
                    removeDownload(download);
                }
            }
        }

        /**
         * The error and throwable are not used; the tracked row is only refreshed through
         * refreshDownload.
         */
        @Override
        public final void b(oi.b_2 download,
                      oi.d_2 error,
                      Throwable throwable) {
            refreshDownload(download);
        }

        /**
         * The only callback that forwards the real eta and per-second values to the adapter; the
         * other row updates in this class pass -1 and 0.
         */
        @Override
        public final void f(oi.b_2 download, long etaInMs, long downloadedBytesPerSecond) {
            if (findDownloadByUrl(download.getUrl()) != null) {
                downloadAdapter.onDownloadChanged(download, etaInMs, downloadedBytesPerSecond);
            }
        }

        /**
         * Checks that the download's file still exists on disk: if it does, the row is inserted or
         * updated; if not, the manager entry and the PDF_DOWNLOAD_LIST record are removed instead
         * of showing a row with no file.
         */
        @Override
        public final void h(oi.b_2 download) {
            if (findDownloadByUrl(download.getUrl()) != null) {
                Logger.debug(download.toString());

                if (new File(download.getFile()).exists()) {
                    downloadAdapter.upsertItem(download);
                } else {
                    downloadManager.remove(download.getId());
                    downloadViewModel.deleteFileFromDownloadList(
                            download.getUrl(),
                            "PDF_DOWNLOAD_LIST"
                    );
                }
            }
        }


        /**
         * This callback and the ones below it only refresh the tracked row, with no other
         * handling.
         */
        @Override
        public final void j(oi.b_2 download) {
            refreshDownload(download);
        }

        @Override
        public final void r(oi.b_2 download) {
            refreshDownload(download);
        }

        @Override
        public final void s(oi.b_2 download) {
            refreshDownload(download);
        }

        @Override
        public final void t(oi.b_2 download) {
            refreshDownload(download);
        }

        /**
         * waitingOnNetwork is not used; the row is refreshed like the other state callbacks.
         */
        @Override
        public final void w(oi.b_2 download, boolean waitingOnNetwork) {
            refreshDownload(download);
        }

        @Override
        public final void y(oi.b_2 download) {
            refreshDownload(download);
        }
    }

    /**
     * Public no-argument constructor, which the fragment framework needs in order to recreate the
     * fragment.
     */
    public DownloadedPdfsFragment() {
    }

    public DownloadedPdfsFragment(DownloadFragmentListener listener) {
    }

    /**
     * Inflates without a parent and checks each required child in order; id is updated before
     * every lookup, so the thrown exception names the first view that is missing.
     */
    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        View root = inflater.inflate(2131558850, null, false);
        LinearLayout rootLayout = (LinearLayout) root;

        int id = 2131363073;
        SwitchCompat autoDownloadSwitch = (SwitchCompat) l5.f_2.J(root, 2131363073);
        if (autoDownloadSwitch != null) {
            id = 2131363093;
            TextView emptyText = (TextView) l5.f_2.J(root, 2131363093);
            if (emptyText != null) {
                id = 2131363098;
                LinearLayout emptyLayout = (LinearLayout) l5.f_2.J(root, 2131363098);
                if (emptyLayout != null) {
                    id = 2131363439;
                    RecyclerView downloadList = (RecyclerView) l5.f_2.J(root, 2131363439);
                    if (downloadList != null) {
                        id = 2131363539;
                        FrameLayout filterButton = (FrameLayout) l5.f_2.J(root, 2131363539);
                        if (filterButton != null) {
                            id = 2131363547;
                            ImageView clearButton = (ImageView) l5.f_2.J(root, 2131363547);
                            if (clearButton != null) {
                                id = 2131363556;
                                EditText searchInput = (EditText) l5.f_2.J(root, 2131363556);
                                if (searchInput != null) {
                                    binding = new FolderItemBinding(
                                            rootLayout,
                                            rootLayout,
                                            autoDownloadSwitch,
                                            emptyText,
                                            emptyLayout,
                                            downloadList,
                                            filterButton,
                                            clearButton,
                                            searchInput
                                    );

                                    return binding.getRoot();
                                }
                            }
                        }
                    }
                }
            }
        }

        throw new NullPointerException(
                "Missing required view with ID: " +
                        root.getResources().getResourceName(id)
        );
    }


    /**
     * Order matters here: the view model, the manager and the adapter must all exist before
     * loadLatestPdfDownload, which writes to the list, updates the empty state and enqueues
     * through the manager.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        /* ================= UI INIT ================= */
        activity = requireActivity();

        // Created here because it is read directly below for the adapter's disabled course ids.
        networkHelper = new SessionManager(requireContext());
        selfRef = this;

        downloadViewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);

        // A shared static manager from Appx rather than one created for this fragment.
        downloadManager = Appx.downloadManager;

        ((RecyclerView) binding.downloadList).setLayoutManager(new LinearLayoutManager(activity));

        ((SwitchCompat) binding.autoDownloadSwitch)
                .setOnCheckedChangeListener(new WifiOnlyToggleListener(this));

        // The adapter gets the disabled ids for normal courses and for folder-wise courses, both
        // read from SessionManager at creation time.
        downloadAdapter = new DownloadAdapter(
                activity,
                this,
                selfRef,
                networkHelper.getUnCheckedDisabledIds().getNormal_courses(),
                networkHelper.getUnCheckedDisabledIds().getFolder_wise_courses()
        );

        ((RecyclerView) binding.downloadList).setAdapter(downloadAdapter);

        // Handles a PDF model left pending in the view model, now that the adapter and the list
        // are ready.
        loadLatestPdfDownload();

        Logger.debug("GROUP_PDF_ID : %s", 1590154417);
        Logger.debug("onViewCreated");

        ((FrameLayout) binding.filterButton)
                .setOnClickListener(new ClickActionListener(this, view, 11));

        ((EditText) binding.searchInput).addTextChangedListener(new TextWatcher() {
            // Every edit stores the full text and refilters, so the adapter filter follows the
            // input as typed.
            @Override
            public final void afterTextChanged(Editable editable) {
                searchQuery = editable.toString();
                downloadAdapter.filter(searchQuery);
            }

            @Override public final void beforeTextChanged(CharSequence s, int i, int c, int a) {}
            @Override public final void onTextChanged(CharSequence s, int i, int b, int c) {}
        });

        ((EditText) binding.searchInput)
                .setOnEditorActionListener(new SearchEditorActionListener(this, 2));
    }

    /* ================= HELPERS ================= */

    public final void loadLatestPdfDownload() {
        // Example: a pending model whose link is already in PDF_DOWNLOAD_LIST only triggers b_2.h;
        // a new link is added to the list, the empty state is updated, and a request from that
        // link to the saved path is handed to downloadManager.l.
        NewDownloadModel model =
                downloadViewModel.getLatestPdfDownloadModel();

        if (model != null) {
            Logger.debug(model.toString());
            Logger.debug("GROUP_PDF_ID : %s", 1590154417);

            if (downloadViewModel.isDownloadAlreadyPresentUsingURL(
                    model.getDownloadLink(),
                    "PDF_DOWNLOAD_LIST"
            )) {
                b_2.h(activity, 2132017222, activity, 0);
            } else {
                downloadViewModel.addToDownloadList(model, "PDF_DOWNLOAD_LIST");
                updateEmptyState();

                oi.q request =
                        new oi.q(
                                model.getDownloadLink(),
                                model.getSavedPath()
                        );

                // Tags the request with the same constant that onResume passes to
                // downloadManager.k.
                request.w = 1590154417;

                downloadManager.l(
                        request,
                        EnqueueSuccessCallback.INSTANCE,
                        EnqueueErrorCallback.INSTANCE
                );
            }

            // Cleared in both branches, so the same pending model is not handled again on a later
            // call such as the one after a permission grant.
            downloadViewModel.setLatestPdfDownloadModel(null);
        }
    }

    /**
     * Chooses between the list and the empty layout from the stored list size rather than the
     * adapter; updateListVisibility makes the same choice from a caller-supplied size and uses a
     * different empty text.
     */
    public final void updateEmptyState() {
        if (downloadViewModel.getNewDownloadModelList("PDF_DOWNLOAD_LIST").size() > 0) {
            ((RecyclerView) binding.downloadList).setVisibility(View.VISIBLE);
            ((LinearLayout) binding.emptyLayout).setVisibility(View.GONE);
        } else {
            ((RecyclerView) binding.downloadList).setVisibility(View.GONE);
            ((LinearLayout) binding.emptyLayout).setVisibility(View.VISIBLE);
            binding.emptyText.setText(activity.getResources().getText(2132018085));
        }
    }


    /**
     * Shared by the state callbacks: untracked URLs are ignored, and tracked ones update the
     * adapter with eta -1 and speed 0.
     */
    public final void refreshDownload(oi.b_2 download) {
        if (findDownloadByUrl(download.getUrl()) != null) {
            Logger.debug(download.toString());
            downloadAdapter.onDownloadChanged(download, -1L, 0L);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Passes the same listener instance that onResume attached.
        downloadManager.i(downloadListener);
    }

    @Override
    public final void onResume() {
        super.onResume();
        Logger.debug("onResume");

        // On each resume, passes the group constant and a DownloadListConsumer bound to this
        // fragment to downloadManager.k, then attaches downloadListener through n on the result.
        downloadManager
                .k(
                        1590154417,
                        new DownloadListConsumer(this)
                )
                .n(downloadListener);

        // Recomputed from the stored list on every resume.
        updateEmptyState();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only request code 200 with a first result of PERMISSION_GRANTED retries the pending
        // download; an empty grantResults array, a denial or any other code falls through to
        // b_2.h.
        if (requestCode == 200 &&
                grantResults.length > 0 &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadLatestPdfDownload();
        } else {
            Logger.debug("onRequestPermissionsResult");
            b_2.h(activity, 2132018143, activity, 0);
        }
    }

    /* ================= REQUIRED INTERFACE METHODS ================= */

    @Override
    public final void removeDownload(downloads.Download download) {
        // Only a tracked URL triggers removal from the manager, deletion of the file and removal
        // of the list record; updateEmptyState runs in either case.
        if (findDownloadByUrl(download.getUrl()) != null) {
            Logger.debug(download.toString());

            downloadManager.remove(download.getId());

            File file = new File(download.getFile());
            if (file.exists()) {
                file.delete();
            }

            downloadViewModel.deleteFileFromDownloadList(
                    download.getUrl(),
                    "PDF_DOWNLOAD_LIST"
            );
        }
        updateEmptyState();
    }

    @Override
    public final void setCheckedState(boolean checked, String normalCourseId) {
        // Stores the checked state for this course id through SessionManager.
        networkHelper.setCheckedIds(checked, normalCourseId);
    }

    @Override
    public final void clearSearch() {
        // Resets the stored query and the adapter filter before clearing the input; setText then
        // fires the text watcher with an empty string, which filters with empty again.
        searchQuery = "";
        downloadAdapter.filter("");

        if (searchQuery.isEmpty()) {
            ((EditText) binding.searchInput).setText("");
            binding.clearButton.setBackground(
                    activity.getResources().getDrawable(2131231566)
            );
        } else {
            binding.clearButton.setBackground(
                    activity.getResources().getDrawable(2131231218)
            );
        }
    }

    @Override
    public final void onPauseDownload(int Id) {
        // Forwards the id to downloadManager.j with no PDF_DOWNLOAD_LIST check.
        Logger.debug("onPauseDownload : %s", Id);
        downloadManager.j(Id);
    }

    @Override
    public final void onRetryDownload(int Id) {
        // Like the pause and resume handlers, passes the raw id to the manager without checking
        // whether it is tracked.
        Logger.debug("onRetryDownload : %s", Id);
        downloadManager.o(Id);
    }

    @Override
    public final void onResumeDownload(int Id) {
        Logger.debug("onResumeDownload : %s", Id);
        downloadManager.m(Id);
    }

    @Override
    public final void onEncryptDownload(downloads.Download download) {
        // Runs only when encryption is not disabled and the URL is tracked. The file is encrypted
        // only when the stored encryption value is "0". setEncryptFile is called in both cases, so
        // a model holding any other value, such as "1", skips encryptFile but still gets
        // setEncryptFile.
        Logger.debug("Encrypted : Called");

        NewDownloadModel null_download_model =
                downloadViewModel.getNewDownloadModelByUrl(
                        download.getUrl(),
                        "PDF_DOWNLOAD_LIST"
                );

        if (!networkHelper.isEncryptionDisabled() && null_download_model != null) {

            FileEncryptor encryption =
                    FileEncryptor.getInstance();

            if ("0".equals(null_download_model.getEncryption())) {
                encryption.encryptFile(download.getFile());
            }

            downloadViewModel.setEncryptFile(
                    download.getUrl(),
                    "PDF_DOWNLOAD_LIST"
            );

            Logger.debug("Encrypted : %s", download.getFile());
        }
    }

    @Override
    public final void updateListVisibility(int newSize) {
        // Same switch as updateEmptyState, but driven by the size the caller passes in and showing
        // a different empty text resource.
        if (newSize > 0) {
            ((RecyclerView) binding.downloadList).setVisibility(View.VISIBLE);
            ((LinearLayout) binding.emptyLayout).setVisibility(View.GONE);
        } else {
            ((RecyclerView) binding.downloadList).setVisibility(View.GONE);
            ((LinearLayout) binding.emptyLayout).setVisibility(View.VISIBLE);
            binding.emptyText.setText(activity.getResources().getText(2132018072));
        }
    }

    @Override
    public final NewDownloadModel findDownloadByUrl(String downloadUrl) {
        // Most tracking checks in this class go through here; null means the URL has no entry in
        // PDF_DOWNLOAD_LIST.
        return downloadViewModel.getNewDownloadModelByUrl(
                downloadUrl,
                "PDF_DOWNLOAD_LIST"
        );
    }
}
