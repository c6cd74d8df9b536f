/*
 * Shows PDF note categories as tabs. onCreate asks PDFNotesDynamicViewModel for the categories
 * and, in the callback, builds a CategoryPagerAdapter, binds the pager to the tab layout and names
 * each tab. openPurchase builds the inherited payment sheet for one note and wires its panels, and
 * the two other purchase methods forward to it. S and paymentDialog hold the same sheet.
 */
package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;
import app.adapters.CategoryPagerAdapter;
import app.listeners.ActionClickListener;
import app.listeners.PaymentClickListener2;
import app.listeners.PaymentSheetClickListener;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.R;
import com.appx.core.viewmodel.BharatXViewModel;
import com.appx.core.viewmodel.PDFNotesDynamicViewModel;
import com.google.android.material.tabs.TabLayout;
import java.util.ArrayList;

/** PDF notes: a tab per category (CategoryPagerAdapter), each the notes of its category. */
public class PDFNotesDynamicActivity extends CustomAppCompatActivity {
    public BharatXViewModel F;
    public Dialog S;
    public TextView V;
    public Dialog paymentDialog;
    public View loadingView;
    public CategoryPagerAdapter pagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        F = bharatXViewModel;
        setContentView(R.layout.activity_category_tabs);
        TabLayout tabs = findViewById(R.id.category_tabs);
        ViewPager pager = findViewById(R.id.category_pager);
        new ViewModelProvider(this).get(PDFNotesDynamicViewModel.class).getPDFNotesCategories(this, categories -> {
            findViewById(R.id.category_empty).setVisibility(categories.isEmpty() ? View.VISIBLE : View.GONE);
            pagerAdapter = new CategoryPagerAdapter(getSupportFragmentManager(), categories, new ArrayList<>());
            pager.setAdapter(pagerAdapter);
            // setupWithViewPager builds the tabs from the adapter, so the titles are set after it,
            // in the loop below, to override what it created.
            tabs.setupWithViewPager(pager);
            for (int i = 0; i < categories.size(); i++) {
                // Tab i takes the name of category i. This relies on the adapter giving one page
                // per category in the same order; otherwise getTabAt can return null.
                tabs.getTabAt(i).setText(categories.get(i).getCategory());
            }
        });
    }

    /** A note's payment sheet: a coupon, pay online, or pay later where the price is an EMI ("EMI - " and the installment). */
    @Override
    public void openPurchase(int itemId, int itemType, String itemName, String price) {
        // The "EMI - " prefix is stripped before parsing, so "EMI - 499" gives 499.0. Any other
        // non-numeric price makes parseDouble throw NumberFormatException.
        paymentDialog = S = newPaymentSheet(new PaymentDetailsModel(null, null, ""), itemName,
                Double.parseDouble(price.replace("EMI - ", "")));
        V = paymentsBinding.searchField;
        // The coupon entry (where discounts are on) opens the sheet's coupon panel.
        loadingView = paymentsBinding.footerPanel;
        paymentsBinding.titleView.setOnClickListener(new ActionClickListener(this, 24));
        ((View) paymentsBinding.optionPanel).setOnClickListener(view -> applyCoupon(itemType, itemId));
        paymentsBinding.bottomPanel.setVisibility(View.GONE);
        // The pay-later header is visible only for a prefixed price. The unstripped price string,
        // prefix included, is what PaymentClickListener2 and the chip listener receive.
        paymentsBinding.headerPanel.setVisibility(price.startsWith("EMI - ") ? View.VISIBLE : View.GONE);
        paymentsBinding.headerPanel.setOnClickListener(new PaymentClickListener2(this, price, itemId, itemType, 1));
        paymentsBinding.chipPanel.setOnClickListener(new PaymentSheetClickListener(this, itemId, itemType, itemName, price, 1));
        paymentDialog.show();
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
