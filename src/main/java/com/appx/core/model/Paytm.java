/*
 * Holds the seven text parameters of one Paytm transaction: order, customer, channel, amount,
 * website, callback URL and industry type. Only getters exist, so values come from
 * deserialization. txnAmount is kept as text, not as a number.
 */
package com.appx.core.model;

/**
 * Paytm transaction parameters.
 */
public class Paytm {
    private String orderId;
    private String custId;
    private String channelId;
    private String txnAmount;
    private String website;
    private String callBackUrl;
    private String industryTypeId;

    public String getOrderId() {
        return orderId;
    }

    public String getCustId() {
        return custId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getTxnAmount() {
        return txnAmount;
    }

    public String getWebsite() {
        return website;
    }

    public String getCallBackUrl() {
        return callBackUrl;
    }

    public String getIndustryTypeId() {
        return industryTypeId;
    }
}
