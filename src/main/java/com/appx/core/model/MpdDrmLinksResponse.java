/*
 * Carries a reply's status code, message and list of QualityModel links; status reads 0 and the
 * list null when absent.
 */
package com.appx.core.model;

import java.util.List;

/**
 * DRM stream links of a video.
 */
public class MpdDrmLinksResponse {
    private int status;
    private String message;
    private List<QualityModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<QualityModel> getData() {
        return data;
    }
}
