/*
 * Handles a click on an AudioFilePickerFragment view according to the mode given at construction.
 * It reads and writes the fragment's doubt, binding and pendingAudio fields directly.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import app.ui.binding.HomeSliderBinding;
import com.appx.core.activity.FullImageViewActivity;
import com.appx.core.model.DoubtListDataModel;

/** Mode 0 opens the doubt's image full screen; any other mode hides the slider container and clears the pending audio. */
public final class DoubtClickListener implements View.OnClickListener {
    public final int mode;
    public final AudioFilePickerFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                AudioFilePickerFragment fragment = this.fragment;
                Intent intent = new Intent(fragment.requireContext(), FullImageViewActivity.class);
                DoubtListDataModel doubt = fragment.doubt;
                // When doubt is null, s2.o_2.u is called with the field's name and null is then
                // thrown, so the click ends in a NullPointerException instead of starting the
                // activity.
                if (doubt == null) {
                    s2.o_2.u("doubt");
                    throw null;
                }
                intent.putExtra("image", doubt.getImage());
                fragment.startActivity(intent);
                return;
            default:
                AudioFilePickerFragment fragment2 = this.fragment;
                HomeSliderBinding homeSliderBinding = fragment2.binding;
                if (homeSliderBinding != null) {
                    homeSliderBinding.sliderContainer.setVisibility(View.GONE);
                    // The pending audio is cleared together with hiding the slider, so both
                    // changes happen in the same click.
                    fragment2.pendingAudio = null;
                    return;
                } else {
                    s2.o_2.u("binding");
                    throw null;
                }
        }
    }

    public DoubtClickListener(AudioFilePickerFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }
}
