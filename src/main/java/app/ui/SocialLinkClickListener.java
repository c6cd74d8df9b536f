package app.ui;

import android.view.View;

import app.form.AppUtils;

/**
 * Opens one of HomeFragment3's social pages (index 0, 1 or 2: the second, fourth and sixth icon)
 * in whatever handles its link.
 */
public final class SocialLinkClickListener implements View.OnClickListener {
    public final HomeFragment3 owner;
    public final int index;

    public SocialLinkClickListener(HomeFragment3 owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.openUrl(owner.context, "");
    }
}
