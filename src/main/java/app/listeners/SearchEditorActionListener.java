/*
 * Filters the downloaded PDFs list when the keyboard's search action fires. The field's text is
 * stored on the fragment and passed to its adapter's filter.
 */
package app.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.ui.DownloadedPdfsFragment;

/** The search key of the downloads search field filters the list by the typed text. */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final Object target;
    public final int kind;

    public SearchEditorActionListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            // Other actions return false and are handled by the field.
            return false;
        }
        DownloadedPdfsFragment fragment = (DownloadedPdfsFragment) target;
        // The query is kept on the fragment as well, and an empty field stores an empty query.
        fragment.searchQuery = view.getText().toString();
        fragment.downloadAdapter.filter(fragment.searchQuery);
        // Returning true consumes the action. The target must be a DownloadedPdfsFragment.
        return true;
    }
}
