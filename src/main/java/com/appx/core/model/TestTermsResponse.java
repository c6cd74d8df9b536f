package com.appx.core.model;

/**
 * Terms page of a test.
 */
public class TestTermsResponse {
    private int status;
    private String message;
    private Terms data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Terms getData() {
        return data;
    }

    /** Where the terms page is. */
    public static class Terms {
        private String termsUrl;

        public String getTermsUrl() {
            return termsUrl;
        }
    }
}
