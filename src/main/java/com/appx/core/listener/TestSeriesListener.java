package com.appx.core.listener;

/** A screen that hosts the test titles of a test series. */
public interface TestSeriesListener {
}
