package com.appx.core.model;

/**
 * App settings sent by the server: the flat keys below and the setting groups ("basic",
 * "course", ...) that com.paytm.pgsdk.e reads from the stored JSON.
 */
public class ConfigurationModel extends com.paytm.pgsdk.e.Config {
    private String enableCheckVideoLimits;
    private String enableReferEarn;

    public String getEnableCheckVideoLimits() {
        return enableCheckVideoLimits;
    }

    public String getEnableReferEarn() {
        return enableReferEarn;
    }
}
