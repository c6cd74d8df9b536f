/*
 * Handles two profile-screen clicks: type 0 swaps the screen in containerId for an
 * UpdateProfileFragment, and any other type starts DeveloperAccessActivity.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.appx.core.activity.DeveloperAccessActivity;

public final class ProfileClickListener implements View.OnClickListener {
    public final int type;
    public final ProfileFragment fragment;

    public ProfileClickListener(ProfileFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                FragmentManager supportFragmentManager = fragment.getActivity().getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                // Recorded on the back stack under "UpdateProfile" so Back returns to the profile.
                // Passing containerId lets the update screen later replace the same container.
                // commitAllowingStateLoss commits even after the activity has saved its state.
                transaction.addToBackStack("UpdateProfile");
                transaction.replace(fragment.containerId, new UpdateProfileFragment(fragment.containerId), null);
                transaction.commitAllowingStateLoss();
                return;
            default:
                fragment.startActivity(new Intent(fragment.context, DeveloperAccessActivity.class));
                return;
        }
    }
}
