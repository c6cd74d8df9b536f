/*
 * Holds the name of one offline centre from a server list.
 */
package com.appx.core.model;

public class OfflineCenterModel {
    private String offlineCenter;

    public String getOfflineCenter() {
        return offlineCenter;
    }
}
