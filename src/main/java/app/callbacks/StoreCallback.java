/*
 * Only onProductsLoaded is abstract; the loading, button, status and payment steps do nothing
 * unless a store screen overrides them.
 */
package app.callbacks;

import android.app.Activity;
import com.appx.core.model.ProductDataItem;
import java.util.List;

/** Store screens: products, loading and the purchase steps. */
public interface StoreCallback {
    void onProductsLoaded(List<ProductDataItem> products);

    default void onLoadingChanged(boolean loading) {
    }

    /**
     * The enabled flag is a boxed Boolean, so the parameter can be null.
     */
    default void setButtonState(Boolean enabled, String text) {
    }

    default void onStatusChanged(int state, String message, int extra) {
    }

    /**
     * Receives the MRP and sale prices, a currency, a link and the Activity to start the payment
     * from.
     */
    default void onPaymentInitiated(int mrp, int sale, String currency, String link, Activity activity) {
    }

    default void closeScreen() {
    }
}
