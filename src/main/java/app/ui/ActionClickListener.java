/*
 * Opens a link in the owner fragment's context through AppUtils, with the link chosen by an action
 * code fixed at construction. Code 0 opens a URL that AppUtils derives from that context and falls
 * back to an empty string if that throws; code 1 and every other code pass an empty string.
 */
package app.ui;

import android.view.View;

import app.form.AppUtils;
import app.runtime.KotlinIntrinsics;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final HomeFragment3 owner;

    public ActionClickListener(HomeFragment3 homeFragment, int i) {
        this.action = i;
        this.owner = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        // Codes other than 0 and 1 reach the default branch, which behaves exactly like case 1.
        switch (this.action) {
            case 0:
                HomeFragment3 fragment = this.owner;
                int i = HomeFragment3.DEFAULT_INDEX;
                KotlinIntrinsics.checkNotNullParameter(fragment, "this$0");
                try {
                    AppUtils.openUrl(fragment.context, AppUtils.getFacebookUrlPrefix(fragment.context));
                    return;
                } catch (Exception e) {
                    AppUtils.openUrl(fragment.context, "");
                    e.printStackTrace();
                    return;
                }
            case 1:
                HomeFragment3 fragment2 = this.owner;
                int i2 = HomeFragment3.DEFAULT_INDEX;
                KotlinIntrinsics.checkNotNullParameter(fragment2, "this$0");
                AppUtils.openUrl(fragment2.context, "");
                return;
            default:
                HomeFragment3 fragment3 = this.owner;
                int i3 = HomeFragment3.DEFAULT_INDEX;
                KotlinIntrinsics.checkNotNullParameter(fragment3, "this$0");
                AppUtils.openUrl(fragment3.context, "");
                return;
        }
    }
}
