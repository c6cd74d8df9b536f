package ui;

import app.ui.BaseFragment;

/** Asks for the camera permission before a photo is taken. */
public class CameraPermissionFragment extends BaseFragment {
}
