package app.ui;

import android.view.View;

import app.form.AppUtils;

/**
 * Opens one of the home screen's (ContentFragment) links in whatever handles it: kind 0 is the
 * action button's row, 1 the Instagram icon and 2 the Threads icon. The links themselves are not
 * in the code, so an empty one is handed on, as the screen's other social icons do.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final ContentFragment owner;
    public final int kind;

    public ItemClickListener(ContentFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.openUrl(this.owner.requireContext(), "");
    }
}
