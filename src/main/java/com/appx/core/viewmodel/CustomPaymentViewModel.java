package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.PaymentDetailsModel;

import app.callbacks.ActionCallback2;

/**
 * The order being paid for: kept in the preferences for the payment screens, and sent to the
 * backend to create the gateway order.
 */
public class CustomPaymentViewModel extends BaseViewModel {
    static final String CURRENT_ORDER = "CURRENT_ORDER_MODEL";
    static final String CURRENT_PAYMENT_DETAIL = "CURRENT_PAYMENT_DETAIL_MODEL";

    public CustomPaymentViewModel(@NonNull Application application) {
        super(application);
    }

    public void setCurrentOrderModel(CustomOrderModel order) {
        save(CURRENT_ORDER, order);
    }

    public CustomOrderModel getCurrentOrderModel() {
        return load(CURRENT_ORDER, CustomOrderModel.class);
    }

    public void setPaymentDetailsModel(PaymentDetailsModel details) {
        save(CURRENT_PAYMENT_DETAIL, details);
    }

    /** Creates the backend order for {@code order}; the screen then opens the gateway. */
    public void initiatePayment(ActionCallback2 listener, CustomOrderModel order) {
        setCurrentOrderModel(order);
        createOrder(this, listener, order);
    }

    static void createOrder(BaseViewModel vm, ActionCallback2 listener, CustomOrderModel order) {
        listener.showProgress();
        vm.enqueue(listener, PaymentViewModel.orderCall(vm, order.getItemId(), order.getItemType(),
                order.isStudyMaterialSelected(), order.isBookSelected()),
                body -> {
                    if (body != null && body.getOrderId() != null) {
                        listener.dismissProgress();
                        vm.prefs.edit().putString(PaymentViewModel.RAZORPAY_ORDER_ID, body.getOrderId()).apply();
                        listener.onOrderCreated(order.getItemType(), body.getOrderId(), 0,
                                (int) Double.parseDouble(order.getPrice()), 0);
                    } else {
                        orderFailed(vm, listener);
                    }
                }, () -> orderFailed(vm, listener));
    }

    /** The backend refused the order (or could not be reached): the screen stops waiting and the user is told. */
    static void orderFailed(BaseViewModel vm, ActionCallback2 listener) {
        listener.dismissProgress();
        android.widget.Toast.makeText(vm.getApplication(), com.appx.core.R.string.transaction_failed,
                android.widget.Toast.LENGTH_LONG).show();
    }

    /** Sends an EMI request for the item with the learner's contact details. */
    public void requestEmi(String itemId, int itemType, String name, String email, String phone,
                           Runnable onSent, Runnable onFailed) {
        enqueue(null, getApi().postEMIRequest(getUserId(), itemId, String.valueOf(itemType), email, phone, name),
                body -> onSent.run(), onFailed);
    }

    public PaymentDetailsModel getPaymentDetailsModel() {
        return load(CURRENT_PAYMENT_DETAIL, PaymentDetailsModel.class);
    }
}
