package com.appx.core.listener;

import app.callbacks.PaymentCallback2;

/** A screen that hosts the test titles of a test series: it takes the series' payment. */
public interface TestSeriesListener extends PaymentCallback2 {
}
