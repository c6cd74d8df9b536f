package vb;

import android.widget.EditText;

/**
 * The shrunken build's name for Material's clear-text end-icon delegate of a text field, whose
 * click case an app dispatcher carries: e the field's text box, q() refreshes the end icon.
 * Material 1.2.1 (on the class path) runs its own, so nothing builds one here.
 */
public abstract class e {
    public EditText e;

    public abstract void q();
}
