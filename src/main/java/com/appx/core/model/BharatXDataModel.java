package com.appx.core.model;

/** A pay-later transaction created with the BharatX partner; the user continues at its URL. */
public class BharatXDataModel {
    private String redirectUrl;

    public String getRedirectUrl() {
        return redirectUrl;
    }
}
