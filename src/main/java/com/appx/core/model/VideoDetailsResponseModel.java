package com.appx.core.model;

public class VideoDetailsResponseModel {
    private int status;
    private String message;
    private LiveVideoModel data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public LiveVideoModel getData() {
        return data;
    }
}
