/*
 * Binds the camera-or-gallery picker. inflate builds the layout without a parent and passes it to
 * bind. bind looks up both buttons and throws, naming the id, if either is absent, so a holder
 * from bind always has both buttons non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import app.views.ViewFinder;
import com.appx.core.R;

/**
 * A two-option picker (R.layout.image_options): camera or gallery.
 */
public final class OptionsBinding {
    public final View root;
    public final Button firstOption;
    public final Button secondOption;

    public OptionsBinding(View root, Button firstOption, Button secondOption) {
        this.root = root;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
    }

    public View getRoot() {
        return root;
    }

    public static OptionsBinding inflate(LayoutInflater inflater) {
        // Because the parent is null, the root's layout_ attributes have nothing to resolve
        // against here and are not applied; the view gets its sizing where it is later placed.
        return bind(inflater.inflate(R.layout.image_options, null, false));
    }

    /** Looks up the views by id; throws, naming the id, if one is missing. */
    public static OptionsBinding bind(View rootView) {
        // id keeps the last id tried, so the message names the missing view; for example, if only
        // firstOption is found, id is left at R.id.secondOption.
        int id = 0;
        missingId: {
            id = R.id.firstOption;
            Button firstOption = ViewFinder.findChildViewById(rootView, id);
            if (firstOption == null) {
                break missingId;
            }
            id = R.id.secondOption;
            Button secondOption = ViewFinder.findChildViewById(rootView, id);
            if (secondOption == null) {
                break missingId;
            }
            return new OptionsBinding(rootView, firstOption, secondOption);
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
