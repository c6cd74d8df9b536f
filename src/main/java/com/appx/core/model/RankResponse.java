/*
 * Wraps a status code, message and a single RankModel that carries the rank and total, all read
 * through getters.
 */
package com.appx.core.model;

public class RankResponse {
    private int status;
    private String message;
    private RankModel data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public RankModel getData() {
        return data;
    }
}
