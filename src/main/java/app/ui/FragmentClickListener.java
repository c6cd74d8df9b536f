/*
 * Handles clicks for a HelpFragment, choosing its behaviour by the actionType fixed at
 * construction. Action 0 opens WhatsApp with the fragment's social links. Every other value runs a
 * camera flow: it opens the camera when d0.a_2.a returns 0 for each of the write-storage, camera
 * and read-storage permission names. Otherwise it shows a toast when any c0.b_2.e call is true, or
 * else requests all three permissions. After any of these three outcomes it dismisses the options
 * dialog.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import app.form.AppUtils;
import com.appx.core.R;

public final class FragmentClickListener implements View.OnClickListener {
    public final int actionType;
    public final HelpFragment fragment;

    public FragmentClickListener(final HelpFragment fragment, int i) {
        this.actionType = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0:
                HelpFragment helpFragment = fragment;
                int i = HelpFragment.defaultCode;
                AppUtils.openWhatsApp(helpFragment.getActivity(), helpFragment.dashboardViewModel.getSocialLinks());
                return;
            default:
                HelpFragment helpFragment2 = fragment;
                int code = HelpFragment.defaultCode;
                // All three calls must return 0; a single non-zero result skips the camera and
                // falls through to the next test.
                if (d0.a_2.a(helpFragment2.getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0 && d0.a_2.a(helpFragment2.getActivity(), "android.permission.CAMERA") == 0 && d0.a_2.a(helpFragment2.getActivity(), "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                    helpFragment2.openCamera();
                } else if (c0.b_2.e(helpFragment2.getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") || c0.b_2.e(helpFragment2.getActivity(), "android.permission.CAMERA") || c0.b_2.e(helpFragment2.getActivity(), "android.permission.READ_EXTERNAL_STORAGE")) {
                    Toast.makeText(helpFragment2.getActivity(), helpFragment2.getResources().getString(R.string.permissions_rejected), Toast.LENGTH_SHORT).show();
                } else {
                    // Reached only when neither test above passed; it asks for all three
                    // permissions in one array under request code 10012.
                    c0.b_2.d(helpFragment2.getActivity(), new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"}, 10012);
                }
                // Dismissal follows each outcome of the camera flow, but it never runs for action
                // 0.
                helpFragment2.optionsDialog.dismiss();
                return;
        }
    }
}
