package com.appx.core.fragment;

import androidx.fragment.app.Fragment;

/** The developer access screen, shown by DeveloperAccessActivity. */
public class DeveloperAccessFragment extends Fragment {
    public static final int CLASS_INIT = 0;
}
