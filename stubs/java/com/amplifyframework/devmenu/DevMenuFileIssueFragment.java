package com.amplifyframework.devmenu;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for Amplify's developer-menu file-issue screen (com.amplifyframework:core, not served
 * here): no issue tracker can be reached, so its file-issue button (T) and its copy button (U)
 * both put the issue text on the clipboard (T and U are the shrunken build's names for the clicks).
 */
public class DevMenuFileIssueFragment extends Fragment {

    /** The issue text written. */
    public String issueText = "";

    public static void T(DevMenuFileIssueFragment fragment, View view) {
        ClipboardManager clipboard = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("issue", fragment.issueText));
        }
    }

    public static void U(DevMenuFileIssueFragment fragment, Context context, View view) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("issue", fragment.issueText));
        }
    }
}
