/*
 * When a dialog closes, passes the target activity's preferences to the same helper once per fixed
 * key, with the activity chosen by kind. Kind 0 uses only "PRICE_WITHOUT_GST"; other kinds use
 * "SELECTED_DISCOUNT_MODEL" and then "PRICE_WITHOUT_GST".
 */
package app.listeners;

import android.content.DialogInterface;

import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.FolderLevelCoursesActivity;
import com.appx.core.activity.NewCartActivity;

import app.runtime.KotlinIntrinsics;

public final class SwitchDismissListener implements DialogInterface.OnDismissListener {
    /**
     * Each branch casts this to the activity its kind expects, so a mismatch fails with
     * ClassCastException at dismissal, not at construction.
     */
    public final PaymentActivity target;
    public final int kind;

    public SwitchDismissListener(PaymentActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Kind 1 and the default branch differ only in the activity they cast to; any value other
        // than 0 and 1 takes the default.
        switch (kind) {
            case 0:
                int courseInit = CourseActivity.CLASS_INIT;
                androidx.appcompat.widget.b_2.g(((CourseActivity) target).prefs, "PRICE_WITHOUT_GST");
                return;
            case 1:
                int folderInit = FolderLevelCoursesActivity.CLASS_INIT;
                FolderLevelCoursesActivity folderLevelCoursesActivity = (FolderLevelCoursesActivity) target;
                KotlinIntrinsics.checkNotNullParameter(folderLevelCoursesActivity, "this$0");
                androidx.appcompat.widget.b_2.g(folderLevelCoursesActivity.prefs, "SELECTED_DISCOUNT_MODEL");
                androidx.appcompat.widget.b_2.g(folderLevelCoursesActivity.prefs, "PRICE_WITHOUT_GST");
                return;
            default:
                int cartInit = NewCartActivity.CLASS_INIT;
                NewCartActivity newCartActivity = (NewCartActivity) target;
                KotlinIntrinsics.checkNotNullParameter(newCartActivity, "this$0");
                androidx.appcompat.widget.b_2.g(newCartActivity.prefs, "SELECTED_DISCOUNT_MODEL");
                androidx.appcompat.widget.b_2.g(newCartActivity.prefs, "PRICE_WITHOUT_GST");
                return;
        }
    }
}
