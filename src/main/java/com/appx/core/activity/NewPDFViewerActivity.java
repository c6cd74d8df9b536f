/*
 * Shows a PDF fetched from a URL. onCreate reads the extras, binds the views and wires the three
 * buttons. It then downloads the file on one background thread into a cache file and hands that
 * file to NewPdfViewerCallback on the main thread, or hands it the error through onFailure.
 * onDestroy stops the loader. startDownload marks a download as running and runs the save button's
 * listener by hand.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.lifecycle.ViewModelProvider;
import app.form.SessionManager;
import app.listeners.ActionClickListener;
import app.listeners.ClickRouter;
import app.listeners.NewPdfViewerCallback;
import app.ui.binding.ScreenLayoutBinding;
import com.amplifyframework.devmenu.c_2;
import com.appx.core.R;
import com.appx.core.viewmodel.NewDownloadViewModel;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import es.voghdev.pdfviewpager.library.VerticalPdfViewPager;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * PDF viewer (paged); "url", "title" and "save_flag" arrive as extras. The PDF is fetched into the
 * cache and NewPdfViewerCallback shows its pages and the buttons the save flag allows: save
 * (devmenu c_2 kind 19), download (ActionClickListener kind 19) and rotate (ClickRouter kind 16).
 */
public class NewPDFViewerActivity extends CustomAppCompatActivity {
    public ScreenLayoutBinding binding;
    public boolean isLandscape;
    public String saveFlag;
    public boolean flag;
    public boolean isDownloading;
    public NewDownloadViewModel newDownloadViewModel;
    public static final int readRequestCode = 0;
    public SessionManager sessionManager;
    public String title;
    public String url;

    /**
     * A single thread runs the fetch off the main thread, one task at a time. onDestroy shuts it
     * down.
     */
    private final ExecutorService loader = Executors.newSingleThreadExecutor();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        newDownloadViewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
        sessionManager = userSession;
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        saveFlag = getIntent().getStringExtra("save_flag");
        setContentView(R.layout.activity_new_pdf_viewer);
        setTitle(title);
        binding = new ScreenLayoutBinding((RelativeLayout) findViewById(R.id.new_pdf_root),
                (ExtendedFloatingActionButton) findViewById(R.id.new_pdf_save),
                (ExtendedFloatingActionButton) findViewById(R.id.new_pdf_offline),
                (ExtendedFloatingActionButton) findViewById(R.id.new_pdf_rotate),
                (ImageView) findViewById(R.id.new_pdf_loading_image),
                (VerticalPdfViewPager) findViewById(R.id.new_pdf_pager),
                (ProgressBar) findViewById(R.id.new_pdf_progress));
        binding.saveFab.setOnClickListener(new c_2(this, 19));
        binding.offlineFab.setOnClickListener(new ActionClickListener(this, 19));
        binding.menuFab.setOnClickListener(new ClickRouter(this, 16));
        NewPdfViewerCallback callback = new NewPdfViewerCallback(this);
        // The file name is the hex of the URL's hashCode, so the same URL always maps to the same
        // cache file and a later fetch overwrites it. String.valueOf turns a null URL into "null",
        // so this line does not throw.
        File copy = new File(getCacheDir(), "pdf-viewer/" + Integer.toHexString(String.valueOf(url).hashCode()) + ".pdf");
        loader.execute(() -> {
            try {
                // The result of mkdirs is ignored. If the folder is missing, FileOutputStream
                // throws and the error reaches onFailure.
                copy.getParentFile().mkdirs();
                fetch(url, copy);
                runOnUiThread(() -> {
                    // The activity may have closed while the download ran. In that case the file
                    // is not handed to the callback.
                    if (!isFinishing() && !isDestroyed()) {
                        callback.onDownloadComplete(url, copy);
                    }
                });
            } catch (Exception e) {
                // Any exception goes here, including the IOException for a status that is not 2xx
                // and any bad URL.
                runOnUiThread(() -> callback.onFailure(e));
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // shutdownNow drops queued tasks and interrupts the fetch that is running.
        loader.shutdownNow();
    }

    private static void fetch(String link, File target) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(link).openConnection();
        try {
            // Integer division keeps only the status class. For example, 200 to 299 give 2 and
            // pass, while 304 gives 3 and 404 gives 4, and both throw.
            if (connection.getResponseCode() / 100 != 2) {
                throw new java.io.IOException("HTTP " + connection.getResponseCode() + " for " + link);
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                // transferTo copies until the end of the stream. try-with-resources closes both
                // streams even when the copy fails.
                in.transferTo(out);
            }
        } finally {
            // The connection is released in finally, so this happens on success and on error
            // alike.
            connection.disconnect();
        }
    }

    /** Starts the download of the PDF shown: the save button's job (devmenu c_2 kind 19). */
    public void startDownload() {
        // The flag is set before the save button's listener runs on saveFab.
        isDownloading = true;
        new c_2(this, 19).onClick(binding.saveFab);
    }
}
