/*
 * Lists the downloaded videos and lets the user search them. It forwards pause, resume, retry,
 * remove and encrypt requests from DownloadAdapter2 to the shared Appx.downloadManager. A video
 * belongs to this tab only when the view model finds its URL in the "VIDEO_DOWNLOAD_LIST" list,
 * and the event, remove and encrypt handlers check that first. The adapter and views are set up in
 * onViewCreated. onResume hands downloadListener to the manager and refreshes the empty state, and
 * onPause passes the same listener to the manager again.
 */
package app.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.adapters.DownloadAdapter2;
import app.callbacks.CourseTracker;
import app.callbacks.DownloadFragmentListener;
import app.callbacks.DownloadStore;
import app.form.FileEncryptor;
import app.form.SessionManager;
import com.appx.core.Appx;
import com.appx.core.R;
import com.appx.core.model.NewDownloadModel;
import com.appx.core.viewmodel.NewDownloadViewModel;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The downloaded videos tab of DownloadsFragment: the videos tracked under "VIDEO_DOWNLOAD_LIST"
 * (download group {@link #GROUP_VIDEO_ID}), as the PDF tab lists its PDFs.
 */
public class DownloadFragment extends BaseFragment implements CourseTracker, DownloadStore {
    public static final String LIST = "VIDEO_DOWNLOAD_LIST";
    /** The download group of the videos. */
    public static final int GROUP_VIDEO_ID = 1590154418;

    public DownloadAdapter2 downloadAdapter;
    public oi.e downloadManager;
    public List downloads = new ArrayList();
    public NewDownloadViewModel viewModel;
    public SessionManager session;
    public RecyclerView list;
    public LinearLayout emptyLayout;
    public TextView emptyText;

    /** Passes each event of a tracked video to the list. */
    public final oi.a_2 downloadListener = new oi.a_2() {
        @Override
        public void h(oi.b_2 download) {
            if (findDownloadByUrl(download.getUrl()) != null) {
                downloadAdapter.upsertDownload(download);
                updateListVisibility(downloadAdapter.getItemCount());
            }
        }

        @Override
        public void f(oi.b_2 download, long etaInMs, long downloadedBytesPerSecond) {
            changed(download);
        }

        @Override
        public void k(oi.b_2 download) {
            changed(download);
        }

        @Override
        public void b(oi.b_2 download, oi.d_2 error, Throwable throwable) {
            changed(download);
        }

        @Override
        public void j(oi.b_2 download) {
            changed(download);
        }

        @Override
        public void t(oi.b_2 download) {
            changed(download);
        }

        @Override
        public void r(oi.b_2 download) {
            changed(download);
        }

        @Override
        public void s(oi.b_2 download) {
            changed(download);
        }

        @Override
        public void w(oi.b_2 download, boolean waitingOnNetwork) {
            changed(download);
        }

        @Override
        public void y(oi.b_2 download) {
            changed(download);
        }
    };

    public DownloadFragment() {
    }

    /** Built by the downloads screen, which hosts this tab; the host is not kept. */
    public DownloadFragment(DownloadFragmentListener listener) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_downloaded_pdfs, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        session = new SessionManager(requireContext());
        downloadManager = Appx.downloadManager;
        list = view.findViewById(R.id.download_list);
        emptyLayout = view.findViewById(R.id.categories_empty_layout);
        emptyText = view.findViewById(R.id.empty_text);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The adapter gets the session's two lists of unchecked disabled ids, one for normal
        // courses and one for folder-wise courses, and setCheckedState writes choices back to the
        // session.
        downloadAdapter = new DownloadAdapter2(this, this, session.getUnCheckedDisabledIds().getNormal_courses(),
                session.getUnCheckedDisabledIds().getFolder_wise_courses());
        list.setAdapter(downloadAdapter);
        ((SwitchCompat) view.findViewById(R.id.auto_download_switch)).setOnCheckedChangeListener(new WifiOnlyCheckListener(this));
        ((EditText) view.findViewById(R.id.search_input)).addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit of the search box refilters the adapter with the whole current text.
                downloadAdapter.filter(editable.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new StaleDownloadCleaner for this tab is passed with GROUP_VIDEO_ID on each resume,
        // and the listener given here is the same object handed to i in onPause.
        downloadManager.k(GROUP_VIDEO_ID, new StaleDownloadCleaner(this)).n(downloadListener);
        updateListVisibility(downloadAdapter.getItemCount());
    }

    @Override
    public void onPause() {
        super.onPause();
        downloadManager.i(downloadListener);
    }

    /** A tracked video's progress or status changed. */
    public void changed(oi.b_2 download) {
        if (findDownloadByUrl(download.getUrl()) != null) {
            // The second argument is G() scaled by O() over 100, or -1 when O() is negative. With
            // O() 40 and G() 500 it is 500 * 40 / 100 = 200, and with O() -1 it is -1. G() itself
            // goes as the third argument.
            downloadAdapter.updateProgress(download, download.O() < 0 ? -1 : download.G() * download.O() / 100, download.G());
        }
    }

    @Override
    public NewDownloadModel findDownloadByUrl(String url) {
        return viewModel.getNewDownloadModelByUrl(url, LIST);
    }

    @Override
    public void updateListVisibility(int size) {
        // Any positive size shows the list and hides both empty views, and zero or less does the
        // reverse. The text is reset to no_downloaded_videos on every call.
        list.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
        emptyLayout.setVisibility(size > 0 ? View.GONE : View.VISIBLE);
        emptyText.setVisibility(size > 0 ? View.GONE : View.VISIBLE);
        emptyText.setText(R.string.no_downloaded_videos);
    }

    @Override
    public void onEncryptDownload(downloads.Download download) {
        NewDownloadModel model = findDownloadByUrl(download.getUrl());
        // Nothing happens when the session disables encryption or the URL is not tracked. The file
        // is encrypted only when the stored encryption value is "0", but setEncryptFile marks the
        // entry in both cases. An entry with any other value is therefore marked without touching
        // the file.
        if (!session.isEncryptionDisabled() && model != null) {
            if ("0".equals(model.getEncryption())) {
                FileEncryptor.getInstance().encryptFile(download.getFile());
            }
            viewModel.setEncryptFile(download.getUrl(), LIST);
        }
    }

    @Override
    public void removeDownload(downloads.Download download) {
        // Only a tracked URL is removed from the manager, then its file is deleted, then it is
        // dropped from the stored list. The empty state is refreshed even when nothing was
        // removed.
        if (findDownloadByUrl(download.getUrl()) != null) {
            downloadManager.remove(download.getId());
            // File.delete returns false rather than throwing when the file is missing, and the
            // result is not checked.
            new File(download.getFile()).delete();
            viewModel.deleteFileFromDownloadList(download.getUrl(), LIST);
        }
        updateListVisibility(downloadAdapter.getItemCount());
    }

    @Override
    public void setCheckedState(boolean free, String courseId) {
        session.setCheckedIds(free, courseId);
    }

    @Override
    public void onPauseDownload(int id) {
        // Unlike the other handlers, pause, resume and retry pass the id straight on without
        // checking that the URL is tracked.
        downloadManager.j(id);
    }

    @Override
    public void onResumeDownload(int id) {
        downloadManager.m(id);
    }

    @Override
    public void onRetryDownload(int id) {
        downloadManager.o(id);
    }
}
