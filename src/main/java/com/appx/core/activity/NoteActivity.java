package com.appx.core.activity;

import android.os.Bundle;
import app.ui.NotesFragment;
import com.appx.core.utils.FragmentHost;

/** Notes. */
public class NoteActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHost.show(this, savedInstanceState, new NotesFragment());
    }
}
