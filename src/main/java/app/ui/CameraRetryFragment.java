package app.ui;

import android.os.Bundle;

/** The user's doubts; "isVideoDoubt" and "isMyDoubt" arguments choose which. */
public class CameraRetryFragment extends BaseFragment {

    /** This screen with its two doubt flags as arguments. */
    public CameraRetryFragment newInstance(boolean isVideoDoubt, boolean isMyDoubt) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isVideoDoubt", isVideoDoubt);
        bundle.putBoolean("isMyDoubt", isMyDoubt);
        setArguments(bundle);
        return this;
    }

    /** Same as newInstance. */
    public CameraRetryFragment withDoubtMode(boolean isVideoDoubt, boolean isMyDoubt) {
        return newInstance(isVideoDoubt, isMyDoubt);
    }
}
