/*
 * Handles clicks for a TestSeriesFragment by choosing one of three actions from the type code
 * fixed at construction: 0 opens a URL through AppUtils, 1 opens the mail app through AppUtils,
 * and any other value starts a dial intent from the fragment.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.form.AppUtils;
import s2.o_2;

public final class ActionClickListener6 implements View.OnClickListener {

    public final int type;

    public final TestSeriesFragment outer;

    @Override
    public final void onClick(final View view) {

        // Any type other than 0 or 1 falls into the default branch, so an unexpected code still
        // dials instead of doing nothing.
        switch (this.type) {
            case 0:
                PaymentFragment testSeriesFragment = this.outer;
                int i = TestSeriesFragment.DEFAULT_INDEX;
                o_2.m(testSeriesFragment, "this$0");
                AppUtils.openUrl(testSeriesFragment.context, "");
                return;
            case 1:
                PaymentFragment testSeriesFragment2 = this.outer;
                int i2 = TestSeriesFragment.DEFAULT_INDEX;
                o_2.m(testSeriesFragment2, "this$0");
                AppUtils.openMailApp(testSeriesFragment2.context);
                return;
            default:
                Fragment testSeriesFragment3 = this.outer;
                int i3 = TestSeriesFragment.DEFAULT_INDEX;
                o_2.m(testSeriesFragment3, "this$0");
                // ACTION_DIAL opens the dialer with the tel: data but places no call;
                // startActivity on a fragment needs that fragment to be attached.
                Intent intent = new Intent("android.intent.action.DIAL");
                intent.setData(Uri.parse("tel:"));
                testSeriesFragment3.startActivity(intent);
                return;
        }
    }

    /**
     * One fragment serves all three actions, and n, stored in a final field, decides which action
     * every later click performs.
     */
    public ActionClickListener6(final TestSeriesFragment fragment, final int n) {
        super();
        this.type = n;
        this.outer = fragment;
    }
}
