/*
 * Shows all test series in a list bound through ItemCourseListBinding and starts purchases,
 * including registration for offline tests. onCreateView builds the binding by hand and throws if
 * any required child is missing. onViewCreated then creates the view model, draws or fetches,
 * creates the billing helper and wires pull to refresh, and onResume fetches every time.
 * showTestSeries and showEmptyState choose between the list and two separate placeholder layouts.
 * onPurchaseRequested tries four purchase paths in order, and the last one keeps its sheet binding
 * in dialogBinding for onDiscountApplied.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.TestSeriesAdapter;
import app.callbacks.DiscountCallbacks;
import app.callbacks.MessageView;
import app.callbacks.PaymentCallback;
import app.callbacks.SeriesDetailsCallback;
import app.form.AppUtils;
import app.listeners.PaymentActivity;
import app.notification.PlayBillingHelper;
import app.ui.binding.ItemCourseListBinding;
import app.ui.binding.PaymentSheetHolder;
import app.ui.binding.PostItemBinding;

import com.appx.core.activity.OfflineTestFormActivity;
import com.appx.core.activity.PaymentFormActivity;
import com.appx.core.activity.TestSeriesActivity;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.NewOrderModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PurchaseNotificationModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.TestSeriesViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TestSeriesFragment2 extends BaseFragment implements SeriesDetailsCallback, TestSeriesAdapter.TestSeriesListener, DiscountCallbacks,
        MessageView {

    /**
     * Set only in onCreateView. Every other method dereferences it, so they must run after that.
     */
    public ItemCourseListBinding binding;
    public TestSeriesViewModel testSeriesViewModel;
    /**
     * Binding of the latest purchase sheet; null until the sheet path of onPurchaseRequested runs.
     */
    public PostItemBinding dialogBinding;
    public PlayBillingHelper checkoutHelper;

    @Override
    public void showTestSeries(List<TestSeriesModel> courses) {
        dismissProgress();
        // The size check uses the unfiltered list. A non-empty list whose series all count zero
        // still takes the else branch and shows a list with no rows.
        if (courses.size() == 0) {
            ((SwipeRefreshLayout) binding.swipeRefreshLayout).setRefreshing(false);
            ((LinearLayout) binding.emptyLayout).setVisibility(View.VISIBLE);
            ((RecyclerView) binding.recyclerView).setVisibility(View.GONE);
            ((LinearLayout) binding.noDataLayout).setVisibility(View.GONE);
        } else {
            ((RecyclerView) binding.recyclerView).setVisibility(View.VISIBLE);
            ((LinearLayout) binding.noDataLayout).setVisibility(View.GONE);
            ((LinearLayout) binding.emptyLayout).setVisibility(View.GONE);
            ((SwipeRefreshLayout) binding.swipeRefreshLayout).setRefreshing(false);
            ArrayList<TestSeriesModel> data = new ArrayList<>();
            // Keep only series that contain at least one test or PDF
            for (TestSeriesModel series : courses) {
                int totalItem = 0;
                // Counts are strings that Integer.parseInt must read as decimal integers, or it
                // throws NumberFormatException. Example: "2" and "1" give 3, so the series is
                // kept; null and "0" give 0, so it is dropped.
                if (series.getTotalTestTitle() != null)
                    totalItem += Integer.parseInt(series.getTotalTestTitle());
                if (series.getTotaltestpdf() != null)
                    totalItem += Integer.parseInt(series.getTotaltestpdf());
                if (totalItem > 0)
                    data.add(series);
            }
            // The activity must implement PaymentCallback2. This fragment fills the other three
            // listener parameters.
            TestSeriesAdapter courseAdapter = new TestSeriesAdapter(this, (app.callbacks.PaymentCallback2) getActivity(), this, this, data);
            RecyclerView list = (RecyclerView) binding.recyclerView;
            list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            ((RecyclerView) binding.recyclerView).setAdapter(courseAdapter);
            courseAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showEmptyState() {
        // Unlike an empty result in showTestSeries, this shows noDataLayout and hides emptyLayout,
        // so the two empty cases use different placeholders.
        dismissProgress();
        ((SwipeRefreshLayout) binding.swipeRefreshLayout).setRefreshing(false);
        ((RecyclerView) binding.recyclerView).setVisibility(View.GONE);
        ((LinearLayout) binding.emptyLayout).setVisibility(View.GONE);
        ((LinearLayout) binding.noDataLayout).setVisibility(View.VISIBLE);
    }

    @Override
    public void onTestSeriesSelected(TestSeriesModel testSeries) {
        testSeriesViewModel.setHideSolution(false);
        testSeriesViewModel.setSelectedTestSeries(testSeries);
    }

    @Override
    public void onQuizListLoaded(List<QuizTestSeriesDataModel> quiz) {

    }

    @Override
    public void onQuizDataLoaded(QuizTestSeriesDataModel quiz) {

    }

    @Override
    public void onDiscountApplied(DiscountModel discountModel) {
        dismissProgress();
        // Writes into the sheet in dialogBinding, which onPurchaseRequested must have set first.
        applyDiscount(dialogBinding, discountModel);
    }

    @Override
    public void onPurchaseRequested(TestSeriesModel testSeries) {
        // The order matters. The cart check with com.paytm.pgsdk.e.n() comes first. Next, a series
        // whose getOfflineTest() is exactly "1" goes to the offline form. Then the payment form
        // runs when com.paytm.pgsdk.e.X0() is true, and otherwise the in-app sheet opens.
        if (com.paytm.pgsdk.e.n()) {
            dashboardViewModel.addToCart(new NewOrderModel(testSeries.getId(), testSeries.getTitle(), testSeries.getLogo(), testSeries.getOfferPrice(),
                    testSeries.getPrice(), testSeries.getPriceKicker(), testSeries.getPriceWithoutGst(), PurchaseType.TestSeries, 0, 0));
            Toast.makeText(context, "Added to cart", Toast.LENGTH_SHORT).show();
        } else if (!AppUtils.isNullOrEmpty(testSeries.getOfflineTest()) && Objects.equals(testSeries.getOfflineTest(), "1")) {
            // The series is stored on the view model before the form opens, because the Intent
            // carries no extras.
            testSeriesViewModel.setOfflineTestSeries(testSeries);
            startActivity(new Intent(requireActivity(), OfflineTestFormActivity.class));
        } else if (com.paytm.pgsdk.e.X0()) {
            AppUtils.saveAndNotifyPurchase(context, new PurchaseNotificationModel(testSeries.getTitle(), testSeries.getId(), testSeries.getLogo(), "", PurchaseType.TestSeries));
            // getId() must parse as an int, or Integer.parseInt throws NumberFormatException.
            customPaymentViewModel.setCurrentOrderModel(new CustomOrderModel(Integer.parseInt(testSeries.getId()), "0", PurchaseType.TestSeries.getKey(), testSeries.getOfferPrice(), "0", "0", testSeries.getTitle()));
            customPaymentViewModel.setPaymentDetailsModel(new PaymentDetailsModel(testSeries.getPriceKicker(), testSeries.getPriceWithoutGst(), testSeries.getLogo()));
            startActivity(new Intent(context, PaymentFormActivity.class));
        } else {
            // Each request inflates a fresh binding and replaces any earlier one, so a later
            // discount reaches only this sheet.
            dialogBinding = PostItemBinding.inflate(getLayoutInflater());
            // The host activity must be a TestSeriesActivity for this cast.
            new PaymentSheetHolder(context, this.checkoutHelper, sessionManager).bindTestSeriesPayment(dialogBinding, testSeries, paymentViewModel, this, ((TestSeriesActivity) getActivity()), purchaseViewModel, this);
        }
    }

    @Override
    public void refresh() {
        // Only shows the progress dialog; no fetch starts here.
        showProgress();
    }

    @Override
    public void showAllTestSeries() {
        testSeriesViewModel.setMyTestSeries(false);
    }

    @Override
    public void hideLoading() {
        dismissProgress();
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        // When context is null, the message is dropped without a toast.
        if (context != null)
            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showMessage(String message) {
        if (context != null)
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the root is not attached and is returned through the
        // binding.
        View view = inflater.inflate(2131558907, null, false);
        // Bind every required child view; report the first one that is missing
        int missingId = 2131361983;
        TextView headerText = (TextView) l5.f_2.J(view, 2131361983);
        if (headerText != null) {
            missingId = 2131363104;
            LinearLayout firstLayout = (LinearLayout) l5.f_2.J(view, 2131363104);
            if (firstLayout != null) {
                missingId = 2131363106;
                LinearLayout secondLayout = (LinearLayout) l5.f_2.J(view, 2131363106);
                if (secondLayout != null) {
                    missingId = 2131363107;
                    TextView footerText = (TextView) l5.f_2.J(view, 2131363107);
                    if (footerText != null) {
                        missingId = 2131363896;
                        RecyclerView listView = (RecyclerView) l5.f_2.J(view, 2131363896);
                        if (listView != null) {
                            missingId = 2131363898;
                            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) l5.f_2.J(view, 2131363898);
                            if (refreshLayout != null) {
                                // The root is cast to LinearLayout; any other root type throws
                                // ClassCastException.
                                binding = new ItemCourseListBinding((LinearLayout) view, headerText, firstLayout, secondLayout,
                                        footerText, listView, refreshLayout);
                                return binding.getRoot();
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id into its resource name for the message, and it throws
        // Resources.NotFoundException for an unknown id.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches on every resume, including the first one after onViewCreated. Without a study
        // pass and with an empty cache, this is the first fetch.
        testSeriesViewModel.fetchAllTestSeries(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        // With a study pass, the list is fetched behind a progress dialog. Otherwise a non-empty
        // cache is drawn at once, and an empty cache is left for onResume to fetch.
        if (AppUtils.hasStudyPass()) {
            showProgress();
            testSeriesViewModel.fetchAllTestSeries(this);
        } else if (!AppUtils.isListEmpty(testSeriesViewModel.getAllTestSeries())) {
            showTestSeries(testSeriesViewModel.getAllTestSeries());
        }

        // Created after the first draw. In this class it is used only by the sheet path of
        // onPurchaseRequested.
        checkoutHelper = new PlayBillingHelper((PaymentActivity) requireActivity(), this);

        ((SwipeRefreshLayout) binding.swipeRefreshLayout).setOnRefreshListener(() -> testSeriesViewModel.fetchAllTestSeries(this));
    }

}
