/*
 * Handles two clicks on the folder course detail screen, chosen by mode. Mode 0 opens
 * FolderCourseTabContentsActivity with no extras, so that screen receives nothing from this one
 * through the intent. Any other mode makes the footer panel of the activity's paymentsBinding
 * visible.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.ui.binding.PostItemBinding;

import com.appx.core.activity.FolderCourseDetailActivity;
import com.appx.core.activity.FolderCourseTabContentsActivity;

import app.runtime.KotlinIntrinsics;

public final class FolderCourseClickListener implements View.OnClickListener {
    public final int mode;
    public final FolderCourseDetailActivity activity;

    public FolderCourseClickListener(FolderCourseDetailActivity folderCourseDetailActivity, int mode) {
        this.mode = mode;
        this.activity = folderCourseDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0 -> {
                Context context = this.activity;
                int marker = FolderCourseDetailActivity.initMarker;
                KotlinIntrinsics.checkNotNullParameter(context, "this$0");
                context.startActivity(new Intent(context, FolderCourseTabContentsActivity.class));
            }
            default -> {
                FolderCourseDetailActivity folderCourseDetailActivity = this.activity;
                int marker = FolderCourseDetailActivity.initMarker;
                KotlinIntrinsics.checkNotNullParameter(folderCourseDetailActivity, "this$0");
                // paymentsBinding is set later by the activity; a click before it exists ends in
                // an exception rather than doing nothing.
                PostItemBinding postItemBinding = folderCourseDetailActivity.paymentsBinding;
                if (postItemBinding != null) {
                    postItemBinding.footerPanel.setVisibility(View.VISIBLE);
                } else {
                    KotlinIntrinsics.throwUninitializedProperty("paymentsBinding");
                    throw null;
                }
            }
        }
    }
}
