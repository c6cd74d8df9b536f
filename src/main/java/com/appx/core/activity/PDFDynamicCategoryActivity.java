/*
 * Hosts the PdfNotesFragment of the category named by the "category" extra, placed through
 * FragmentHost together with the saved state. Both purchase methods pass their arguments unchanged
 * to the inherited openPurchase.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import app.ui.PdfNotesFragment;
import com.appx.core.utils.FragmentHost;

/** PDF notes of a category ("category"): the category's PdfNotesFragment. */
public class PDFDynamicCategoryActivity extends CustomAppCompatActivity {
    public View emptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHost.show(this, savedInstanceState, new PdfNotesFragment(getIntent().getStringExtra("category")));
    }

    /** Same as openPurchase. */
    public void showPurchaseDialog(int itemId, int itemType, String itemName, String price) {
        openPurchase(itemId, itemType, itemName, price);
    }

    /** Same as openPurchase. */
    public void showNotesPurchase(int itemId, int itemType, String itemName, String price) {
        openPurchase(itemId, itemType, itemName, price);
    }
}
