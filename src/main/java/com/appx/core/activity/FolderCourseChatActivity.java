package com.appx.core.activity;

import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import com.appx.core.viewmodel.ImageHelperViewModel;

/** Chat room of a folder course ("isFolder" tells a folder course from a plain one). */
public class FolderCourseChatActivity extends CustomAppCompatActivity {
    public ImageHelperViewModel imageHelperViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageHelperViewModel = new ViewModelProvider(this).get(ImageHelperViewModel.class);
    }
}
