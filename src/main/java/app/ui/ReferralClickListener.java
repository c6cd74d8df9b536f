/*
 * Click listener that ProfileFragment builds with a kind number; the kind picks which of two
 * actions a click starts on that fragment.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.appx.core.activity.ReferralActivity;

public final class ReferralClickListener implements View.OnClickListener {
    public final int kind;
    public final ProfileFragment owner;

    @Override
    public void onClick(View view) {
        // Kind 0 runs the owner's own action; any other kind opens the referral screen.
        switch (kind) {
            case 0:
                owner.openSecurityScreen();
                return;
            default:
                owner.startActivity(new Intent(owner.requireActivity(), ReferralActivity.class));
        }
    }

    /**
     * Both fields are final, so a listener's kind and owner stay fixed for its whole life.
     */
    public ReferralClickListener(ProfileFragment fragment, int index) {
        super();
        kind = index;
        owner = fragment;
    }
}
