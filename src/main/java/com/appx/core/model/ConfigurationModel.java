package com.appx.core.model;

/** App settings sent by the server. */
public class ConfigurationModel {
    private String enableCheckVideoLimits;
    private String enableReferEarn;

    public String getEnableCheckVideoLimits() {
        return enableCheckVideoLimits;
    }

    public String getEnableReferEarn() {
        return enableReferEarn;
    }
}
