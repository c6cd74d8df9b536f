package com.appx.core.activity;

import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import app.form.SessionManager;
import app.ui.binding.ScreenLayoutBinding;
import com.appx.core.viewmodel.NewDownloadViewModel;

/** PDF viewer (paged); "url", "title" and "save_flag" arrive as extras. */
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        newDownloadViewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
        sessionManager = userSession;
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        saveFlag = getIntent().getStringExtra("save_flag");
    }

    /** Starts the download of the PDF shown. */
    public void startDownload() {
        isDownloading = true;
    }
}
