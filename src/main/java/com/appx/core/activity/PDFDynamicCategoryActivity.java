package com.appx.core.activity;

import android.view.View;

/** PDF notes of a category ("category"). */
public class PDFDynamicCategoryActivity extends CustomAppCompatActivity {
    public View emptyView;

    /** Same as openPurchase. */
    public void showPurchaseDialog(int itemId, int itemType, String itemName, String price) {
        openPurchase(itemId, itemType, itemName, price);
    }

    /** Same as openPurchase. */
    public void showNotesPurchase(int itemId, int itemType, String itemName, String price) {
        openPurchase(itemId, itemType, itemName, price);
    }
}
