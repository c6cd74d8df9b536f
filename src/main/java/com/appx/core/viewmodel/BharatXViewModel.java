package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import app.callbacks.ActionCallback2;
import app.form.SessionManager;

/**
 * Pay-later checkout: asks the backend to open a transaction for an item and hands it to the
 * screen, which shows the provider's page.
 */
public class BharatXViewModel extends BaseViewModel {

    public BharatXViewModel(@NonNull Application application) {
        super(application);
    }

    public void initiatePayment(ActionCallback2 listener, long amount, int itemType, int itemId, String phone) {
        openTransaction(this, listener, amount, itemType, itemId, phone);
    }

    static void openTransaction(BaseViewModel vm, ActionCallback2 listener, long amount, int itemType, int itemId,
                                String phone) {
        listener.showProgress();
        String name = SessionManager.getInstance().getUserName();
        String email = SessionManager.getInstance().getEmail();
        vm.enqueue(listener, vm.getApi().postCreateTransaction(amount, email, name, phone, itemType, itemId, "", "", "android"),
                body -> {
                    listener.dismissProgress();
                    if (body != null && body.getData() != null) {
                        listener.openBharatXPayment(body.getData());
                    }
                }, listener::dismissProgress);
    }
}
