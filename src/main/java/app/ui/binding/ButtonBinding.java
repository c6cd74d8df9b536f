/*
 * Abstract data-binding base for a layout with one MaterialButton; it exposes the button and a
 * label text that subclasses apply through setLabelText.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBinding extends ViewDataBinding {

    public final MaterialButton button;

    public String labelText;

    public ButtonBinding(View view, MaterialButton button) {
        super(view);
        this.button = button;
    }

    public abstract void setLabelText(String labelText);
}
