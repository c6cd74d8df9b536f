package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import app.callbacks.ActionCallback2;

import com.appx.core.model.CounsellingDataModel;
import com.appx.core.model.PaymentType;

import java.util.ArrayList;
import java.util.List;

/** Counselling sessions: the list on offer, and the order of a paid one. */
public class CounsellingViewModel extends BaseViewModel {

    public CounsellingViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Creates the backend order for a counselling session; the screen then opens the payment
     * gateway of paymentType with it (onOrderCreated), or drops its progress when no order comes;
     * an order the backend refuses is a declined payment (onPaymentError).
     */
    public void startPaymentApi(ActionCallback2 listener, int itemId, int itemType, String price,
                                PaymentType paymentType) {
        enqueue(listener, PaymentViewModel.orderCall(this, itemId, itemType, "0", "0"),
                body -> {
                    if (body == null || body.getOrderId() == null) {
                        listener.dismissProgress();
                    } else {
                        listener.onOrderCreated(itemType, body.getOrderId(), 0, (int) parsePrice(price), 0);
                    }
                }, () -> {
                    listener.dismissProgress();
                    listener.onPaymentError("");
                });
    }

    /** The counselling sessions on offer. */
    public void getCounsellingList(CounsellingListener listener) {
        enqueue(listener, getApi().getCounsellingList(),
                body -> listener.showCounselling(body == null ? new ArrayList<>() : orEmpty(body.getData())),
                () -> listener.showCounselling(new ArrayList<>()));
    }

    /** A screen that lists the counselling sessions. */
    public interface CounsellingListener {
        void showCounselling(List<CounsellingDataModel> sessions);
    }

    private static double parsePrice(String value) {
        try {
            return value == null || value.isEmpty() ? 0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
