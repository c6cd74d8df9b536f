/*
 * Handles a click in HelpFragment in one of two ways, chosen by the tag given at construction. Tag
 * 0 puts the options dialog behind three permission checks, and any other tag opens
 * AppTutorialActivity from the fragment.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.amazonaws.mobile.client.R;
import com.appx.core.activity.AppTutorialActivity;

import java.util.Objects;

public final class ActionClickListener4 implements View.OnClickListener {
    /**
     * Only 0 is treated specially; every other value falls through to the default branch.
     */
    public final int tag;
    public final HelpFragment owner;

    public ActionClickListener4(HelpFragment helpFragment, int i) {
        this.tag = i;
        this.owner = helpFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (tag) {
            case 0:
                HelpFragment helpFragment = this.owner;

                // The dialog opens only when the call returns 0 for all three permission names
                // (write storage, camera and read storage); any nonzero result moves on to the
                // next test.
                if (d0.a_2.a(helpFragment.getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0 && d0.a_2.a(helpFragment.getActivity(), "android.permission.CAMERA") == 0
                        && d0.a_2.a(helpFragment.getActivity(), "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                    helpFragment.showOptionsDialog();
                    return;
                } else if (!c0.b_2.e(helpFragment.getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") && !c0.b_2.e(helpFragment.getActivity(), "android.permission.CAMERA")
                        && !c0.b_2.e(helpFragment.getActivity(), "android.permission.READ_EXTERNAL_STORAGE")) {
                    // Reached when the c0.b_2.e call is false for all three names, and all three
                    // permissions are then requested together under code 10011, which the result
                    // handling has to match. If the call is true for any of the three names, the
                    // toast below is shown instead.
                    c0.b_2.d(helpFragment.getActivity(), new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"}, 10011);
                    return;
                } else {
                    Toast.makeText(helpFragment.getActivity(), helpFragment.getResources().getString(R.string.required_storage_permission), Toast.LENGTH_SHORT).show();
                    return;
                }
            default:

                HelpFragment helpFragment2 = this.owner;
                // Fails fast with a NullPointerException if the listener was built with a null
                // owner.
                Objects.requireNonNull(helpFragment2);
                helpFragment2.startActivity(new Intent(helpFragment2.getActivity(), AppTutorialActivity.class));
                return;
        }
    }
}
