package com.appx.core.utils;

import android.content.Context;

import app.form.SessionManager;

/** What one checkout needs: the item, its amount (in paise), the description and the paying user. */
public class PaymentHelper {
    public final SessionManager userInfo;
    public int itemId;
    public int itemType;
    public String description;
    public Integer amount;

    public PaymentHelper(Context context, String amountInPaise) {
        this.userInfo = new SessionManager(context);
        this.amount = Integer.valueOf(amountInPaise);
    }
}
