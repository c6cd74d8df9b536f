package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import app.callbacks.ActionCallback2;
import app.form.SessionManager;
import listeners.DynamicLinkListener;

/**
 * Pay-later checkout: asks the backend to open a transaction for an item and hands it to the
 * screen, which shows the provider's page.
 */
public class BharatXViewModel extends BaseViewModel {

    public BharatXViewModel(@NonNull Application application) {
        super(application);
    }

    public void initiatePayment(DynamicLinkListener listener, long amount, int itemType, int itemId, String couponCode) {
        openTransaction(this, listener, amount, itemType, itemId, couponCode);
    }

    /**
     * The listener shows the progress when it is an ActionCallback2, and opens the provider's page
     * when it is a DynamicLinkListener.
     */
    static void openTransaction(BaseViewModel vm, Object listener, long amount, int itemType, int itemId,
                                String couponCode) {
        ActionCallback2 progress = listener instanceof ActionCallback2 ? (ActionCallback2) listener : new ActionCallback2() { };
        progress.showProgress();
        String name = SessionManager.getInstance().getUserName();
        String email = SessionManager.getInstance().getEmail();
        String phone = SessionManager.getInstance().getPhone();
        vm.enqueue(listener, vm.getApi().postCreateTransaction(amount, email, name, phone, itemType, itemId, "", couponCode, "android"),
                body -> {
                    progress.dismissProgress();
                    if (body != null && body.getData() != null && listener instanceof DynamicLinkListener) {
                        ((DynamicLinkListener) listener).openBharatXPayment(body.getData());
                    }
                }, progress::dismissProgress);
    }
}
