package com.appx.core.listener;

/** Told when a posted form's dialog is dismissed. */
public interface OnFormPostListener {
    void onDismiss();
}
