package ui;

import app.ui.BaseFragment;

/** Takes a photo with the camera. */
public class ImageCaptureFragment extends BaseFragment {
}
