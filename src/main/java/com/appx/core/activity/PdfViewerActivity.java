package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import androidx.lifecycle.ViewModelProvider;
import app.form.AppUtils;
import com.appx.core.viewmodel.NewDownloadViewModel;

/** PDF viewer; "url", "title", "save_flag" and "key" arrive as extras. */
public class PdfViewerActivity extends CustomAppCompatActivity {
    public String accessType;
    public BindingViews binding;
    public String downloadLink;
    public NewDownloadViewModel downloadViewModel;
    public String encryptionKey;
    public boolean isDownloadClicked;
    public boolean isDownloadVisible = true;
    public boolean isLandscape;
    public String pdfId;
    public String pdfLink;
    public String pdfTitle;
    public String saveFlag;
    public String title;
    public String url;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        downloadViewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        saveFlag = getIntent().getStringExtra("save_flag");
        encryptionKey = getIntent().getStringExtra("key");
        pdfLink = url;
        pdfTitle = title;
        accessType = saveFlag;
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
        return AppUtils.isNullOrEmpty(downloadLink) ? pdfLink : downloadLink;
    }

    /** Opens the PDF in the paged viewer. */
    public void handleViewerAction() {
        Intent intent = new Intent(this, NewPDFViewerActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("save_flag", saveFlag);
        startActivity(intent);
    }
}
