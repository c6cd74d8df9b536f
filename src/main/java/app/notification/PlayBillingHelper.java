package app.notification;

import android.app.Activity;
import android.util.Log;

import app.callbacks.DiscountCallbacks;

import java.util.ArrayList;
import java.util.List;

/**
 * In-app purchases through Google Play billing for one screen. Play billing can't be had in this
 * build: no billing connection is made, a purchase started here is declined (nothing is bought
 * and purchases stays empty), and disconnect only drops the screen.
 */
public final class PlayBillingHelper {

    private static final String TAG = "PlayBillingHelper";

    public final Activity activity;
    public final DiscountCallbacks listener;

    /** The user's purchases as Play last reported them; empty, since nothing can be bought. */
    public List purchases = new ArrayList();

    public PlayBillingHelper(Activity activity, DiscountCallbacks listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /** Starts a Play purchase: declined, as there is no billing service. */
    public void startPurchase() {
        Log.i(TAG, "Play billing unavailable: purchase declined");
    }

    public void launchPurchase() {
        startPurchase();
    }

    /** Ends the billing connection; there is none to end. */
    public void disconnect() {
    }
}
