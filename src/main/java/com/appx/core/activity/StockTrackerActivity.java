package com.appx.core.activity;

/** Stock tracker pages. */
public class StockTrackerActivity extends CustomAppCompatActivity {
    public int page;

    /** Index of the page after the one shown. */
    public int currentPage() {
        return ++page;
    }
}
