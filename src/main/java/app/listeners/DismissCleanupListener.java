/*
 * When a dialog is dismissed, hands a host screen's preferences object plus one or two fixed key
 * names to androidx.appcompat.widget.b_2.g, with kind choosing the host type and the keys. The
 * target is stored as Object and cast inside onDismiss, so the constructor pair must match. A
 * target of a different type than its kind expects fails with ClassCastException only at dismissal
 * time. Kinds 0, 2 and 4 pass only PRICE_WITHOUT_GST; the other kinds pass SELECTED_DISCOUNT_MODEL
 * and then PRICE_WITHOUT_GST.
 */
package app.listeners;

import android.content.DialogInterface;

import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.FolderNewCourseDetailActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.PaymentFormActivity;
import com.appx.core.activity.StudyMaterialActivity;

import app.ui.CourseDetailFragment2;
import app.ui.CourseDetailFragment3;
import app.ui.VideoCourseDetailFragment;

public final class DismissCleanupListener implements DialogInterface.OnDismissListener {

    /**
     * Host screen whose preferences field is read on dismissal; its runtime type must be the one
     * the switch case for kind casts to.
     */
    public final Object target;
    /**
     * Values 0 to 6 select a named host. Any other value, such as 7 or -1, falls to the default
     * branch, which expects a VideoCourseDetailFragment.
     */
    public final int kind;

    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (kind) {
            default: {
                androidx.appcompat.widget.b_2.g(((VideoCourseDetailFragment) target).appPreferences, "SELECTED_DISCOUNT_MODEL");
                androidx.appcompat.widget.b_2.g(((VideoCourseDetailFragment) target).appPreferences, "PRICE_WITHOUT_GST");
                return;
            }
            case 0: {
                androidx.appcompat.widget.b_2.g(((ExampurStyleCourseActivity) target).prefs, "PRICE_WITHOUT_GST");
                return;
            }
            case 1: {
                androidx.appcompat.widget.b_2.g(((FolderNewCourseDetailActivity) target).prefs, "SELECTED_DISCOUNT_MODEL");
                androidx.appcompat.widget.b_2.g(((FolderNewCourseDetailActivity) target).prefs, "PRICE_WITHOUT_GST");
                return;
            }
            case 2: {
                androidx.appcompat.widget.b_2.g(((MainActivity) target).prefs, "PRICE_WITHOUT_GST");
                return;
            }
            case 3: {
                androidx.appcompat.widget.b_2.g(((PaymentFormActivity) target).prefs, "SELECTED_DISCOUNT_MODEL");
                androidx.appcompat.widget.b_2.g(((PaymentFormActivity) target).prefs, "PRICE_WITHOUT_GST");
                return;
            }
            case 4: {
                androidx.appcompat.widget.b_2.g(((StudyMaterialActivity) target).prefs, "PRICE_WITHOUT_GST");
                return;
            }
            case 5: {
                androidx.appcompat.widget.b_2.g(((CourseDetailFragment3) target).prefs, "SELECTED_DISCOUNT_MODEL");
                androidx.appcompat.widget.b_2.g(((CourseDetailFragment3) target).prefs, "PRICE_WITHOUT_GST");
                return;
            }
            case 6: {
                androidx.appcompat.widget.b_2.g(((CourseDetailFragment2) target).appPreferences, "SELECTED_DISCOUNT_MODEL");
                androidx.appcompat.widget.b_2.g(((CourseDetailFragment2) target).appPreferences, "PRICE_WITHOUT_GST");
                return;
            }
        }
    }

    /**
     * Nothing is checked here, so a mismatched target and kind only shows up when onDismiss runs.
     */
    public DismissCleanupListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
