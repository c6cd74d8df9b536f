/*
 * Routes a click to one of two profile actions picked by an integer fixed at construction, using
 * the owning fragment for its activity context and its dashboard view model.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.appx.core.activity.AadharActivity;

public final class AccountActionListener implements View.OnClickListener {
    public final ProfileFragment owner;
    /**
     * Selects the action: 0 means the Aadhaar screen, and every other value, negatives included,
     * falls to the disable branch.
     */
    public final int actionType;

    public AccountActionListener(ProfileFragment owner, int actionType) {
        this.actionType = actionType;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // 0 opens the Aadhaar screen, any other value disables the account
        switch (this.actionType) {
            case 0:
                owner.startActivity(new Intent(owner.activity, AadharActivity.class));
                break;
            default:
                // The fragment is passed along, which lets the view model report back to it.
                owner.dashboardViewModel.disableAccount(owner);
                break;
        }
    }
}
