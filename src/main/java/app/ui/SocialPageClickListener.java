package app.ui;

import android.view.View;

import app.form.AppUtils;

/**
 * Opens one of HomeFragment3's social pages (index 0 or 1: the tenth and ninth icon) in whatever
 * handles its link.
 */
public final class SocialPageClickListener implements View.OnClickListener {
    public final HomeFragment3 owner;
    public final int index;

    public SocialPageClickListener(HomeFragment3 owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.openUrl(owner.context, "");
    }
}
