/*
 * Dialog dismiss handler whose kind picks the host screen. For the live player it scrolls the chat
 * to the last message, shows the chat input again and toggles the soft keyboard. For the two
 * course screens it passes the keys SELECTED_DISCOUNT_MODEL and PRICE_WITHOUT_GST to b_2.g with
 * the host's prefs.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.runtime.KotlinIntrinsics;

import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.FolderCourseDetailActivity;
import com.appx.core.activity.SliderCourseActivity;

import androidx.appcompat.widget.b_2;

/**
 * Dismiss listener shared by several activities; {@code kind} selects the host type.
 */
public final class DialogDismissListener2 implements DialogInterface.OnDismissListener {

    /**
     * 0 selects the live chat screen, 1 the folder course screen, any other value the slider
     * course screen.
     */
    public final int kind;
    public final PaymentActivity host;

    public DialogDismissListener2(PaymentActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        switch (kind) {
            case 0: {
                ExoLiveActivity liveActivity = (ExoLiveActivity) host;
                // The index size - 1 is the last message; an empty list gives -1.
                int size = liveActivity.messages.size();
                liveActivity.binding.chatLayout.chatList.scrollToPosition(size - 1);
                // The input row is made visible before toggleSoftInput(1, 0), where 1 is the
                // SHOW_IMPLICIT flag.
                liveActivity.binding.chatLayout.chatInputLayout.setVisibility(View.VISIBLE);
                ((InputMethodManager) liveActivity.getSystemService(
                        liveActivity.INPUT_METHOD_SERVICE)).toggleSoftInput(1, 0);
                break;
            }
            case 1: {
                FolderCourseDetailActivity folderActivity = (FolderCourseDetailActivity) host;
                KotlinIntrinsics.checkNotNullParameter(folderActivity, "this$0");
                b_2.g(folderActivity.prefs, "SELECTED_DISCOUNT_MODEL");
                b_2.g(folderActivity.prefs, "PRICE_WITHOUT_GST");
                break;
            }
            default: {
                SliderCourseActivity sliderActivity = (SliderCourseActivity) host;
                b_2.g(sliderActivity.prefs, "SELECTED_DISCOUNT_MODEL");
                b_2.g(sliderActivity.prefs, "PRICE_WITHOUT_GST");
                break;
            }
        }
    }
}
