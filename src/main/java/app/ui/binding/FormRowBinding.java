/*
 * Groups the views of a form row: a title, an input field, an action button, two images and the
 * binding of an included layout. The constructor only stores the given views in final fields and
 * does no lookup or checking, so null arguments pass straight through.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class FormRowBinding {
    public final Button actionButton;
    public final TextView titleView;
    public final ImageView badgeImage;
    public final EditText inputField;
    public final ImageView iconImage;
    public final IncludedLayoutBinding innerBinding;

    public FormRowBinding(LinearLayout rootView, TextView titleView, EditText inputField, Button actionButton, ImageView iconImage, IncludedLayoutBinding innerBinding, ImageView badgeImage) {
        this.titleView = titleView;
        this.inputField = inputField;
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.innerBinding = innerBinding;
        this.badgeImage = badgeImage;
    }
}
