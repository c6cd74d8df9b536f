package com.appx.core.model;

/** Which of a recorded video's two download links a download button offers. */
public enum VideoDownloadQuality {
    HIGH_QUALITY,
    DEFAULT_QUALITY
}
