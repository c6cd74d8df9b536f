package com.appx.core.model;

public enum SocialLinksType {
}
