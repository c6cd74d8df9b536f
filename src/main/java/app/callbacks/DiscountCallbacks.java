package app.callbacks;

import com.appx.core.model.DiscountModel;

/** The result of applying a coupon. */
public interface DiscountCallbacks {
    void onDiscountApplied(DiscountModel discount);
}
