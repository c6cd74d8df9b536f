package com.amplifyframework.devmenu;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for Amplify's developer-menu logs screen (com.amplifyframework:core, not served here):
 * its copy button (T, the shrunken build's name for the click) puts the logs shown on the
 * clipboard.
 */
public class DevMenuLogsFragment extends Fragment {

    /** The logs shown. */
    public String logs = "";

    public static void T(DevMenuLogsFragment fragment, View view) {
        ClipboardManager clipboard = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("logs", fragment.logs));
        }
    }
}
