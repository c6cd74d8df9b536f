/*
 * Loads store products a page at a time and appends each page to a list kept in the preferences,
 * which isStoreEmpty reads back. It also loads the books of a category and subcategory, a
 * category's subcategories, the categorized books, and checks delivery pincodes. The product and
 * book loads bracket each request with onLoadingChanged(true) before it and
 * onLoadingChanged(false) in both the success and the failure handler. Each pincode result is kept
 * under its own key and, when the screen is a StoreCallback, sets the state of its button.
 */
package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.appx.core.model.ProductDataItem;
import com.appx.core.model.SubCategoryDataModel;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.StoreCallback;
import app.callbacks.SubCategoryListener;
import com.appx.core.model.CategorizedBookDataModel;

/** The store: products a page at a time, books of a category, and a category's subcategories. */
public class StoreViewModel extends BaseViewModel {
    /**
     * Preference key of the accumulated product list; fetchProducts rewrites it after every page.
     */
    static final String PRODUCTS = "PRODUCT_LIST";

    public StoreViewModel(@NonNull Application application) {
        super(application);
    }

    /** The next page from {@code start}; with {@code refresh} the kept list starts again. */
    public void fetchProducts(StoreCallback listener, int start, boolean refresh) {
        listener.onLoadingChanged(true);
        enqueue(listener, getApi().productList(start), body -> {
            listener.onLoadingChanged(false);
            List<ProductDataItem> page = body == null ? new ArrayList<>() : orEmpty(body.getData());
            // Example: with 20 products kept and refresh false, a page of 10 is appended and 30
            // are saved, yet the listener receives only the 10 of the new page. With refresh true
            // the saved list becomes just those 10. A failed call leaves the kept list untouched.
            List<ProductDataItem> all = refresh ? new ArrayList<>() : getProductList();
            all.addAll(page);
            save(PRODUCTS, all);
            listener.onProductsLoaded(page);
        }, () -> listener.onLoadingChanged(false));
    }

    /** Starts the store's list empty: the refresh that follows (fetchProducts from 0) fills it, as each page is appended. */
    public void getProducts(StoreCallback listener) {
        listener.onProductsLoaded(new ArrayList<>());
    }

    /**
     * Reads back the list that fetchProducts saves under PRODUCTS.
     */
    private List<ProductDataItem> getProductList() {
        return loadList(PRODUCTS, ProductDataItem.class);
    }

    public boolean isStoreEmpty() {
        return getProductList().isEmpty();
    }

    public void getNewBooks(StoreCallback listener, String category, String subCategory) {
        listener.onLoadingChanged(true);
        enqueue(listener, getApi().getAllProductBycatAndSubcat(category, subCategory), body -> {
            listener.onLoadingChanged(false);
            listener.onProductsLoaded(body == null ? new ArrayList<>() : orEmpty(body.getData()));
        }, () -> listener.onLoadingChanged(false));
    }

    public void getSubCategoryBooks(SubCategoryListener listener, String category) {
        enqueue(listener, getApi().getAllProductSubCatByCat(category), body -> {
            List<SubCategoryDataModel> list = body == null ? new ArrayList<>() : orEmpty(body.getData());
            listener.showSubCategories(list);
        }, () -> listener.onCategoryError("Could not load the categories"));
    }

    public void getCategorizedBooks(SubCategoryListener listener) {
        enqueue(listener, getApi().getCategorizedProduct(), body -> {
            List<CategorizedBookDataModel> list = body == null ? new ArrayList<>() : orEmpty(body.getData());
            listener.showCategories(list);
        }, () -> listener.onCategoryError("Could not load the categories"));
    }

    /** Checks a delivery pincode, keeps whether it is served and tells the address form (setButtonState). */
    public void verifyPincode(String pincode, Object screen) {
        // The pincode counts as served only when a body arrives with status 200. A null body, any
        // other status and a failed call all record it as not served.
        enqueue(screen, getApi().verifyPincode(pincode), body -> pincodeChecked(screen, pincode, body != null && body.getStatus() == 200),
                () -> pincodeChecked(screen, pincode, false));
    }

    private void pincodeChecked(Object screen, String pincode, boolean served) {
        // Kept per pincode, for example "PINCODE_VALID_123456", so checks of different pincodes do
        // not overwrite each other.
        prefs.edit().putBoolean("PINCODE_VALID_" + pincode, served).apply();
        // A screen that is not a StoreCallback still has the result saved, but it gets no button
        // update.
        if (screen instanceof StoreCallback) {
            ((StoreCallback) screen).setButtonState(served, served ? "Delivery available at " + pincode
                    : "Delivery is not available at " + pincode);
        }
    }
}
