package com.appx.core.model;

public enum VideoDownloadQuality {
    HIGH_QUALITY
}
