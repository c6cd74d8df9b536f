/*
 * Keeps a PDF screen's fields and view models. onCreate gets the download view model from this
 * activity's ViewModelProvider and stores the inherited courseViewModel as courseSelector; it sets
 * no layout of its own. downloadFile only raises isDownloadClicked and leaves any download to code
 * that reads the flag.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import androidx.lifecycle.ViewModelProvider;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.NewDownloadViewModel;

/** PDF shown in a web view. */
public class PdfWebViewActivity extends CustomAppCompatActivity {
    public BindingViews binding;
    public CourseViewModel courseSelector;
    public NewDownloadViewModel downloadViewModel;
    public String folderName;
    public boolean isDownloadClicked;
    public boolean isDownloadStarted;
    public String openMode;
    public String pdfKey;
    public String pdfTitle;
    public String pdfUrl;
    public String url;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        downloadViewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
        courseSelector = courseViewModel;
    }


    /** Views of this screen that its listeners reach. */
    public static final class BindingViews {
        public View fab;
    }
    /** Marks the PDF for download. */
    public void downloadFile() {
        isDownloadClicked = true;
    }
}
