package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import androidx.lifecycle.ViewModelProvider;
import app.ui.CategoriesFragment;
import app.ui.OnlyBooksTabsFragment;
import app.callbacks.StudyMaterialCallback;
import app.form.AppUtils;
import app.listeners.ClickRouter;
import app.listeners.DismissCleanupListener;
import app.listeners.PaymentClickListener2;
import app.listeners.PaymentSheetClickListener;
import app.listeners.StudyMaterialClickListener;
import app.ui.StudyMaterialFragment4;
import com.appx.core.R;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.StudyModel;
import com.appx.core.utils.FragmentHost;
import com.appx.core.viewmodel.BharatXViewModel;
import com.appx.core.viewmodel.StudyMaterialViewModel;
import com.paytm.pgsdk.e;
import java.util.List;

/** Study material (books, e-books): the books-only store with "onlyBook", the store by category with "categorizedBook"; "title", "isBook", "isEBook", "onlyBook", "categorizedBook", "id" and "is_notification" arrive as extras. */
public class StudyMaterialActivity extends CustomAppCompatActivity implements StudyMaterialCallback {
    /** The section types whose lists decide the tabs (see StudyMaterialViewModel's is*Empty); the store's products decide its tab. */
    private static final String[] SECTIONS = {"1", "2", "4", "5"};
    private int pendingSections;
    public BharatXViewModel F;
    public Dialog R;
    public B0Views b0;
    public Dialog paymentDialog;
    public StudyMaterialViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        F = bharatXViewModel;
        viewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
        if (getIntent().getBooleanExtra("categorizedBook", false)) {
            setContentView(com.appx.core.R.layout.activity_categorized_books);
            if (savedInstanceState == null) {
                getSupportFragmentManager().beginTransaction().replace(com.appx.core.R.id.frame, new CategoriesFragment()).commit();
            }
        } else if (getIntent().getBooleanExtra("onlyBook", false)) {
            // The books-only store: its search (StudyMaterialClickListener 0) above the tabs.
            setContentView(com.appx.core.R.layout.activity_only_books);
            findViewById(com.appx.core.R.id.study_material_search).setOnClickListener(new StudyMaterialClickListener(this, 0));
            if (savedInstanceState == null) {
                getSupportFragmentManager().beginTransaction().replace(com.appx.core.R.id.container, new OnlyBooksTabsFragment()).commit();
            }
        } else if (savedInstanceState != null) {
            FragmentHost.show(this, savedInstanceState, new StudyMaterialFragment4());
        } else {
            // The tabs show only the sections that have content: their lists are loaded first.
            pendingSections = SECTIONS.length + 1;
            for (String type : SECTIONS) {
                if (e.y0()) {
                    viewModel.getPDF(type, this);
                } else {
                    viewModel.getStudyMaterialsByType(type, this);
                }
            }
            // and the store's products (the store tab shows when they are there)
            new ViewModelProvider(this).get(com.appx.core.viewmodel.StoreViewModel.class).fetchProducts(new app.callbacks.StoreCallback() {
                @Override
                public void onProductsLoaded(List<com.appx.core.model.ProductDataItem> products) {
                }

                @Override
                public void onLoadingChanged(boolean loading) {
                    if (!loading) {
                        showStudyMaterials(null);
                    }
                }
            }, 0, true);
        }
    }

    /** A section's list has loaded (or failed); the tabs are built once all have answered. */
    @Override
    public void showStudyMaterials(List<StudyModel> materials) {
        if (--pendingSections == 0) {
            FragmentHost.show(this, null, new StudyMaterialFragment4());
        }
    }

    @Override
    public void showError() {
        showStudyMaterials(null);
    }


    /** Views of this screen that its listeners reach. */
    public static final class B0Views {
        public EditText i;
    }
    /**
     * A paid study item's payment sheet (one sheet, which the sheet's listeners know as R, dialog and
     * paymentDialog): pay online at its price, pay in installments where it has an installment
     * amount, Google Play where the app sells there, and the coupon entry where discounts are on.
     * Closing the sheet drops the price without GST kept for it.
     */
    public void buyStudyMaterial(int itemId, String title, StudyModel item) {
        paymentDialog = R = dialog = newPaymentSheet(new PaymentDetailsModel(null, null, item.getImage()), title,
                Double.parseDouble(item.getPrice()));
        paymentDialog.setOnDismissListener(new DismissCleanupListener(this, 4));
        b0 = new B0Views();
        b0.i = paymentsBinding.searchField;
        // The coupon entry (where discounts are on) opens the sheet's coupon panel.
        paymentsBinding.titleView.setOnClickListener(new ClickRouter(this, 26));
        ((View) paymentsBinding.optionPanel).setOnClickListener(view -> applyCoupon(2, itemId));
        paymentsBinding.chipPanel.setOnClickListener(new PaymentSheetClickListener(this, itemId, 2, title, item, 2));
        String installment = item.getInstallmentAmount();
        paymentsBinding.headerPanel.setVisibility(AppUtils.isNullOrEmpty(installment) || "-1".equals(installment)
                || "0".equals(installment) ? View.GONE : View.VISIBLE);
        paymentsBinding.headerPanel.setOnClickListener(new PaymentClickListener2(this, item, itemId, 2, 2));
        paymentsBinding.bottomPanel.setOnClickListener(new StudyMaterialClickListener(this, 1));
        paymentDialog.show();
    }

    /** Same as buyStudyMaterial. */
    public void onPaidStudyItemClick(int itemId, String title, StudyModel item) {
        buyStudyMaterial(itemId, title, item);
    }

    /** Same as buyStudyMaterial. */
    public void startStudyPurchase(int itemId, String title, StudyModel item) {
        buyStudyMaterial(itemId, title, item);
    }
}
