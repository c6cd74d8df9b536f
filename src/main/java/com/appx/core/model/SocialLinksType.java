/*
 * Lists four contact kinds, and each one carries a display label returned by getType.
 */
package com.appx.core.model;

public enum SocialLinksType {
    EMAIL("Mail"),
    PHONE("Phone"),
    WHATSAPP("Whatsapp"),
    TELEGRAM("Telegram");

    /**
     * The label is final, so it never changes at runtime.
     */
    private final String type;

    SocialLinksType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
