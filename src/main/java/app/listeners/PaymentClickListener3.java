/*
 * Handles a tap on a payment option in MainActivity. It closes the host's payment dialog, then
 * asks the payment view model to start payment for the chosen option at the price that priceHelper
 * returns for the stored transaction id.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.appx.core.activity.MainActivity;

public final class PaymentClickListener3 implements View.OnClickListener {
    public final MainActivity host;
    public final int option;
    public final String transactionId;
    public final Activity context;
    public final int extraCode;
    public final int extraFlag;

    public PaymentClickListener3(MainActivity mainActivity, int option, String str, Activity activity) {
        this.host = mainActivity;
        this.option = option;
        this.transactionId = str;
        this.context = activity;
        // Both extra values are fixed at 0 by this constructor and are forwarded unchanged as the
        // last two arguments of callPaymentApi.
        this.extraCode = 0;
        this.extraFlag = 0;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.host;
        int i = this.option;
        String str = this.transactionId;
        Activity activity = this.context;
        int code = this.extraCode;
        int flag = this.extraFlag;
        // The dialog is dismissed before the API call, so it is already closed even if
        // callPaymentApi throws.
        mainActivity.paymentDialog.dismiss();
        mainActivity.paymentViewModel.callPaymentApi(mainActivity, i, mainActivity.priceHelper.getTransactionPrice(str), activity, 0, code, flag);
    }
}
