/*
 * Click listener that runs one of two actions on a VideoCourseDetailFragment, chosen by kind. Kind
 * 0 toggles muting from the stored VIDEO_MUTE preference, and any other kind disconnects the
 * fragment's billing helper and dismisses its payment sheet.
 */
package app.ui;

import android.view.View;

import app.notification.PlayBillingHelper;
import android.app.Dialog;
import app.runtime.KotlinIntrinsics;

public final class FragmentClickHandler implements View.OnClickListener {
    public final int kind;
    public final VideoCourseDetailFragment owner;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                VideoCourseDetailFragment fragment = this.owner;
                int flag = VideoCourseDetailFragment.defaultFlag;
                // Inverts the stored flag: a stored true calls setMuted(false), while a stored
                // false or no stored value calls setMuted(true).
                if (fragment.appPreferences.getBoolean("VIDEO_MUTE", false)) {
                    fragment.setMuted(false);
                    return;
                } else {
                    fragment.setMuted(true);
                    return;
                }
            default:
                VideoCourseDetailFragment fragment2 = this.owner;
                int flag2 = VideoCourseDetailFragment.defaultFlag;
                PlayBillingHelper billingHelper = fragment2.playBillingHelper;
                // The helper is disconnected before the sheet is dismissed; when no helper is set
                // the branch ends by throwing, so onClick never returns normally in that case.
                if (billingHelper != null) {
                    billingHelper.disconnect();
                    Dialog alertDialog = fragment2.paymentSheet;
                    KotlinIntrinsics.checkNotNull(alertDialog);
                    alertDialog.dismiss();
                    return;
                }
                KotlinIntrinsics.throwUninitializedPropertyAccessException("playBillingHelper");
                throw null;
        }
    }

    public FragmentClickHandler(VideoCourseDetailFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
