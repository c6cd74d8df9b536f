package com.appx.core.activity;

/** Course search ("ScreenName", "showOnlyFolder"). */
public class SearchActivity extends CustomAppCompatActivity {
    public boolean searchActive;

    public void setSearchActive(boolean active) {
        searchActive = active;
    }
}
