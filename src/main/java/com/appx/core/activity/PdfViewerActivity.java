/*
 * Shows one PDF taken from a link or from a local file. onCreate reads the extras into fields,
 * binds the views and their listeners, then calls load. load runs on a single background thread:
 * it either copies and decrypts a local file, or streams a link over HTTP, into a cache file named
 * from the url's hash. The result goes back to the main thread. There show hands the file to the
 * PDF view with load, error and render callbacks, and a failure goes to MultiCallback. onDestroy
 * calls shutdownNow on the executor, which interrupts the loader thread and drops any queued task.
 */
package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import androidx.lifecycle.ViewModelProvider;
import app.callback.MultiCallback;
import app.callback.ResultCallback;
import app.dispatch.CallbackDispatcher;
import app.form.AppUtils;
import app.form.FileEncryptor;
import app.listeners.ClickRouter;
import app.listeners.PdfViewerActionListener;
import app.listeners.PdfViewerClickListener;
import app.listeners.PdfViewerClickListener2;
import com.appx.core.R;
import com.appx.core.viewmodel.NewDownloadViewModel;
import com.github.barteksc.pdfviewer.PDFView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * PDF viewer; "url" (a link, or the path of a downloaded file), "title", "save_flag" and "key" (a
 * downloaded file that is stored encrypted) arrive as extras. The PDF is fetched (or a downloaded
 * file copied and decrypted) into the cache and shown in the PDF view; once it has loaded, the
 * buttons the save flag allows appear (CallbackDispatcher.refreshButtons), and a load error goes to
 * MultiCallback.onError.
 */
public class PdfViewerActivity extends CustomAppCompatActivity {
    public String accessType;
    public BindingViews binding;
    /**
     * Only read by getExportUrl; when it is null or empty, the export falls back to pdfLink.
     */
    public String downloadLink;
    public NewDownloadViewModel downloadViewModel;
    public String encryptionKey;
    /**
     * Set by downloadFile; nothing in this class clears it.
     */
    public boolean isDownloadClicked;
    public boolean isDownloadVisible = true;
    public boolean isLandscape;
    public String pdfId;
    public String pdfLink;
    public String pdfTitle;
    public String saveFlag;
    public String title;
    public String url;
    /** The readable copy of the PDF that the view shows (null until it has been fetched). */
    public File pdfFile;
    public PDFView pdfView;

    /**
     * A single worker thread, so loads run one at a time and in order.
     */
    private final ExecutorService loader = Executors.newSingleThreadExecutor();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        downloadViewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        saveFlag = getIntent().getStringExtra("save_flag");
        encryptionKey = getIntent().getStringExtra("key");
        // pdfLink, pdfTitle and accessType copy the extras once; a later change to url does not
        // reach them.
        pdfLink = url;
        pdfTitle = title;
        accessType = saveFlag;
        setContentView(R.layout.activity_pdf_viewer);
        binding = new BindingViews();
        binding.rootLayout = findViewById(R.id.pdf_root_layout);
        binding.loadingLayout = findViewById(R.id.pdf_loading_layout);
        binding.loadingText = findViewById(R.id.pdf_loading_text);
        binding.progressBar = findViewById(R.id.pdf_progress_bar);
        binding.errorView = findViewById(R.id.pdf_error_view);
        binding.retryButton = findViewById(R.id.pdf_retry_button);
        binding.openButton = findViewById(R.id.pdf_open_button);
        binding.backButton = findViewById(R.id.pdf_back_button);
        binding.shareButton = findViewById(R.id.pdf_share_button);
        binding.downloadButton = findViewById(R.id.pdf_download_button);
        binding.fab = findViewById(R.id.pdf_fab);
        binding.orientationButton = findViewById(R.id.pdf_orientation_button);
        binding.fullscreenButton = findViewById(R.id.pdf_fullscreen_button);
        binding.extendedFab = findViewById(R.id.pdf_extended_fab);
        pdfView = findViewById(R.id.pdf_view);
        binding.downloadButton.setOnClickListener(new ClickRouter(this, 21));
        binding.fullscreenButton.setOnClickListener(new PdfViewerClickListener(this, 0));
        binding.openButton.setOnClickListener(new PdfViewerActionListener(this, 0));
        binding.shareButton.setOnClickListener(new PdfViewerActionListener(this, 1));
        binding.extendedFab.setOnClickListener(new PdfViewerClickListener(this, 1));
        binding.orientationButton.setOnClickListener(new PdfViewerClickListener2(this, 0));
        binding.backButton.setOnClickListener(new PdfViewerClickListener2(this, 1));
        // Retry does not reload here; it hands the same url and title to the web view screen.
        binding.retryButton.setOnClickListener(v -> openInWeb());
        // load runs after every view is bound, because its empty-url path reports the error
        // synchronously on this thread.
        load();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        loader.shutdownNow();
    }

    /** Fetches the PDF into the cache (a downloaded file: copies and decrypts it), then shows it. */
    private void load() {
        // A null or empty url fails at once, on the main thread, and never touches the cache.
        if (AppUtils.isNullOrEmpty(url)) {
            new MultiCallback(this, 0).onError(new IllegalArgumentException("No PDF"));
            return;
        }
        // The file name is url.hashCode in hex, so the same url always reuses one file. For
        // example, a hash of 255 gives pdf-viewer/ff.pdf and a hash of -1 gives
        // pdf-viewer/ffffffff.pdf. Urls with equal hash codes map to the same file.
        File copy = new File(getCacheDir(), "pdf-viewer/" + Integer.toHexString(url.hashCode()) + ".pdf");
        loader.execute(() -> {
            try {
                // mkdirs returns false when the folder already exists, and its result is not
                // checked. A real failure shows up as an exception from the copy or write below.
                copy.getParentFile().mkdirs();
                // The url is tried as a path first: an existing regular file is treated as a
                // downloaded copy, and anything else is fetched as a link.
                File local = new File(url);
                if (local.isFile()) {
                    // The downloaded file is copied first, so decryptFile is given the cache
                    // copy's path rather than the downloaded file's.
                    Files.copy(local.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    FileEncryptor.getInstance().decryptFile(copy.getPath());
                } else {
                    fetch(url, copy);
                }
                // Both outcomes go through runOnUiThread because show and MultiCallback touch
                // views.
                runOnUiThread(() -> show(copy));
            } catch (Exception e) {
                // Any exception, including the non-2xx status thrown by fetch, reaches the error
                // callback.
                runOnUiThread(() -> new MultiCallback(this, 0).onError(e));
            }
        });
    }

    /**
     * Sends a GET and streams the body into target in 8 KB chunks, overwriting the file. A status
     * outside 200–299 throws before anything is written; for example, 404 gives 404/100 = 4.
     */
    private static void fetch(String link, File target) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(link).openConnection();
        try {
            if (connection.getResponseCode() / 100 != 2) {
                throw new java.io.IOException("HTTP " + connection.getResponseCode() + " for " + link);
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
        } finally {
            // disconnect sits in finally, so the connection is released on the error paths too.
            connection.disconnect();
        }
    }

    private void show(File file) {
        // The background result can arrive after the user has left the screen, so a finishing or
        // destroyed activity ignores it.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // pdfFile is set only here, before the view loads, so it names the cache copy even if
        // rendering then fails.
        pdfFile = file;
        pdfView.fromFile(file)
                .onLoad(new CallbackDispatcher(this, 0))
                .onError(new MultiCallback(this, 0))
                .onRender(new ResultCallback(this, 0))
                .load();
    }

    /** Opens the PDF's link in the web view (the retry after a load error). */
    private void openInWeb() {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        startActivity(intent);
    }


    /** Views of this screen that its listeners reach. */
    public static final class BindingViews {
        public View backButton;
        public View downloadButton;
        public View errorView;
        public View extendedFab;
        public View fab;
        public View fullscreenButton;
        public View loadingLayout;
        public View loadingText;
        public View openButton;
        public View orientationButton;
        public View progressBar;
        public View retryButton;
        public View rootLayout;
        public View shareButton;
    }
    /** Marks the PDF for download. */
    public void downloadFile() {
        isDownloadClicked = true;
    }

    /** Address the PDF is exported from. */
    public String getExportUrl() {
        // A null or empty downloadLink falls back to the link the screen was opened with.
        return AppUtils.isNullOrEmpty(downloadLink) ? pdfLink : downloadLink;
    }

    /** Opens the PDF in the paged viewer. */
    public void handleViewerAction() {
        // Forwards the same url, title and save flag extras to the paged viewer.
        Intent intent = new Intent(this, NewPDFViewerActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("save_flag", saveFlag);
        startActivity(intent);
    }
}
