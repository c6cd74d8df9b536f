package app.ui;

import android.app.Dialog;

/** Requests a demo of a course; verifyDialog checks the code sent to the phone. */
public class DemoRequestFragment extends BaseFragment {
    public Dialog verifyDialog;
}
