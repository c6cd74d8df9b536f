package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import app.ui.PdfNotesFragment;
import com.appx.core.utils.FragmentHost;
import com.appx.core.viewmodel.BharatXViewModel;

/** PDF notes. */
public class PDFNotesDynamicActivity extends CustomAppCompatActivity {
    public BharatXViewModel F;
    public Dialog S;
    public TextView V;
    public Dialog paymentDialog;
    public View loadingView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        F = bharatXViewModel;
        FragmentHost.show(this, savedInstanceState, new PdfNotesFragment());
    }

    /** Same as openPurchase. */
    public void openPurchaseDialog(int itemId, int itemType, String itemName, String price) {
        openPurchase(itemId, itemType, itemName, price);
    }

    /** Same as openPurchase. */
    public void openNotesPurchase(int itemId, int itemType, String itemName, String price) {
        openPurchase(itemId, itemType, itemName, price);
    }
}
