package com.appx.core.activity;

import android.os.Bundle;
import app.ui.FolderCourseChatFragment;
import com.appx.core.utils.FragmentHost;

/** Chat rooms of a course ("isFolder" tells a folder course from a plain one). */
public class FolderCourseChatRoomsActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FolderCourseChatFragment rooms = new FolderCourseChatFragment();
        rooms.isFolder = getIntent().getBooleanExtra("isFolder", false);
        FragmentHost.show(this, savedInstanceState, rooms);
    }
}
