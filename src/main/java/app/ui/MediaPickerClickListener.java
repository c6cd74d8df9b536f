/*
 * Click listener for HelpFragment whose kind picks the action. Kind 0 calls AppUtils.openTelegram
 * with the fragment's context. Any other kind checks external storage, opens the system image
 * picker when it can, and then closes the fragment's options dialog.
 */
package app.ui;

import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import app.form.AppUtils;
import com.appx.core.R;

public final class MediaPickerClickListener implements View.OnClickListener {
    public final int kind;
    public final HelpFragment owner;

    public MediaPickerClickListener(HelpFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BaseFragment fragment = this.owner;
                int code = HelpFragment.defaultCode;
                AppUtils.openTelegram("", fragment.context);
                return;
            default:
                HelpFragment fragment2 = this.owner;
                // The previous image and its rotation are cleared before the pick starts, even
                // when storage turns out to be unavailable.
                fragment2.imageUri = null;
                fragment2.rotation = 0;
                // Any storage state other than mounted shows the error toast instead of opening
                // the picker.
                if (!Environment.getExternalStorageState().equals("mounted") || Environment.getExternalStorageState().equals("checking")) {
                    Toast.makeText(fragment2.getActivity(), fragment2.getResources().getString(R.string.error_getting_image), Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setType("image/*");
                    // The fragment's onActivityResult receives the chosen image under request code
                    // 1.
                    fragment2.startActivityForResult(intent, 1);
                }
                // The dialog is dismissed in both branches, so it closes whether or not the picker
                // opened.
                fragment2.optionsDialog.dismiss();
                return;
        }
    }
}
