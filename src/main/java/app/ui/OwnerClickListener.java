package app.ui;

import android.content.Intent;
import android.view.View;

import app.form.AppUtils;

import com.appx.core.activity.UploadImageActivity;

/**
 * kind 0 opens the image upload screen. Every other value, 1 included, calls AppUtils.openUrl
 * with an empty string, so only 0 differs.
 */
public final class OwnerClickListener implements View.OnClickListener {

    public final int kind;
    public final HomeFragment3 owner;


    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                owner.startActivity(new Intent(owner.context, UploadImageActivity.class));
                break;
            case 1:
                AppUtils.openUrl(owner.context, "");
                break;
            default:
                AppUtils.openUrl(owner.context, "");
                break;
        }
    }

    public OwnerClickListener(HomeFragment3 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

}
