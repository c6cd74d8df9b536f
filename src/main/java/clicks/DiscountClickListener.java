/*
 * Handles the coupon tap on a test series payment sheet. onClick reads the code typed into the
 * binding's search field and stops with a toast when it is blank. Otherwise it asks
 * PaymentViewModel for the discount, and the answer goes to the DiscountCallbacks listener. The
 * holder and kind fields are stored but not read here.
 */
package clicks;

import android.view.View;
import android.widget.Toast;

import app.callbacks.DiscountCallbacks;
import app.ui.binding.PostItemBinding;
import app.ui.binding.PaymentSheetHolder;

import com.appx.core.model.DiscountRequestModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.PaymentViewModel;

/** "Apply" on a test series payment sheet sends the typed coupon for the series. */
public final class DiscountClickListener implements View.OnClickListener {
    public final PostItemBinding binding;
    public final PaymentSheetHolder holder;
    public final PaymentViewModel paymentViewModel;
    public final DiscountCallbacks listener;
    public final TestSeriesModel testSeries;
    public final int kind;

    public DiscountClickListener(PostItemBinding binding, PaymentSheetHolder holder, PaymentViewModel paymentViewModel,
                                 DiscountCallbacks listener, TestSeriesModel testSeries, int kind) {
        this.binding = binding;
        this.holder = holder;
        this.paymentViewModel = paymentViewModel;
        this.listener = listener;
        this.testSeries = testSeries;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Because the text is trimmed first, a code made only of spaces counts as empty and never
        // reaches the view model.
        String code = binding.searchField.getText().toString().trim();
        if (code.isEmpty()) {
            Toast.makeText(view.getContext(), "Enter a coupon code", Toast.LENGTH_SHORT).show();
            return;
        }
        // The request carries the code, an empty second field, the test series purchase type key
        // as text, and the series id.
        paymentViewModel.discount(listener, new DiscountRequestModel(code, "",
                String.valueOf(PurchaseType.TestSeries.getKey()), testSeries.getId()));
    }
}
