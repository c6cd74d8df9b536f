package com.appx.core.model;

/** Plain server reply: status and message. */
public class CustomResponse {
    private int status;
    private String message;
    /** The payload of replies that carry one (for example a video's HLS qualities); else null. */
    private Object data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Object getData() {
        return data;
    }
}
