package com.appx.core.model;

/** Server reply with the items that were deleted or disabled. */
public class DeletedDisabledItemsResponseModel {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
