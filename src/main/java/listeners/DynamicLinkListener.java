package listeners;

import com.appx.core.model.BharatXDataModel;

/** Opens the pay-later (BharatX) checkout for a transaction. */
public interface DynamicLinkListener {
    default void openBharatXPayment(BharatXDataModel transaction) {
    }
}
