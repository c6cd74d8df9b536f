/*
 * Routes a click to one of two doubt screens, chosen by the type code fixed at construction. Code
 * 0 opens VideoDoubtsUserActivity. Every other code opens CourseLiveDoubtsActivity, flagged as a
 * video doubt. It then puts the owning DoubtsFragment2's attachment area back to its starting
 * look: the media view is hidden, the footer is shown and the picked image URI is cleared.
 */
package app.ui;

import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.appx.core.activity.CourseLiveDoubtsActivity;
import com.appx.core.activity.VideoDoubtsUserActivity;

public final class DoubtsClickListener implements View.OnClickListener {
    public final int type;
    public final DoubtsFragment2 owner;

    public  DoubtsClickListener(DoubtsFragment2 fragment, int helpType) {
        this.type = helpType;
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The type never changes after construction, and only 0 is matched, so any other value
        // takes the default branch.
        switch (this.type) {
            case 0: {
                Fragment fragment = this.owner;
                fragment.startActivity(new Intent(fragment.requireActivity(), VideoDoubtsUserActivity.class));
                return;
            }
            default: {
                DoubtsFragment2 fragment = this.owner;
                Intent intent = new Intent(fragment.requireActivity(), CourseLiveDoubtsActivity.class);
                intent.putExtra("isVideoDoubt", true);
                fragment.startActivity(intent);
                ((RelativeLayout) fragment.binding.mediaView).setVisibility(View.GONE);
                ((LinearLayout) fragment.binding.footerView).setVisibility(View.VISIBLE);
                // The URI is cleared together with the view changes above, so the fragment holds
                // no picked image once the live-doubt screen has been opened.
                fragment.imageUri = null;
                ImageView icon = (ImageView) fragment.binding.labelView;
                Resources resources = fragment.getResources();
                Resources.Theme theme = fragment.getResources().newTheme();
                icon.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(resources, 2131231890, theme));
                return;
            }
        }
    }
}
