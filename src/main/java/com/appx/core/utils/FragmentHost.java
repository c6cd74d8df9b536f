package com.appx.core.utils;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.appx.core.R;

/**
 * Shows a screen's fragment in an activity whose only view is the R.id.container frame of
 * R.layout.activity_fragment_host. The fragment gets the activity's intent extras as its
 * arguments, so the keys that callers put on the intent reach it unchanged.
 */
public final class FragmentHost {

    private FragmentHost() {
    }

    /** Sets the host layout and, on a fresh start (no saved state), adds the fragment. */
    public static void show(FragmentActivity activity, Bundle savedInstanceState, Fragment fragment) {
        show(activity, savedInstanceState, fragment, R.layout.activity_fragment_host);
    }

    /** Same, in a layout of the screen's own that holds the R.id.container frame. */
    public static void show(FragmentActivity activity, Bundle savedInstanceState, Fragment fragment, int layout) {
        activity.setContentView(layout);
        if (savedInstanceState == null) {
            Bundle extras = activity.getIntent().getExtras();
            if (extras != null && fragment.getArguments() == null) {
                fragment.setArguments(new Bundle(extras));
            }
            activity.getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, fragment)
                    .commit();
        }
    }

    /** Replaces the fragment shown in the container, keeping the previous one on the back stack. */
    public static void replace(FragmentActivity activity, Fragment fragment) {
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .addToBackStack(null)
                .commit();
    }
}
