package com.appx.core.model;

/** Server reply with the Paytm checksum for an order. */
public class Checksum {
    private String checksumHash;

    public String getChecksumHash() {
        return checksumHash;
    }
}
