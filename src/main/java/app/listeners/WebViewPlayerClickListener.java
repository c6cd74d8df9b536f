/*
 * Click handler for the web-view player screen, chosen by type. 0 starts a storage-dependent
 * action once read access is available, and any other value opens the comments screen for the
 * current record. The storage path first sets requestType to "1". It then calls
 * onStoragePermissionGranted when the API level or an existing grant allows it; otherwise it shows
 * a rationale toast or requests the permission.
 */
package app.listeners;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.appx.core.activity.AllCommentsActivity;
import com.appx.core.activity.WebViewPlayerActivity;
import com.appx.core.model.AllRecordModel;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewPlayerClickListener implements View.OnClickListener {
    public final int type;
    public final WebViewPlayerActivity activity;

    public WebViewPlayerClickListener(WebViewPlayerActivity webViewPlayerActivity, int type) {
        this.type = type;
        this.activity = webViewPlayerActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                WebViewPlayerActivity this_with = this.activity;
                Intrinsics.checkNotNullParameter(this_with, "this$0");
                // Set before any of the outcomes below, including the toast and the permission
                // request, so the value is already in place whichever branch runs.
                this_with.requestType = "1";
                // Android 13+ no longer needs READ_EXTERNAL_STORAGE here.
                if (Build.VERSION.SDK_INT >= 33) {
                    this_with.onStoragePermissionGranted();
                    return;
                } else if (ContextCompat.checkSelfPermission(this_with, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                    this_with.onStoragePermissionGranted();
                    return;
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(this_with, "android.permission.READ_EXTERNAL_STORAGE")) {
                    Toast.makeText(this_with, this_with.getResources().getString(2132018411), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // 10001 is the request code the activity's onRequestPermissionsResult receives
                    // for this request.
                    ActivityCompat.requestPermissions(this_with, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10001);
                    return;
                }
            default:
                WebViewPlayerActivity this_with2 = this.activity;
                Intrinsics.checkNotNullParameter(this_with2, "this$0");
                // The comments screen gets the record title under "title" and firebaseNode under
                // "key". If either source field is unset, the Kotlin runtime throws and nothing is
                // started.
                Intent intent = new Intent(this_with2, AllCommentsActivity.class);
                AllRecordModel allRecordModel = this_with2.allRecordModel;
                if (allRecordModel != null) {
                    intent.putExtra("title", allRecordModel.getTitle());
                    String str = this_with2.firebaseNode;
                    if (str != null) {
                        intent.putExtra("key", str);
                        this_with2.startActivity(intent);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseNode");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
        }
    }
}
