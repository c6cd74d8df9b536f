package app.adapters;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * The screen ClickDispatcher kind 15 is given with a zoom recording: the recording's link is
 * opened from the activity this fragment is attached to.
 */
public class RefreshFragment extends Fragment {
    public Activity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = requireActivity();
    }
}
