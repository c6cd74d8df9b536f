/*
 * Handles two buttons on a TestTitleFragment, picked by the type given to the constructor: 0
 * applies a coupon, and any other value runs buy-now. The coupon path reads the fragment's payment
 * binding and sends a DiscountRequestModel to PaymentViewModel.discount. Buy-now first prepares an
 * analytics event. It then either sends offline test series to OfflineTestFormActivity, or changes
 * the binding's visibility and calls the fragment's startPurchase.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.analytics.AnalyticsLogger;
import app.form.AppUtils;
import app.ui.binding.ContentBinding;
import app.ui.binding.PostItemBinding;
import com.appx.core.Appx;
import com.appx.core.R;
import com.appx.core.activity.OfflineTestFormActivity;
import com.appx.core.model.DiscountRequestModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.appx.core.viewmodel.TestSeriesViewModel;

public final class TestSeriesClickListener2 implements View.OnClickListener {
    public final int type;
    public final TestTitleFragment fragment;

    public TestSeriesClickListener2(TestTitleFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0: {
                TestTitleFragment fragment = this.fragment;
                int mode = TestTitleFragment.MODE_NONE;
                // Only a non-zero result from androidx.appcompat.widget.a_2.b for the coupon field
                // reaches the discount request; 0 shows the enter_coupon toast and sends nothing.
                if (androidx.appcompat.widget.a_2.b(fragment.paymentsBinding.searchField) == 0) {
                    Toast.makeText(fragment.context, fragment.getResources().getString(R.string.enter_coupon), Toast.LENGTH_SHORT).show();
                } else {
                    PaymentViewModel paymentViewModel2 = fragment.paymentViewModel;
                    TestTitleFragment testTitleFragment = fragment.testTitleFragment;
                    PostItemBinding postItemBinding2 = fragment.paymentsBinding;
                    String obj = postItemBinding2.searchField.getText().toString();
                    String valueOf = String.valueOf(PurchaseType.TestSeries.getKey());
                    TestSeriesModel testSeriesModel = fragment.testSeriesModel;
                    // The request carries the typed coupon, an empty second field, the test-series
                    // purchase key as a string and the series id; fragment.testTitleFragment is
                    // passed as the first argument.
                    paymentViewModel2.discount(testTitleFragment, new DiscountRequestModel(obj, "", valueOf, testSeriesModel.getId()));
                }
                return;
            }
            default: {
                TestTitleFragment fragment = this.fragment;
                int mode = TestTitleFragment.MODE_NONE;
                // Analytics are only used when all three keys are configured
                AnalyticsLogger analyticsLogger = (AppUtils.isNullOrEmpty(AppUtils.getStringResource(R.string.accessKey)) || AppUtils.isNullOrEmpty(AppUtils.getStringResource(R.string.trackKey)) || AppUtils.isNullOrEmpty(AppUtils.getStringResource(R.string.deviceKey))) ? null : new AnalyticsLogger(Appx.instance);
                // The bundle of id, the fixed type "Test-Series" and the title is built either
                // way, but it is sent only when analyticsLogger is non-null.
                Bundle bundle = new Bundle();
                bundle.putString("id", fragment.testSeriesModel.getId());
                bundle.putString("type", "Test-Series");
                bundle.putString("title", fragment.testSeriesModel.getTitle());
                if (analyticsLogger != null) analyticsLogger.logEvent("BUY_NOW_CLICKED_TEST_SERIES", bundle);
                TestSeriesModel testSeriesModel = fragment.testSeriesModel;
                // The null-or-empty test runs first, so equals is never called on null. Only the
                // exact value "1" opens the offline form; "0", "" or null fall through to the
                // purchase path.
                if (!AppUtils.isNullOrEmpty(testSeriesModel.getOfflineTest())
                        && fragment.testSeriesModel.getOfflineTest().equals("1")) {
                    TestSeriesViewModel testSeriesViewModel = fragment.testSeriesViewModel;
                    // The series is stored in testSeriesViewModel before OfflineTestFormActivity
                    // starts, and the return skips the purchase path.
                    testSeriesViewModel.setOfflineTestSeries(fragment.testSeriesModel);
                    FragmentActivity activity = fragment.requireActivity();
                    fragment.startActivity(new Intent(activity, OfflineTestFormActivity.class));
                    return;
                }
                ContentBinding binding = fragment.binding;
                ((SwipeRefreshLayout) binding.divider).setVisibility(View.VISIBLE);
                // On the purchase path, the binding's divider view, a SwipeRefreshLayout, is shown
                // and the container hidden before startPurchase runs.
                fragment.binding.container.setVisibility(View.GONE);
                fragment.startPurchase();
                return;
            }
        }
    }
}
