/*
 * Handles clicks for one DoubtsFragment2. The action code is fixed when the listener is built and
 * picks the branch run on each click.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.appx.core.activity.VideoDoubtPlayerActivity;

import app.ui.binding.CardRowBinding;

/**
 * Handles two DoubtsFragment2 buttons: action 0 opens the video player, any other value hides
 * the image preview and shows the footer.
 */
public class VideoDoubtClickListener implements View.OnClickListener {
    public final DoubtsFragment2 owner;

    /**
     * 0 opens the player, and every other value runs the default branch.
     */
    public final int action;

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                Fragment fragment = owner;
                int flag = DoubtsFragment2.DEFAULT_FLAG;
                s2.o_2.m(fragment, "this$0");
                // The player activity gets a fixed video address under the "url" extra, not one
                // taken from the fragment's data.
                Intent intent = new Intent(fragment.requireContext(), VideoDoubtPlayerActivity.class);
                intent.putExtra("url", "https://www.youtube.com/embed/aZaE3wJ641w");
                fragment.startActivity(intent);
                return;
            }
            default: {
                // This branch needs the owner's binding to be set before the click, which happens
                // only after the fragment's views exist.
                DoubtsFragment2 fragment = owner;
                int flag = DoubtsFragment2.DEFAULT_FLAG;
                s2.o_2.m(fragment, "this$0");
                // binding is read again before each use; a null binding throws. 8 hides the
                // preview and 0 shows the footer.
                CardRowBinding binding = fragment.binding;
                if (binding == null) {
                    s2.o_2.u("binding");
                    throw null;
                }
                ((RelativeLayout) binding.mediaView).setVisibility(View.GONE);
                binding = fragment.binding;
                if (binding == null) {
                    s2.o_2.u("binding");
                    throw null;
                }
                ((LinearLayout) binding.footerView).setVisibility(View.VISIBLE);
                return;
            }
        }
    }

    public VideoDoubtClickListener(DoubtsFragment2 owner, int action) {
        this.action = action;
        this.owner = owner;
    }
}
