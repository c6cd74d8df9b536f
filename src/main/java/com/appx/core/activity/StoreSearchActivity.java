package com.appx.core.activity;

/** Search of the store. */
public class StoreSearchActivity extends CustomAppCompatActivity {
    public static final int DEFAULT_PAGE = 0;
    public static final int P = 0;
    public int page;
    public int selectedTab;

    /** Loads this page of search results. */
    public void H5(int page) {
        this.page = page;
    }

    public void selectTab(int tab) {
        selectedTab = tab;
    }
}
