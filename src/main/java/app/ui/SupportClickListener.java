/*
 * Handles a click from a ContentFragment by the action code fixed at construction: 0 starts
 * BottomMyCourseActivity, 1 opens support chat with an empty argument, 2 opens the mail app, and
 * any other code opens the dialer. Each branch uses requireContext() or startActivity(), which
 * need the fragment attached.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.appx.core.activity.BottomMyCourseActivity;

import app.form.AppUtils;

final public class SupportClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final ContentFragment owner;

    public SupportClickListener(final ContentFragment owner, final int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(final android.view.View view) {
        switch (this.action) {
            case 0: {
                final Fragment fragment = this.owner;
                fragment.startActivity(new Intent(fragment.requireContext(), BottomMyCourseActivity.class));
                break;
            }
            case 1: {
                final Fragment fragment2 = this.owner;
                AppUtils.openSupportChat(fragment2.requireContext(), "");
                break;
            }
            case 2: {
                final Fragment fragment3 = this.owner;
                AppUtils.openMailApp(fragment3.requireContext());
                break;
            }
            // Every code other than 0, 1 or 2 lands here; the tel: URI carries no number.
            default: {
                final Fragment fragment4 = this.owner;
                Intent intent = new Intent("android.intent.action.DIAL");
                intent.setData(Uri.parse("tel:"));
                fragment4.startActivity(intent);
                break;
            }
        }
    }
}
